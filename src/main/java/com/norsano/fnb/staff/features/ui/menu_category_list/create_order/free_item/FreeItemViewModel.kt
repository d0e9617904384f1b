/*
 * Loads the items behind a list of free-item discounts and publishes the discounts with those
 * items attached, plus whether the user's checked free items can be added. `discounts` and
 * `discountsSelected` must be set before `getItemByIds` runs. The flow fetches items by id, builds
 * one item view per discount variant, attaches them to their discount, and restores the earlier
 * selection. It then hands the list to a variant lookup whose result goes to `discountsWithItems`.
 * `checkValidItem` works separately and feeds `validAddItem`.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByVariantUseCase
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.isSelectInDiscount
import java.math.BigDecimal
import javax.inject.Inject

class FreeItemViewModel @Inject constructor(
    val getItemByIdsUseCase: SPGetItemByIdsUseCase,
    val getItemByIdVariants: SPGetItemByVariantUseCase,
    val gson: Gson
) : BaseViewModel() {

    val discounts = MutableLiveData<List<SPMDiscount>>()
    val uncheck = MutableLiveData<Boolean>()
    val discountsWithItems = MutableLiveData<List<SPMDiscount>>()

    /**
     * Matched with `==` against each discount in `getItemByIds`; its `referenceId` and `items`
     * decide which discount and which free items start out selected and checked.
     */
    var discountsSelected: SPMDiscount? = null

    private val _validAddItem = MutableLiveData(false)
    val validAddItem: LiveData<Boolean> = _validAddItem

    val uncheckLive: LiveData<Boolean>
        get() = uncheck
    internal val spmDiscount: LiveData<List<SPMDiscount>>
        get() = discounts

    fun getItemByIds() {
        showLoading(true)
        val itemIds = arrayListOf<String>()
        val variantIds = arrayListOf<SPMDiscountVariants>()
        spmDiscount.value?.forEach { discount ->
            if (discount == discountsSelected) {
                discount.isSelected = true
                discount.referenceId = discountsSelected?.referenceId

            } else {
                discount.isSelected = false
            }
            // `apply` changes the discount's own variant objects so each carries its discount's
            // `clientId`, which lets `mapItemWithMoreVariant` tag every item view with the
            // discount it came from.
            variantIds.addAll(discount.discountVariants.map {
                it.apply {
                    discountId = discount.clientId
                }
            })
            // A variant with no `itemId` adds "" to the id list, and an item shared by several
            // discounts is listed once for each.
            itemIds.addAll(discount.discountVariants.map { it.itemId ?: "" })
        }
        getItemByIdsUseCase.invoke(itemIds) {
            showLoading(false)
            // On failure the discounts are published with the selection flags from the loop above
            // but with no items attached.
            it.either({
                discountsWithItems.value = spmDiscount.value
            }, { listItem ->
            val itemSelect = listItem.mapItemWithMoreVariant(variantIds)
            spmDiscount.value?.forEach {item ->
                val discountItem = item.items
                // Keeps only views whose item-and-variant pair equals one of this discount's
                // variants and that were built for this discount, then clears the tag.
                val items = itemSelect.filter { itemSelected ->
                    val variantid = SPMDiscountVariants(itemSelected.rawData.clientId, itemSelected.mVariant?.itemVariantId)
                    item.discountVariants.contains(variantid) && item.clientId == itemSelected.discountFreeId
                }.map { it.apply { discountFreeId = "" } }
                discountItem.addAll(items)
                // This decides selection again, overriding the first loop: a discount is selected
                // only when its `referenceId` equals the selected one and is non-empty, so two
                // null `referenceId`s still leave it unselected.
                if (item.referenceId == discountsSelected?.referenceId) {
                    if (item.referenceId.orEmpty().isNotEmpty()) {
                        item.isSelected = true
                        // Copies each previously chosen free item onto its matching attached item
                        // and checks it, restoring the user's earlier choices.
                        discountsSelected?.items?.forEach { itemSelect ->
                            item.items.forEach { itemDiscount ->
                                if (itemSelect.isSelectInDiscount(itemDiscount)) {
                                    itemDiscount.copyFromFreeItem(itemSelect)
                                    itemDiscount.isCheckInDiscount = true
                                }
                            }
                        }
                    } else {
                        item.isSelected = false
                    }
                } else {
                    item.isSelected = false
                }
            }
            // The result of this lookup replaces discountsWithItems; if it fails, the discounts
            // are published with the items already attached.
            getItemByGiftCondition(spmDiscount.value.orEmpty()){
                discountsWithItems.value = it
            }
            })
        }
    }

    /**
     * Both outcomes call `handle`: failure passes the input list back unchanged, and success
     * passes the list the lookup returns.
     */
    fun getItemByGiftCondition(discounts: List<SPMDiscount>, handle: (List<SPMDiscount>) -> Unit) {
        getItemByIdVariants.invoke(discounts){
            it.either({
                handle.invoke(discounts)
            }, {discounts ->
                handle.invoke(discounts)
            })
        }
    }

    /**
     * Example: two checked items, one of count type with count 0, give false; no checked items
     * also give false.
     */
    fun checkValidItem(items: List<SPItemModelView>) {
        val validList = items.filter { it.isCheckInDiscount }
        _validAddItem.value = if (validList.isEmpty()) {
            false
        } else {
            validList.all {
                it.isModSetValid()
                        && it.hasVariant()
                        && if (it.isWeightType()) it.mWeight > BigDecimal.ZERO else it.mCount > BigDecimal.ZERO
            }
        }
    }
}
