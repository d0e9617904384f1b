/*
 * Handles the actions of the order detail screen: swipe-to-delete on the saved and newly added
 * cart lists, postponing or sending payment, quantity entry and decrement, cancelling with a staff
 * PIN, and deciding how to save. A change to a plain line or combo goes straight to
 * viewModel.updateModelView. A quantity change to a target variant of a free-item discount runs a
 * chain first: rebuild itemModelWithDiscount, apply the count to its mItem, recompute its
 * free-item discounts, then run checkConditionDiscount, then showDialogConfirmChange, and only
 * then update the cart. The functions share fragment state: itemModelWithDiscount, the dialog
 * fields, the printBill and printKitchen flags, and currentPos.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.util.Log
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isTargetVariant
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemFree
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemModelWithDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.isValidAddToCart
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmCancelCart
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogSaveOldOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCart
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.setDiscountInCart
import com.norsano.fnb.staff.features.ui.widget.SwipeToDeleteCallback
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.event.EventNextHome

/**
 * Attaches a new ItemTouchHelper to cartRv on each call, sending the swiped adapter position to
 * detailCallBack. binding must already exist, or the !! throws.
 */
fun DetailOrderFragment.enableSwipeToDeleteCartOld() {
    object : SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            detailCallBack.onItemRemoveClickListener(viewHolder.adapterPosition)
        }

    }.let {
        ItemTouchHelper(it).attachToRecyclerView(binding!!.cartRv)
    }
}

/**
 * Same swipe handling, but for cartRvNew and routed to newCallBack, so saved and new items are
 * removed through separate callbacks.
 */
fun DetailOrderFragment.enableSwipeToDeleteCartNew() {
    object :
        SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            newCallBack.onItemRemoveClickListener(viewHolder.adapterPosition)
        }
    }.let {
        ItemTouchHelper(it).attachToRecyclerView(binding!!.cartRvNew)
    }
}

fun DetailOrderFragment.postponePayment() {

    // If the cart manager or its cart is null, every assignment below is skipped by the safe
    // calls, but the save, toast and navigation still run.
    val oldStatus = viewModel.cartManageViewModelOrder.value?.mCart?.status

    // A status of "waiting_payment" becomes "updated"; any other status, including null, becomes
    // "temporary_print".
    viewModel.cartManageViewModelOrder.value?.mCart?.status =
        if (oldStatus == "waiting_payment") "updated" else "temporary_print"
    // Both flags are set before saveCart, so the saved cart carries them.
    viewModel.cartManageViewModelOrder.value?.mCart?.isKeepStatus = true
    viewModel.cartManageViewModelOrder.value?.mCart?.isAddPostPonePaymentLogVersion = true

    // Runs before saveCart, so whatever it changes on the cart is part of the save.
    viewModel.updateItemByHour()
    viewModel.saveCart(requireContext())

    // The toast and return home follow saveCart directly; nothing here waits for a save result.
    EventBus.getDefault()
        .send(SPEventToastOrder(R.string.wait_pay_order_success, false))
    popTo(HomeFragment::class.java)
}

fun DetailOrderFragment.sendPayment() {
    // The progress dialog is hidden, and the screen returns home, only inside the callback passed
    // to sentPayment.
    showDialogProcess()
    viewModel.sentPayment(context ?: return) {
        hiddenDialogProcess()
        popTo(HomeFragment::class.java)
    }
}

fun DetailOrderFragment.checkHasPermission(hasPermission: (Boolean) -> Unit) {
    // Only the second value from getPinCodeSetting (isAllowDiscountItem) decides the result; the
    // first is ignored. The answer reaches the caller only through hasPermission.
    viewModel.getPinCodeSetting { _, isAllowDiscountItem ->
        if (isAllowDiscountItem) {
            hasPermission.invoke(true)
        } else {
            hasPermission.invoke(false)
        }
    }
}

fun DetailOrderFragment.showDiscountAmountDialog(spmDiscount: SPMDiscount) {
    Log.d("TAG", "dev111: $spmDiscount")
    // The dialog is given the current cart total, and the chosen discount is applied directly
    // through updateImmediateDiscount.
    showImmediateDiscountDialog(
        discount = spmDiscount,
        totalPrice = viewModel.totalPrice()
    ) { viewModel.updateImmediateDiscount(it) }
}

fun DetailOrderFragment.showDiscountAmountDialogNew(
    spmDiscount: SPMDiscount,
    action: (SPMDiscount) -> Unit
) {
    // Unlike showDiscountAmountDialog, the chosen discount is handed to the caller's action
    // instead of being applied here.
    showImmediateDiscountDialog(
        discount = spmDiscount,
        totalPrice = viewModel.totalPrice()
    ) { action.invoke(it) }
}

fun DetailOrderFragment.showInputQuantityNewItem(item: ModelView) {
    // Prefills the current quantity and unit. Combos have no unit, and no maxQuantity is passed,
    // unlike for older items.
    showInputQuantity(
        title = getString(R.string.quantity),
        currentQuantity = when (item) {
            is SPItemModelView -> item.countString
            is SPCartComboModelView -> item.mQuantity.toString()
            else -> ""
        },
        unit = when (item) {
            is SPItemModelView -> item.stockUnit
            is SPCartComboModelView -> ""
            else -> ""
        },
    ) {
        // An entered zero is ignored, so this dialog never empties a line.
        if (it == 0) return@showInputQuantity
        when (item) {
            is SPItemModelView -> {
                // Plain items go through inputQuantity for the free-item discount checks. Combos
                // and other rows get UPDATE_COUNT directly.
                inputQuantity(item, it)
            }
            else -> {
                viewModel.updateModelView(
                    item,
                    "UPDATE_COUNT",
                    it.toBigDecimal()
                )
            }
        }
    }
}

fun DetailOrderFragment.isCancelCart(): Boolean {
    // True only when the saved-items adapter reports a cancelled cart and no new items have been
    // added.
    return if (detailAdapter.isCancelCart && newAdapter.isEmpty) {
        LogUtil.error("cancel cart")
        return true
    } else {
        LogUtil.error(" cancel order")
        false
    }
}

fun DetailOrderFragment.showPin(action: (SPMStaff?) -> Unit) {
    // Any exception while building or showing the PIN dialog is logged and swallowed, and action
    // is never invoked.
    try {
        PinDialog().apply {
            isCancelable = false
        }.also { dialog ->
            dialog.show(childFragmentManager, "DIALOG_PIN")
            dialog.validatePinStatus = { code ->
                viewModel.checkPinCode(code) { staffStatus ->
                    if (staffStatus.isPinCorrect && staffStatus.isHasPermissionCancelCart) {
                        dialog.dismissAllowingStateLoss()
                        action.invoke(staffStatus.staff)
                    } else if (staffStatus.isPinCorrect) {
                        dialog.clearPin()
                        EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.unauthorized_accounts, true))
                    } else {
                        dialog.clearPin()
                        EventBus.getDefault()
                            .send(SPEventToastOrder(R.string.pin_incorrect, true))
                    }
                }
            }
        }
    } catch (e: Exception) {
        Log.d("TAG", "justTry: ${e.message} ")
    }
}

fun DetailOrderFragment.showInputQuantityOlderItem(item: ModelView) {
    // Same prompt as for new items, but capped by the originally saved quantity. Items use
    // rawQuantityString, combos use rawQuantity, and other rows use 99999.
    showInputQuantity(
        title = getString(R.string.quantity),
        currentQuantity = when (item) {
            is SPItemModelView -> item.countString
            is SPCartComboModelView -> item.mQuantity.toString()
            else -> ""
        },
        unit = when (item) {
            is SPItemModelView -> item.stockUnit
            is SPCartComboModelView -> ""
            else -> ""
        },
        maxQuantity = when (item) {
            is SPItemModelView -> item.rawQuantityString.toInt()
            is SPCartComboModelView -> item.rawQuantity
            else -> 99999
        }
    ) {
        if (it == 0) return@showInputQuantity
        when (item) {
            is SPItemModelView -> {
                inputQuantity(item, it)
            }
            else -> {
                viewModel.updateModelView(
                    item,
                    "UPDATE_COUNT",
                    it.toBigDecimal()
                )
            }
        }
    }
}

fun DetailOrderFragment.initDialogConfirm() {
    // Both dialogs are stored in fragment fields, so this must run before either is shown.
    dialogConfirmCancelCart = DialogConfirmCancelCart(requireContext(),
        object : DialogConfirmCancelCart.OnClickItemListener {

            override fun onClickConfirm(note: String, staffInfo: SPMStaff?) {
                // The note and staff are stored before cancelCart runs, so the cancellation can
                // use them.
                viewModel.updateCancelCartParam(note, staffInfo)
                viewModel.cartManageViewModelOrder.value?.cancelCart()
                popTo(HomeFragment::class.java)
            }

            override fun onDismissListener() {
                // After 100 ms, redraws the row recorded in currentPos, then resets it to -1 so a
                // later dismiss does not redraw it again.
                handlerPostDelay({
                    if (currentPos != -1) {
                        detailAdapter.notifyItemChanged(currentPos)
                        currentPos = -1
                    }
                }, 100)
            }
        })

    dialogSaveOldOrder = DialogSaveOldOrder(requireContext(),
        object : DialogSaveOldOrder.OnClickItemListener {
            override fun onClickSave() {
                // Saving from this dialog uses the defaults: isForceSave and fromDialog are both
                // false.
                checkBeforeSave()
            }

            override fun onClickCancel() {
                popTo(HomeFragment::class.java)
            }

            override fun onClickConTinue() {

            }

        })
}

fun DetailOrderFragment.checkBeforeSave(
    isForceSave: Boolean = false,
    fromDialog: Boolean = false,
) {
    // True when the cart has updated items or the cart manager has recorded a change.
    val isUpdateNewItem =
        viewModel.cartManageViewModelOrder.value?.mCart?.hasUpdateItem() == true
                || viewModel.cartManageViewModelOrder.value?.mIsHasChange == true

    // With nothing changed and nothing to print, the screen simply goes back.
    if (!isUpdateNewItem && !printKitchen && !printBill) {
        onBackPressed()
        return
    }

    // No item changes but a pending print: the bill flag is cleared before saving, and the kitchen
    // flag is cleared on both the fragment and the view model after sending. Both can run in one
    // call.
    if (!isUpdateNewItem) {
        if (printBill == true) {
            printBill = false
            saveCart()
        }
        if (printKitchen) {
            viewModel.setCartToKitchen(
                true,
                { isSendPrintToKitchen = it },
                false
            )
            printKitchen = false
            viewModel.printKitchen = false
        }
        return
    }

    // Reached only when isUpdateNewItem is true. If mIsHasChange alone made it true, or the cart
    // is null, this saves directly.
    if (viewModel.cartManageViewModelOrder.value?.mCart?.hasChangeItemInCart() != true
        && viewModel.cartManageViewModelOrder.value?.mCart?.hasUpdateItem() != true
    ) {
        saveCart()
        return
    }

    // On a forced save, decreased items need permission. Without permission, the staff is sent to
    // the new-items screen instead of saving.
    if (isForceSave) {
        if (viewModel.getListItemDecrease().isNullOrEmpty()) {
            saveCart()
        } else {
            checkHasPermission { hasPermission ->
                if (!hasPermission) {
                    val bundle = bundleOf(
                        Pair("FROM_DETAIL_ORDER", true),
                        Pair("PRINT_KITCHEN", !printBill && printKitchen)
                    )
                    postNormal(
                        EventNextHome(DetailNewItemsOrderFragment::class.java, bundle)
                    )
                } else
                    saveCart()
            }
        }
        return
    }

    // After the check above, a false here means only hasUpdateItem holds, so there is nothing to
    // review and the cart is saved. A null does not match false.
    if (viewModel.cartManageViewModelOrder.value?.mCart?.hasChangeItemInCart() == false) {
        saveCart()
        return
    }

    // With no increases or decreases, an order that carries free items is saved without the review
    // screen.
    if (viewModel.getListItemDecrease().isEmpty()
        && viewModel.getListItemIncrease().isEmpty()
    ) {
        val itemFree = viewModel.getItemFree()
        if (!itemFree.isNullOrEmpty()) {
            saveCart()
            return
        }
    }

    // Every remaining case opens the new-items review screen, without a bundle.
    postNormal(EventNextHome(DetailNewItemsOrderFragment::class.java))
}

fun DetailOrderFragment.showGift(
    item: SPItemModelView,
    discount: SPMDiscount?,
    currentCount: Int
) {
    // Passes values to FreeItemFragment as JSON strings. A null discount becomes the JSON text
    // "null". IS_DECREASE is always true from this screen.
    postNormal(
        EventNextHome(
            FreeItemFragment::class.java, bundleOf(
                "LIST_DISCOUNT" to gson.toJson(
                    viewModel.getDiscountFreeItems(
                        item
                    )
                ),
                "DISCOUNT_SELECTED" to gson.toJson(discount),
                "CURRENT_COUNT" to currentCount,
                "CURRENT_ITEM" to gson.toJson(item),
                "IS_DECREASE" to true,
                "FROM_SCREEN" to DetailOrderFragment::class.simpleName
            )
        )
    )
}

/**
 * Non-item rows and non-target variants proceed at once. For a target variant, the count after one
 * decrement (newCount - 1), or the count typed in inputQuantity, is checked against its free items.
 */
fun DetailOrderFragment.showDialogConfirmChange(item: ModelView, typedCount: Int? = null, action: (Boolean) -> Unit) {
    if (item !is SPItemModelView) return action.invoke(true)
    if (!item.isTargetVariant()) return action.invoke(true)
    val newCount = item.count.toInt()
    // For example, a count of 3 with no typed value checks 2; a typed 5 checks 5.
    val changedCount = typedCount ?: (newCount - 1)

    //Hanlde truong hop target la 1 san pham
    val countTotal: Int =
        viewModel.getFreeWithItem(item).sumOf { it.count.toInt() }
    if (countTotal == 0 || newCount == 1) return action.invoke(true)

    // truong hop variant target co so san pham > discount
    val discountFreeItem = viewModel.getDiscountFreeItem(item)
    // Quantity this variant needs, from the discount's targetVariants entry with the same variant
    // id. It falls back to 1 when there is no discount or no match, as does discountTarget.
    val quantityTarget: Int =
        discountFreeItem?.targetVariants?.find { itemVariant -> itemVariant.variantId == item.mVariant?.itemVariantId }?.quantity
            ?: 1
    val discountTarget: Int = discountFreeItem?.maxDiscountVariant ?: 1

    val isErrorDiscountFeeItem =
        viewModel.isErrorDiscountFeeItem(
            item,
            changedCount,
            countTotal,
            quantityTarget,
            discountTarget
        )
    // On a conflict, action is not invoked. The dialog instead opens the gift screen with the
    // checked count, so the change is applied there.
    if (isErrorDiscountFeeItem) {
        try {
            // A new popup is created when none exists or the last one is closed. While one is
            // showing, further requests do nothing, so repeated taps never stack popups. A null
            // context leaves no popup.
            if (dialogConfirmChangeItem == null) {
                dialogConfirmChangeItem =
                    context?.let {
                        DialogConfirmChangeItem(it) {
                            // Captures changedCount when the popup is built, so the gift screen
                            // opens with the count that failed the check.
                            showGift(
                                item,
                                itemModelWithDiscount?.getDiscountFreeItemAdded(),
                                changedCount
                            )
                        }
                    }
                dialogConfirmChangeItem?.showPopupWindow()
            } else {
                if (dialogConfirmChangeItem!!.mMoreCartPopup?.isShowing != true) {
                    context?.let {
                        dialogConfirmChangeItem =
                            DialogConfirmChangeItem(it) {
                                showGift(
                                    item,
                                    itemModelWithDiscount?.getDiscountFreeItemAdded(),
                                    changedCount
                                )
                            }
                        dialogConfirmChangeItem?.showPopupWindow()
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception, the popup may not appear and action stays uninvoked.
            Log.d("TAG", "justTry: ${e.message} ")
        }

    } else
        action.invoke(true)
}

fun DetailOrderFragment.checkConditionDiscount(item: SPItemModelView, action: () -> Unit) {
    // Runs only when a free-item discount is attached. It checks the item against that discount
    // using mItem's raw price.
    val discountFreeItemAdded = itemModelWithDiscount?.getDiscountFreeItemAdded()
    if (discountFreeItemAdded != null)
        if (!viewModel.isValidAddToCart(
                item, itemModelWithDiscount!!.mItem.getRawPrice(),
                discountFreeItemAdded
            )
        ) {
            // When the condition fails, action runs only from the condition dialog's callback, not
            // straight away.
            showDialogConditionChange(discountFreeItemAdded) {
                action.invoke()
            }
        } else
            action.invoke()
    else
        action.invoke()
}

fun DetailOrderFragment.showDialogConditionChange(discount: SPMDiscount, action: () -> Unit) {
    try {
        // Same reuse rule as the change-confirm popup: rebuild only when none exists or the
        // previous one is closed.
        if (dialogConditionDiscount == null) {
            dialogConditionDiscount = context?.let {
                DialogConditionDiscount(it, discount.name) {
                    action.invoke()
                }
            }
            dialogConditionDiscount?.showPopupWindow()
        } else {
            if (dialogConditionDiscount!!.mMoreCartPopup?.isShowing != true) {
                context?.let {
                    dialogConditionDiscount = DialogConditionDiscount(it, discount.name) {
                        action.invoke()
                    }
                    dialogConditionDiscount?.showPopupWindow()
                }
            }
        }
    } catch (e: Exception) {
        Log.d("TAG", "justTry: ${e.message} ")
    }
}

fun DetailOrderFragment.getFreeItem(): List<SPItemModelView> =
    itemModelWithDiscount?.getFreeItems() ?: ArrayList()

fun DetailOrderFragment.updateProductCartWhenFreeItemChange(discount: SPMDiscount?) {
    // Without a prior decreaseProduct or inputQuantity on a target variant there is nothing to
    // update.
    if (itemModelWithDiscount == null) return
    if (discount == null)
        // A null discount strips every discount from the item.
        itemModelWithDiscount?.removeAllDiscount()
    else {
        itemModelWithDiscount?.updateItemInDiscount(discount, cartManage.mCart.items)
        // fill reference id
        itemModelWithDiscount?.discountFreeItems?.forEach {
            // Takes the referenceId of the attached discount with the same clientId whose
            // referenceId equals the item's free discount id. It becomes null when none matches.
            it.referenceId =
                itemModelWithDiscount?.mDiscounts?.firstOrNull { discountAdded ->
                    discountAdded.clientId == it.clientId && itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId == discountAdded.referenceId
                }?.referenceId
            LogUtil.error("updateItemInDiscount huhu" + it.referenceId)
        }
    }

    // The cart's discounts are replaced first, so the following "UPDATE" sees them together with
    // the current free items and reference id.
    viewModel.setDiscountInCart(itemModelWithDiscount?.mDiscounts ?: ArrayList())
    viewModel.updateModelView(
        itemModelWithDiscount!!.mItem,
        stateUpdate = "UPDATE",
        itemFrees = getFreeItem(),
        currentReferenceId = itemModelWithDiscount?.currentReferenceId
    )
}

fun DetailOrderFragment.decreaseProduct(item: ModelView) {
    when (item) {
        is SPItemModelView -> {
            // Non-target items skip all discount checks and are decremented directly.
            if (!item.isTargetVariant()) {
                viewModel.updateModelView(item, "DECREASE")
                return
            }
            // Rebuilt from the cart's current discounts on every decrement, replacing any earlier
            // discount context.
            itemModelWithDiscount = viewModel.getItemModelWithDiscount(
                item,
                viewModel.getDiscountInCart()
            )
            itemModelWithDiscount?.mItem?.decreaseProduct()
            // Recorded from the free discount before discountFreeItems is recomputed.
            // updateProductCartWhenFreeItemChange reads it later.
            itemModelWithDiscount?.currentReferenceId =
                itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId
            // A null result becomes an empty list, so later code can iterate without null checks.
            itemModelWithDiscount?.discountFreeItems =
                itemModelWithDiscount?.getDiscountFreeItem(
                    viewModel,
                    discountManager,
                )?.toMutableList()
                    ?: ArrayList()
            val freeItem = viewModel.getFreeWithItem(itemModelWithDiscount!!.mItem)
            itemModelWithDiscount?.updateItemFreeInDiscount(freeItem)

            // The decrement above feeds only the checks. The cart changes through "DECREASE" only
            // after both the condition check and the change-confirm check pass.
            checkConditionDiscount(item = itemModelWithDiscount?.mItem!!) {
                showDialogConfirmChange(item) {
                    viewModel.updateModelView(item, "DECREASE")
                }
            }

        }
        else -> {
            viewModel.updateModelView(item, "DECREASE")
        }
    }
}

fun DetailOrderFragment.inputQuantity(item: SPItemModelView, count: Int) {
    // Non-target items take the typed count directly, without discount checks.
    if (!item.isTargetVariant()) {
        viewModel.updateModelView(
            item,
            "UPDATE_COUNT",
            count.toBigDecimal()
        )
        return
    }
    itemModelWithDiscount =
        viewModel.getItemModelWithDiscount(item, viewModel.getDiscountInCart())
    // Same preparation as decreaseProduct, but the typed count is set instead of subtracting one.
    itemModelWithDiscount?.mItem?.setCount(count)
    itemModelWithDiscount?.currentReferenceId =
        itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId
    itemModelWithDiscount?.discountFreeItems =
        itemModelWithDiscount?.getDiscountFreeItem(
            viewModel,
            discountManager
        )?.toMutableList()
            ?: ArrayList()
    val freeItem = viewModel.getFreeWithItem(itemModelWithDiscount!!.mItem)
    itemModelWithDiscount?.updateItemFreeInDiscount(freeItem)

    checkConditionDiscount(item = itemModelWithDiscount?.mItem!!) {
        // Passes the typed count, so showDialogConfirmChange checks it as given. For example,
        // typing 4 checks 4, not count minus one.
        showDialogConfirmChange(item, count) {
            viewModel.updateModelView(
                item,
                "UPDATE_COUNT",
                count.toBigDecimal()
            )
        }
    }
}
