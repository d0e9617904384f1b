/*
 * Extension functions for AddItemByHourFragment that toggle its collapsible discount and
 * business-info sections, check stock before adding the current item to the cart, and connect the
 * discount list and discount dialogs to the fragment's view model. Most of them read the item held
 * in viewModel._itemWithDiscountModelView and do nothing when it is null. The discount adapter's
 * selection is kept in step with the view model: each tap changes the view model first, then the
 * adapter's selected list is reloaded from it, and the count is worked out again from that list.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service

import android.view.View
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountListener
import com.norsano.fnb.staff.features.ui.snackbar.smoothScrollTo
import com.norsano.fnb.staff.features.utils.handlerPost

fun AddItemByHourFragment.setLayoutDiscount() {
    // The `!!` throws if the view binding has already been released, unlike setLayoutBusinessInfo,
    // which does nothing in that case.
    binding!!.let { binding ->

        if (binding.rcDiscount.visibility == View.VISIBLE) {
            binding.rcDiscount.visibility = View.GONE
            binding.ivDashDiscount.visibility = View.INVISIBLE
            binding.tvNext.rotation = 0f

        } else {

            binding.rcDiscount.visibility = View.VISIBLE
            binding.ivDashDiscount.visibility = View.VISIBLE
            binding.tvNext.rotation = 90f

            // The scroll is passed to handlerPost rather than run directly, and the binding is
            // read again inside the block, so the scroll runs after the section has been made
            // visible.
            handlerPost {
                this.binding!!.nestScrollView.smoothScrollTo(this.binding!!.layoutDiscount)
            }
        }
    }
}


/**
 * Adds the current item to the cart directly, or asks first through the out-of-stock dialog, which
 * adds the item if the user confirms.
 */
fun AddItemByHourFragment.handlerAddItemInCart() {
    viewModel._itemWithDiscountModelView.value?.let { it ->
        it.mItem?.let { itemCart ->
            if (itemCart.hasVariant()) {
                var isOutOfStock = false
                var minStockStatus = 0

                // Keeps only the variants whose clientId matches the chosen variant. Each pass of
                // the loop below overwrites both flags, so the last match decides them.
                val list = itemCart.rawData.variants?.filter { it.clientId == itemCart.mVariant?.itemVariantId }

                list?.forEach { nestedItem ->

                    if (nestedItem.statusStock != 0) {
                        isOutOfStock = true
                        minStockStatus = nestedItem.statusStock
                    } else {
                        isOutOfStock = false
                        minStockStatus = nestedItem.statusStock
                    }
                }

                // the out-of-stock dialog is shown again only after 4 hours
                val isOutOfTime = System.currentTimeMillis() - timeOutOfStock > 14400000L

                if (!isOutOfStock) {
                    // Looks up every chosen modifier option inside its modifier set. An option
                    // with statusStock other than 0 marks the item as out of stock and stops all
                    // three loops. minStockStatus keeps the first non-zero status found.
                    itemCart.rawData.modSets?.let { modSets ->
                        for (modSet in modSets) {
                            itemCart.mModOptions?.let { modOptions ->
                                for (mo in modOptions) {
                                    if (mo.modSetId == modSet.clientId) {
                                        modSet.modOptions?.let { options ->
                                            for (option in options) {
                                                if (option.clientId == mo.modOptionId) {
                                                    if (option.statusStock != 0) {
                                                        isOutOfStock = true
                                                        if (minStockStatus == 0)
                                                            minStockStatus = option.statusStock
                                                    } else
                                                        isOutOfStock = false
                                                }

                                                if (isOutOfStock)
                                                    break
                                            }
                                        }
                                    }

                                    if (isOutOfStock)
                                        break
                                }
                            }

                            if (isOutOfStock) // ktra dieu kien stock cua toan bo mod options
                                break
                        }
                    }
                }

                // The dialog is shown only when the item is out of stock and more than the time
                // limit has passed since timeOutOfStock. For example, an out-of-stock item checked
                // one hour after timeOutOfStock is added without a dialog.
                if (!isOutOfStock || !isOutOfTime) {
                    handleAddItem(itemCart)
                } else {
                    showDialogOutOfStock(minStockStatus) {
                        handleAddItem(itemCart)
                    }
                }
            }

        }
    }
}

/**
 * Counts the selected discounts that are also listed in the adapter (matched by clientId) and are
 * not free items. For example, if A and a free-item discount B are selected and both are listed,
 * the count is 1. A selected discount that is not listed is not counted.
 */
fun AddItemByHourFragment.getCountDiscount() {
    viewModel._itemDiscount.value = discountAdapter.arrDiscountSelected.filter { discountCart ->
        discountAdapter.items.any { itemDiscount ->
            discountCart.clientId == itemDiscount.clientId && discountCart.isFreeItem().not()
        }
    }.size
}

fun AddItemByHourFragment.initDiscountCallback() {
    discountAdapter.callback = object : DiscountListener {
        override fun onItemDiscountClick(view: View, position: Int) {
            val discount = discountAdapter.items[position]

            if (discount.isSelected) {
                viewModel.removeDiscount(discount)
            } else {
                viewModel.addDiscount(discount)
            }

            // The selected list is reloaded from the view model before getCountDiscount runs,
            // because the count is taken from this list.
            discountAdapter.arrDiscountSelected = viewModel.getDiscountInCart()
            discountAdapter.notifyItemChanged(position)
            getCountDiscount()
        }

        override fun onFreeItemClick(view: View, position: Int) {
            super.onFreeItemClick(view, position)
        }

    }
}

fun AddItemByHourFragment.handleNote(note: String?) {
    // A null note is stored as an empty string. Otherwise the note is stored with surrounding
    // whitespace removed.
    viewModel._itemWithDiscountModelView.value?.mItem?.mNote = note?.trim() ?: ""
}

fun AddItemByHourFragment.showDiscountAmountDialog(spmDiscount: SPMDiscount) {
    // The line price becomes the dialog's total. It falls back to 0.0 when there is no item or no
    // price.
    val lineTotal = viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()?.toDouble() ?: 0.0

    showImmediateDiscountDialog(
        discount = spmDiscount,
        totalPrice = lineTotal,
        title = requireContext().getString(R.string.detail_bill_type_discount),
    ) {
        viewModel.updateImmediateDiscount(it)
    }

}

fun AddItemByHourFragment.setLayoutBusinessInfo() {
    binding?.let { binding ->

        binding.layoutBusiness?.let {

            if (it.constaintContent.visibility == View.VISIBLE) {
                it.constaintContent.visibility = View.GONE
                it.ivDashInfo.visibility = View.INVISIBLE
                it.tvNextInfo.rotation = 0f

            } else {
                it.constaintContent.visibility = View.VISIBLE
                it.ivDashInfo.visibility = View.VISIBLE
                it.tvNextInfo.rotation = 90f
            }
        }


    }
}

/**
 * Works like showDiscountAmountDialog, but passes the confirmed discount to the caller's action
 * instead of to the view model.
 */
fun AddItemByHourFragment.showDiscountAmountDialogNew(
    spmDiscount: SPMDiscount,
    action: (SPMDiscount) -> Unit
) {
    val lineTotal =
        viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()?.toDouble() ?: 0.0

    showImmediateDiscountDialog(
        discount = spmDiscount,
        totalPrice = lineTotal,
        title = requireContext().getString(R.string.detail_bill_type_discount),
    ) {
        action.invoke(it)
    }

}
