/*
 * Extension functions on AddItemFragment that connect the add-item screen's mod-set, price and
 * discount adapters to its view model and run the checks made before an item goes into the cart.
 * Each adapter callback changes the adapter first and then passes the adapter's items or entry to
 * the view model, after which discounts are rechecked or the discount count is recomputed. Adding
 * to the cart looks for a stock status on the selected variant and then on the chosen mod options,
 * and warns only when the fragment's stored out-of-stock time is more than four hours old.
 * Quantity changes that affect free-item discounts can open a confirmation popup that leads to the
 * free-item screen through a posted event.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountListener
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.ModSetListener
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.isValidAddToCart
import com.norsano.fnb.staff.features.ui.snackbar.smoothScrollTo
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.postNormal
import java.math.BigDecimal

/**
 * Toggles the discount list. Hiding it also hides the dash and turns the arrow back to 0°. Showing
 * it turns the arrow to 90° and scrolls the section into view; the scroll goes through handlerPost
 * instead of running inline.
 */
fun AddItemFragment.setLayoutDiscount() {
    if (binding!!.rcDiscount.visibility == View.VISIBLE) {
        binding!!.rcDiscount.visibility = View.GONE
        binding!!.ivDashDiscount.visibility = View.INVISIBLE
        binding!!.tvNext.rotation = 0f
    } else {
        binding!!.rcDiscount.visibility = View.VISIBLE
        binding!!.ivDashDiscount.visibility = View.VISIBLE
        binding!!.tvNext.rotation = 90f
        handlerPost {
            binding!!.nestScrollView.smoothScrollTo(binding!!.layoutDiscount)
        }
    }
}

/**
 * Does nothing unless there is a current item, the mod-set selection is valid and the item has a
 * variant. The selected variant's stock status is checked first, and the chosen mod options are
 * checked only if the variant is in stock.
 */
fun AddItemFragment.handlerAddItemInCart() {
    val item = viewModel._itemWithDiscountModelView.value?.mItem
    if (item != null && modSetAdapter.isModSetValid() && item.hasVariant()) {
        var isOutOfStockVariant = false
        var timeOutOfStockVariant = 0
        // The stock warning is only shown when the last out-of-stock time is more than 4 hours ago
        val dateDiff = System.currentTimeMillis() - timeOutOfStock
        // 1000 * 60 * 60 * 4 = 14,400,000 ms, which fits in an Int. For example, a timeOutOfStock
        // five hours old gives a dateDiff of 18,000,000, so the warning may show.
        val isDateValid = dateDiff > 1000 * 60 * 60 * 4
        item.rawData.variants?.forEach {
            if (it.clientId == item.mVariant?.itemVariantId) {
                // Any non-zero statusStock counts as out of stock, and that value is kept to pass
                // to the dialog. The loop does not stop early, so the last variant whose id
                // matches decides.
                isOutOfStockVariant = it.statusStock != 0
                timeOutOfStockVariant = it.statusStock
            }
        }
        if (!isOutOfStockVariant) {
            run modSetLoop@{
                item.rawData.modSets?.forEach { raw ->
                    item.mModOptions.forEach {
                        if (it.modSetId == raw.clientId) {
                            raw.modOptions?.forEach { option ->
                                if (option.clientId == it.modOptionId) {
                                    // Each matched option overwrites the flag. This is why the
                                    // loop must stop at the first out-of-stock option.
                                    isOutOfStockVariant = option.statusStock != 0
                                    if(isOutOfStockVariant){
                                        if(timeOutOfStockVariant == 0){
                                            timeOutOfStockVariant = option.statusStock
                                        }
                                        // Leaves all three nested loops at once, so a later
                                        // in-stock option cannot reset the flag to false.
                                        return@modSetLoop
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // If the stored time is within the last four hours, an out-of-stock item is added without
        // a warning. The dialog's callback runs the same handleAddItem.
        if (isDateValid && isOutOfStockVariant) {
            showDialogOutOfStock(timeOutOfStockVariant) {
                handleAddItem(item)
            }
        } else {
            handleAddItem(item)
        }
    }


}



/**
 * This counts selected discounts still present in the adapter, excluding free-item discounts.
 */
fun AddItemFragment.getCountDiscount() {
    // The result is written to _itemDiscount. Example: selected [A, B(free), C] and adapter items
    // [A, B]. A counts, B is a free item and C is no longer listed, so the count is 1.
    viewModel._itemDiscount.value =
        discountAdapter.arrDiscountSelected.filter { discountSelect ->
            discountAdapter.items.any {
                it.let { discount ->
                    discountSelect.clientId == discount.clientId && !discountSelect.isFreeItem()
                }
            }
        }.size
}

fun AddItemFragment.showInputDialog() {
    // Prefilled with the new product count and the stock unit name, or an empty unit when there is
    // none. A count of zero or less is ignored.
    showInputQuantity(
        getString(R.string.quantity),
        viewModel.getCountProductNew(),
        getStockUnitName() ?: "",
    ) { count ->
        if (count > 0) {
            // count + 1 is passed with isDecrease = false, so the check and the free-item screen
            // use count itself. Declining opens the free-item screen instead of setting the count.
            showDialogConfirmChange(currentCount = count + 1, isDecrease = false) { isConfirm ->
                if (isConfirm) viewModel.setCountProduct(count)
                else showGift(true)
            }
        }
    }
}

fun AddItemFragment.initModSet() {
    // The adapter is always updated before the view model is called, so the view model receives
    // the changed items.
    modSetAdapter.callback = (object : ModSetListener {
        override fun onCheckModOptionClick(modSetPos: Int, modOptionPos: Int) {
            modSetAdapter.setCheckModOption(modSetPos, modOptionPos)
            viewModel.setModSetOption(modSetAdapter.items)
        }

        override fun onPlusQuantity(modSetPos: Int, modOptionPos: Int) {
            modSetAdapter.plusQuantity(modSetPos, modOptionPos)
            viewModel.updateQuantity(modSetAdapter.items, modSetPos, modOptionPos)
        }

        override fun onMinusQuantity(modSetPos: Int, modOptionPos: Int) {
            modSetAdapter.minusQuantity(modSetPos, modOptionPos)
            viewModel.updateQuantity(modSetAdapter.items, modSetPos, modOptionPos)
        }

        override fun onShowQuantity(modSetPos: Int, modOptionPos: Int) {
            // No input dialog opens when the adapter says the option cannot be increased. The
            // field is prefilled with the current quantity, or left empty when it is 0, and capped
            // at the option's maximum.
            if (!modSetAdapter.isCanPlus(modSetPos, modOptionPos)) return
            showInputQuantity(
                getString(R.string.quantity),
                modSetAdapter.getModOptionQuantity(modSetPos, modOptionPos).let {
                    if (it > 0) it.toString()
                    else ""
                },
                maxQuantity = modSetAdapter.getMaxModOptionQuantity(modSetPos, modOptionPos)
            ) {
                // A result of 0 leaves the quantity and the view model unchanged.
                if (it != 0) {
                    modSetAdapter.setModOptionQuantity(modSetPos, modOptionPos, it)
                    viewModel.updateQuantity(modSetAdapter.items, modSetPos, modOptionPos)
                }
            }
        }
    })
}

fun AddItemFragment.initPriceCallback() {
    priceAdapter.callback = (object : ListAdapterCallback {
        override fun onItemCLickListener(position: Int) {
            // A position outside the adapter's items is ignored.
            val item = priceAdapter.items.getOrNull(position) ?: return
            viewModel.setVariant(item)
            checkDiscount()
        }

        override fun onRemoveDiscountWhenVariantChange(position: Int) {
            super.onRemoveDiscountWhenVariantChange(position)
            // The position is only checked for bounds here. checkDiscount runs after the default
            // handling in super.
            priceAdapter.items.getOrNull(position) ?: return
            checkDiscount()
        }

        override fun onItemWeightCLickListener(position: Int) {
            // The keyboard starts at 0 unless the selected variant's raw entry has priceType
            // "ondemand". In that case it starts at the variant's raw price.
            var priceKeyBoard = BigDecimal.ZERO
            viewModel.itemWithDiscountModelView.value?.mItem?.let {
                it.rawData.variants?.forEach { item ->
                    if (item.clientId == it.mVariant?.itemVariantId && item.priceType == "ondemand") priceKeyBoard = it.mVariant?.rawPrice ?: BigDecimal.ZERO
                }
            }

            showMoneyKeyboard(
                getString(R.string.price_type_keyboard, getStockUnitName() ?: ""),
                priceKeyBoard.toDouble(),
                {
                    // The typed price is set on the adapter row, then a new SPMVariant is built
                    // from that row with the price as BigDecimal.valueOf(it). For example, 12.5
                    // becomes 12.5 and is not expanded from the binary double.
                    priceAdapter.setPrice(position, it)
                    val item = SPMVariant(priceAdapter.items[position]).apply {
                        this.price = BigDecimal.valueOf(it)
                    }
                    viewModel.setVariant(item)
                    checkDiscount()
                }
            )
        }
    })
}

fun AddItemFragment.initDiscountCallback() {
    discountAdapter.callback = (object : DiscountListener {
        override fun onItemDiscountClick(view: View, position: Int) {
            // Toggles the clicked discount in the view model. The adapter's selection is then
            // replaced with the view model's cart discounts, so the row and the count reflect the
            // view model, not the click alone.
            val discountFree = discountAdapter.items[position]
            discountFree.let {
                if (it.isSelected) {
                    viewModel.removeDiscount(it)
                } else {
                    viewModel.addDiscount(it)
                }
                discountAdapter.arrDiscountSelected = viewModel.getDiscountInCart()
                discountAdapter.notifyItemChanged(position)
            }
            getCountDiscount()
        }
    })
}


/**
 * The note is trimmed, and null becomes an empty string. Nothing is stored when there is no
 * current item.
 */
fun AddItemFragment.handleNote(note: String?) {
    viewModel._itemWithDiscountModelView.value?.let {
        it.mItem?.let { cartItem ->
            cartItem.mNote = note?.trim()?.toString().orEmpty()
        }
    }
}

/**
 * The item's line price is passed as the base, or 0.0 with no item. The result goes straight to
 * updateImmediateDiscount.
 */
fun AddItemFragment.showDiscountAmountDialog(spmDiscount: SPMDiscount) {
    showImmediateDiscountDialog(
        spmDiscount,
        viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()?.toDouble() ?: 0.0,
        requireContext().getString(R.string.detail_bill_type_discount)
    ) { discount ->
        viewModel.updateImmediateDiscount(discount)
    }
}

/**
 * Same dialog and base price as showDiscountAmountDialog, but the caller decides what to do with
 * the result.
 */
fun AddItemFragment.showDiscountAmountDialogNew(spmDiscount: SPMDiscount, action: (SPMDiscount) -> Unit) {
    showImmediateDiscountDialog(
        spmDiscount,
        viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()?.toDouble() ?: 0.0,
        requireContext().getString(R.string.detail_bill_type_discount)
    ) { discount ->
        action(discount)
    }
}


/**
 * Runs action at once when no free-item discount is selected, or when the item still passes
 * isValidAddToCart with the current total. Otherwise action runs only from the popup's confirm.
 */
fun AddItemFragment.checkConditionDiscount(item: SPItemModelView, action: () -> Unit) {
    val discountFreeItem = viewModel.getDiscountFreeSelected()
    if (discountFreeItem != null && !menuAndOderListViewModel.isValidAddToCart(
            item, viewModel.totalPrice.value,
            discountFreeItem
        )
    ) {
        showDialogConditionChange(
            discountFreeItem
        ) { action() }
    } else {
        action()
    }
}


fun AddItemFragment.showDialogConditionChange(
    discount: SPMDiscount,
    action: () -> Unit
) {
    try {
        // The popup is rebuilt whenever it is not showing, so it carries the current discount
        // name and action.
        if (dialogConditionDiscount == null) {
            context?.let {
                dialogConditionDiscount = DialogConditionDiscount(it, discount.name, action)
                dialogConditionDiscount?.showPopupWindow()
            }
        } else {
            // While the previous popup is still showing, the call does nothing and the new action
            // is dropped.
            if (dialogConditionDiscount!!.mMoreCartPopup?.isShowing != true) {
                context?.let {
                    dialogConditionDiscount = DialogConditionDiscount(it, discount.name, action)
                    dialogConditionDiscount?.showPopupWindow()
                }
            }
        }
    } catch (e: Exception) {
        Log.d("TAG", "justTry: ${e.message} ")
    }
}


fun AddItemFragment.showDialogConfirmChange(
    currentCount: Int = viewModel.getCurrentCount(),
    isDecrease: Boolean = true,
    action: (Boolean) -> Unit
) {
    val listGift = mutableListOf<Int>()
    viewModel.getFreeItem().forEach {
        listGift.add(it.count.toInt())
    }
    // Total count over all free items; for example, counts 2 and 1 give 3.
    val totalDiscountCount = listGift.sum()

    // With no free items, or when decreasing from 1, the change is accepted at once without a
    // popup.
    if (totalDiscountCount == 0 || (currentCount == 1 && isDecrease)) {
        action(true)
        return
    }

    // Quantity the selected free discount sets for the current variant; it defaults to 1 when
    // there is no match. The maximum below also defaults to 1.
    val quantityDiscountSelected =
        viewModel.getDiscountFreeSelected()?.targetVariants?.find { it.variantId == spItemModelView?.mVariant?.itemVariantId }?.quantity
            ?: 1
    val maxDiscountVariantDiscountSelected =
        viewModel.getDiscountFreeSelected()?.maxDiscountVariant ?: 1


    // Checked against the count after one step down. For example, currentCount 3 checks 2.
    val isEnableConfirmChange = menuAndOderListViewModel.isErrorDiscountFeeItem(
        spItemModelView,
        currentCount.minus(1),
        totalDiscountCount,
        quantityDiscountSelected,
        maxDiscountVariantDiscountSelected
    )

    // When the check fails, action is never called. The popup instead opens the free-item screen
    // as a decrease with currentCount − 1, and it is not rebuilt while one is already showing.
    if (isEnableConfirmChange) {
        try {
            if (dialogConfirmChangeItem == null) {
                context?.let {
                    dialogConfirmChangeItem = DialogConfirmChangeItem(it) {
                        showGift(isDecrease = true, currentCount = currentCount.minus(1))
                    }
                    dialogConfirmChangeItem?.showPopupWindow()
                }
            } else {
                if (dialogConfirmChangeItem!!.mMoreCartPopup?.isShowing != true) {
                    context?.let {
                        dialogConfirmChangeItem = DialogConfirmChangeItem(it) {
                            showGift(isDecrease = true, currentCount = currentCount.minus(1))
                        }
                        dialogConfirmChangeItem?.showPopupWindow()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: ${e.message} ")
        }
    } else action(true)
}

/**
 * Posts navigation to FreeItemFragment. The discount list, the selected discount and the current
 * item are passed as Gson JSON, and the source is tagged with this fragment's simple class name.
 */
fun AddItemFragment.showGift(isDecrease: Boolean = false,  currentCount: Int = viewModel.getCurrentCount()) {

    postNormal(
        EventNextHome(
            FreeItemFragment::class.java,
            bundleOf(
                "LIST_DISCOUNT" to gson.toJson(viewModel.discountFreeItems),
                "DISCOUNT_SELECTED" to gson.toJson(viewModel.getDiscountFreeSelected()),
                "CURRENT_COUNT" to currentCount,
                "CURRENT_ITEM" to gson.toJson(viewModel.getCurrentItem()),
                "IS_DECREASE" to isDecrease,
                "FROM_SCREEN" to AddItemFragment::class.simpleName
            )
        )
    )
}
