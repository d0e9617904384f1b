/*
 * Reads and replaces the discount list of the order cart and of the print cart held by
 * MenuAndOderListViewModel. Getters return a new mutable copy, so edits to it reach the cart only
 * after passing the list to the matching setter.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

fun MenuAndOderListViewModel.getDiscountInCart(): MutableList<SPMDiscount> {
    // Gives an empty list when the LiveData value, its mCart or the list is null.
    return cartManageViewModelOrder.value
        ?.mCart
        ?.mListDiscount
        ?.toMutableList() ?: arrayListOf()
}

fun MenuAndOderListViewModel.setDiscountInCart(discount: MutableList<SPMDiscount>) {
    // Does nothing if the value or mCart is null, so the discounts are dropped silently.
    cartManageViewModelOrder.value?.mCart?.mListDiscount = discount
}

/** The cart's discounts in property form: reads a copy, writes through setDiscountInCart. */
var MenuAndOderListViewModel.discountInCart: List<SPMDiscount>
    @JvmName("discountInCartValue") get() = getDiscountInCart()
    @JvmName("discountInCartValue") set(value) = setDiscountInCart(value.toMutableList())

fun MenuAndOderListViewModel.getDiscountInCartPrint(isPrint: Boolean = false): MutableList<SPMDiscount> {
    // Same as getDiscountInCart but for the separate print cart.
    return cartManageViewModelOrderPrint.value
        ?.mCart
        ?.mListDiscount
        ?.toMutableList() ?: arrayListOf()
}

fun MenuAndOderListViewModel.setDiscountInCartPrint(discount: MutableList<SPMDiscount>) {
    cartManageViewModelOrderPrint.value?.mCart
        ?.mListDiscount = discount
}
