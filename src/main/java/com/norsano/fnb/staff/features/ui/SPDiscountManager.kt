/*
 * Holds an in-memory cache of discounts and offers filtered views of it for totals, display,
 * defaults and item lookups. The cache can be filled two ways: a callback use case through
 * initDiscounts, or a suspend repository call through getDiscountsAsync, which loads only when the
 * cache is empty. The synchronous getters read whatever the cache holds and return empty lists
 * until one of these loaders has run.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.content.SharedPreferences
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetAllDiscountUseCase
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPDiscountManager @Inject constructor(
    val pref: SharedPreferences,
    val context: Context,
    val getAllDiscount: SPGetAllDiscountUseCase,
    val discountRepository: SPDiscountRepository,
    val config: SPConfigRepository
) {

    companion object

    /**
     * Shared by every getter; a load replaces the whole list rather than merging into it.
     */
    var mListDiscount = listOf<SPMDiscount>()

    /**
     * Recomputed on each access, so it always reflects the current cache and keeps only discounts
     * whose isEnableCondition is set.
     */
    val discounts: List<SPMDiscount>
        get() {
            return mListDiscount.filter { it.isEnableCondition }
        }

    /**
     * A discount qualifies only if the total reaches its applyFrom threshold, e.g. a totalPrice of
     * 100 against an applyFrom of 150 excludes it, as do discounts that do not apply to all or
     * fail the customer check.
     */
    fun getDiscountsWithFreeItem(totalPrice: BigDecimal, collectionIds: List<String>?, loyaltyId: String?): List<SPMDiscount> {
        return mListDiscount.filter {
            it.isEnableCondition && it.isFreeItem() && it.isApplyForAll() && totalPrice >= it.applyFrom.toBigDecimal() && it.isApplyWithCustomer(collectionIds, loyaltyId)
        }
    }


    suspend fun getDiscountsAsync(): List<SPMDiscount> {
        // An empty repository result leaves the cache empty, so the next call queries the
        // repository again.
        if (mListDiscount.isEmpty()) {
            mListDiscount = discountRepository.findAll(config.getDBName(), 1)
        }
        return discounts
    }

    fun initDiscounts(handle: (() -> Unit)? = null) {
        // A failed result hits the empty left branch, so the cache stays as it was and handle is
        // not called.
        getAllDiscount(UseCase.None()) { it.either({}, { res ->
            mListDiscount = res
            handle?.invoke()
        })}
    }

    /**
     * The base list is every enabled discount when item is null, otherwise only those that are
     * active and target the item or its category, or apply to all.
     */
    fun getDiscountDisplay(item: SPMItem? = null, discounts: List<SPMDiscount>): List<SPMDiscount> {

        val listDiscountResult: MutableList<SPMDiscount>
        if (item == null) {
            listDiscountResult = this.discounts.toMutableList()
        } else {
            // enabled, active discounts targeting the item or its category, or applying to all
            listDiscountResult = this.discounts.filter { discount ->
                discount.isEnableCondition && discount.active &&
                        (discount.targetsList.any { it == item.clientId || it == item.category?.clientId } || discount.isApplyForAll())
            }.toMutableList()
        }
        // Caller discounts are appended only if they have a non-empty clientId and no
        // equalDiscount match, so a discount already in the base list is not listed twice.
        for (discount: SPMDiscount in discounts) {
            if (discount.clientId.isNotEmpty()) {
                val discountFind = listDiscountResult.find { it.equalDiscount(discount) }
                if (discountFind == null) {
                    listDiscountResult.add(discount)
                }
            }
        }
        return listDiscountResult
    }

    fun getDiscountDefault(): MutableList<SPMDiscount> {
        // Keeps enabled discounts marked auto but leaves out free-item discounts.
        return discounts.filter { it.auto && !it.isFreeItem() }.toMutableList()
    }

    suspend fun getDiscountWithItems(itemId: String?, categoryId: String?): List<SPMDiscount> {
        // Goes through the async loader, so it can trigger the first repository load.
        val listDiscount = getDiscountsAsync()
        return listDiscount.filter { discount ->
            discount.isApplyForAll() || discount.targetsList.any { it == itemId || it == categoryId }
        }
    }


}
