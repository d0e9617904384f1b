/*
 * Loads the items behind free-item discounts and marks which discounts and items were already
 * chosen. getItemByIds flags each discount in discounts against discountsSelected, collects every
 * variant's item id, fetches those items, attaches the matching ones to each discount, copies
 * earlier choices onto them and publishes the result through discountsWithItems.
 * updateDiscountWithItemInCart refills the items of discountsSelected from the free items in the
 * cart, which is what getItemByIds copies choices from.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdsUseCase
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscountVariants
import com.norsano.fnb.staff.features.model.order.getFreeItemWithApplyForAll
import com.norsano.fnb.staff.features.model.order.isSelectInDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.mapItemWithMoreVariant

import javax.inject.Inject

class FreeDiscountViewModel @Inject constructor(val getItemByIdsUseCase: SPGetItemByIdsUseCase) :
    BaseViewModel() {

    val discounts = MutableLiveData<List<SPMDiscount>>()

    /**
     * The discounts already chosen, whose items hold the earlier choices.
     */
    var discountsSelected: List<SPMDiscount> = listOf()

    val discountsWithItems = MutableLiveData<List<SPMDiscount>>()

    internal fun getSpmDiscount(): LiveData<List<SPMDiscount>> {
        return discounts
    }

    fun getItemByIds() {
        showLoading(true)
        val listItemId = mutableListOf<String>()
        val listVariant = mutableListOf<SPMDiscountVariants>()
        discounts.value?.forEach { discount ->
            discountsSelected.find { it == discount }?.let {
                // A matched discount also takes the chosen one's referenceId, which the copy step
                // below compares.
                discount.isSelected = true
                discount.referenceId = it.referenceId
            } ?: run {
                discount.isSelected = false
            }
            // The variants are changed in place, so each discount's own variants carry its
            // clientId too.
            listVariant.addAll(discount.discountVariants.map { it.apply { it.discountId = discount.clientId } })
            listItemId.addAll(discount.discountVariants.map { it.itemId ?: "" })
        }
        getItemByIdsUseCase(listItemId.toList()) {
            showLoading(false)
            // On failure the discounts are published as they are, without new items.
            it.either({
                discountsWithItems.value = discounts.value
            }) {
                val listItemAfterAddNotes =
                    it.mapItemWithMoreVariant(discountVariants = listVariant.toList())
                discounts.value?.forEach { discount ->
                    discount.items = listItemAfterAddNotes.filter {
                        // An item stays only if its item and variant id pair is one of this
                        // discount's variants and it is tied to this discount's clientId.
                        discount.discountVariants.contains(
                            SPMDiscountVariants(
                                it.rawData.clientId,
                                it.mVariant?.itemVariantId
                            )
                        ) && discount.clientId == it.discountFreeId
                    }.toMutableList()
                    // Carry the selection state over from the previously selected discounts
                    discountsSelected.forEach {
                        // A discount with no referenceId takes matching choices from every chosen
                        // discount.
                        if (it.referenceId == discount.referenceId ||
                            discount.referenceId.isNullOrEmpty()
                        ) {
                            it.items.forEach { itemSelect ->
                                discount.items.forEach { itemInside ->
                                    if (itemSelect.isSelectInDiscount(itemInside)) {
                                        itemInside.copyFromFreeItem(itemSelect)
                                        itemInside.isCheckInDiscount = true
                                    }
                                }
                            }
                        }
                    }
                }
                discountsWithItems.value = discounts.value
            }
        }
    }

    fun updateDiscountWithItemInCart(
        model: MenuAndOderListViewModel
    ) {
        // With no cart, each chosen discount ends up with an empty item list.
        val mCart = model.cartManageViewModelOrder.value?.mCart
        val listItem = mCart?.getFreeItemWithApplyForAll()
        discountsSelected.forEach {
            it.items =
                listItem?.filter { item -> item.mFreeDiscount?.discountId == it.referenceId }
                    ?.toMutableList() ?: mutableListOf()
        }

    }

}
