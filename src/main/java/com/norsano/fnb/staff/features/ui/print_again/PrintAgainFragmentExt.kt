/*
 * Extension functions that let staff edit an already-printed cart: swipe-to-remove, quantity
 * dialogs, decreases, PIN-gated actions, discount dialogs, the free-item gift screen, and
 * postponing or sending payment. For target-variant items, the decrease and quantity paths first
 * rebuild the fragment's itemModelWithDiscount from the view model and the cart-print discounts.
 * They then recompute its free-item discounts and push the change with isPrint = true.
 * updateProductCartWhenFreeItemChange reads that same stored field, so it does nothing until one
 * of those paths has set it. Both payment actions run inside runFuncWithCheckInternet and finish
 * by popping back to HomeFragment.
 */
package com.norsano.fnb.staff.features.ui.print_again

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
import com.norsano.fnb.staff.features.ui.menu_category_list.getItemModelWithDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.updateItemByHour
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.getDiscountInCartPrint
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.setDiscountInCartPrint
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemFragment
import com.norsano.fnb.staff.features.ui.widget.SwipeToDeleteCallback
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet

/**
 * Swiping a row passes its adapter position to detailCallBack's remove listener; binding is
 * force-unwrapped, so this must run while the fragment's view exists.
 */
fun PrintAgainFragment.enableSwipeToDeleteCartOld() {
    val swipeHandler = object : SwipeToDeleteCallback(context) {
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            detailCallBack.onItemRemoveClickListener(viewHolder.adapterPosition)
        }
    }
    val itemTouchHelper = ItemTouchHelper(swipeHandler)
    itemTouchHelper.attachToRecyclerView(binding!!.cartRv)
}

fun PrintAgainFragment.postponePayment() {
    runFuncWithCheckInternet {
        // The status is set before saveCart so the saved cart carries "updated"; if there is no
        // cart, the safe call skips this and the save still runs.
        viewModel.cartManageViewModelOrder.value?.mCart?.status = "updated"
        viewModel.updateItemByHour()
        viewModel.saveCart(requireContext())
        EventBus.getDefault().send(SPEventToastOrder(R.string.wait_pay_order_success, false))
        popTo(HomeFragment::class.java)
    }
}

fun PrintAgainFragment.sendPayment() {
    runFuncWithCheckInternet {
        // The progress dialog is hidden, and the screen popped, only from sentPayment's completion
        // callback.
        showDialogProcess()
        context?.let {
            viewModel.sentPayment(it) {
                hiddenDialogProcess()
                popTo(HomeFragment::class.java)
            }
        }
    }
}

fun PrintAgainFragment.checkHasPermission(hasPermission: (Boolean) -> Unit) {
    // The first callback argument is ignored; the isShow flag alone is reported as the permission.
    viewModel.getPinCodeSetting { _, isShow ->
        hasPermission(isShow)
    }
}

fun PrintAgainFragment.showDiscountAmountDialog(spmDiscount: SPMDiscount) {
    Log.d("TAG", "jordan111: " + spmDiscount)

    // The view model's current total is given to the dialog, and the value it returns goes to
    // updateImmediateDiscount.
    showImmediateDiscountDialog(spmDiscount, viewModel.totalPrice()) {
        viewModel.updateImmediateDiscount(it)
    }
}

fun PrintAgainFragment.showInputQuantityNewItem(item: ModelView) {
    // Both start empty, so a combo opens the dialog with no unit, and any other ModelView type
    // opens it with blank quantity and unit.
    var quantity = ""
    var unit = ""
    when (item) {
        is SPItemModelView -> {
            quantity = item.countString
            unit = item.stockUnit
        }
        is SPCartComboModelView -> {
            quantity = item.mQuantity.toString()
        }
    }
    showInputQuantity(
        getString(R.string.quantity),
        quantity,
        unit
    ) {
        // A zero entry leaves the cart unchanged; plain items go through inputQuantity so
        // free-item discounts are recalculated, while combos only update their count.
        if (it == 0) return@showInputQuantity
        if (item is SPItemModelView) {
            inputQuantity(item, it)
        } else {
            val count = it.toBigDecimal()
            viewModel.updateModelView(item, "UPDATE_COUNT", count, isPrint = true)
        }
    }
}

fun PrintAgainFragment.showPin(action: (staff: SPMStaff) -> Unit) {
    try {
        // The PIN dialog cannot be dismissed by the user; each entered PIN is checked, and the
        // dialog closes only when the PIN is correct and the staff member may cancel the cart.
        val dialog = PinDialog()

        dialog.isCancelable = false
        dialog.show(childFragmentManager, "DIALOG_PIN")
        dialog.validatePinStatus = {
            viewModel.checkPinCode(it) {
                if (it.isPinCorrect && it.isHasPermissionCancelCart) {
                    dialog.dismissAllowingStateLoss()
                    // Staff is force-unwrapped, relying on checkPinCode supplying it whenever both
                    // flags are true.
                    action(it.staff!!)
                } else if (it.isPinCorrect) {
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

    } catch (e: Exception) {
        // Any exception while creating or showing the dialog is only logged, so action is not
        // called.
        Log.d("TAG", "justTry: ${e.message} ")
    }
}

fun PrintAgainFragment.showInputQuantityOlderItem(item: ModelView) {
    var quantity = ""
    var orderedQuantity = ""
    var unit = ""
    when (item) {
        is SPItemModelView -> {
            quantity = item.countString
            unit = item.stockUnit
            // The ordered quantity becomes the input hint, so staff see the earlier amount while
            // typing the new one.
            orderedQuantity = item.rawQuantityString
        }
        is SPCartComboModelView -> {
            quantity = item.mQuantity.toString()
            orderedQuantity = item.rawQuantity.toString()
        }
    }
    showInputQuantity(
        getString(R.string.quantity),
        quantity,
        unit, hintQuantity = orderedQuantity
    ) {
        if (it == 0) return@showInputQuantity
        if (item is SPItemModelView) {
            inputQuantity(item, it)
        } else {
            val count = it.toBigDecimal()
            viewModel.updateModelView(item, "UPDATE_COUNT", count, isPrint = true)
        }
    }
}

fun PrintAgainFragment.isCancelCart(): Boolean {
    // The result is the adapter's own cancel-cart flag; only the log message differs between the
    // two branches.
    if (detailAdapter.isCancelCart()) {
        LogUtil.error("cancel cart")

        return true
    } else {
        LogUtil.error(" cancel order")

        return false
    }
}

fun PrintAgainFragment.showGift(
    item: SPItemModelView,
    discount: SPMDiscount?,
    currentCount: Int
) {
    // FreeItemFragment gets the item's free-item discounts and the chosen discount as JSON, the
    // current count, IS_DECREASE set to true, and this class's simple name as the source screen.
    postNormal(
        EventNextHome(
            FreeItemFragment::class.java,
            bundleOf(
                "LIST_DISCOUNT" to gson.toJson(viewModel.getDiscountFreeItems(item)),
                "DISCOUNT_SELECTED" to gson.toJson(discount),
                "CURRENT_COUNT" to currentCount,
                "IS_DECREASE" to true,
                "FROM_SCREEN" to PrintAgainFragment::class.simpleName,
            )
        )
    )
}

fun PrintAgainFragment.getFreeItem(): MutableList<SPItemModelView> {
    // Returns a new empty list when no item-with-discount has been built yet.
    return itemModelWithDiscount?.getFreeItems() ?: mutableListOf()
}

fun PrintAgainFragment.updateProductCartWhenFreeItemChange(discount: SPMDiscount?) {
    // Nothing happens unless decreaseProduct or inputQuantity has already set
    // itemModelWithDiscount.
    if (itemModelWithDiscount == null) return
    if (discount == null) {
        // A null discount clears every discount on the item; otherwise only the discount's items
        // with isCheckInDiscount set are applied.
        itemModelWithDiscount?.removeAllDiscount()
    } else {
        itemModelWithDiscount?.updateItemInDiscount(
            discount,
            discount.items.filter { it.isCheckInDiscount }.toMutableList())
        // Take each free-item discount's reference id from the matching applied discount
        itemModelWithDiscount?.discountFreeItems?.forEach {
            it.referenceId =
                itemModelWithDiscount?.mDiscounts?.firstOrNull { discountFree -> discountFree.clientId == it.clientId && itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId == discountFree.referenceId }?.referenceId
            LogUtil.error("updateItemInDiscount huhu${it.referenceId}")
        }
    }
    // The item's discounts are written back to the cart-print list before the model update, so
    // later getDiscountInCartPrint calls see them.
    viewModel.setDiscountInCartPrint(
        itemModelWithDiscount?.mDiscounts ?: mutableListOf()
    )
    viewModel.updateModelView(
        itemModelWithDiscount!!.mItem,
        "UPDATE",
        itemFrees = getFreeItem(),
        currentReferenceId = itemModelWithDiscount?.currentReferenceId,
        isPrint = true
    )
}

fun PrintAgainFragment.decreaseProduct(item: ModelView) {
    if (item is SPItemModelView) {
        // Items that are not target variants skip discount handling and are simply decreased.
        if (!item.isTargetVariant()) {
            viewModel.updateModelView(item, "DECREASE", isPrint = true)
            return
        }
        // The snapshot's own item is decreased before the free-item discounts are recomputed, so
        // they are based on the reduced count; currentReferenceId keeps the free discount id as it
        // is after that decrease.
        itemModelWithDiscount = viewModel.getItemModelWithDiscount(item, viewModel.getDiscountInCartPrint())
        itemModelWithDiscount?.mItem?.decreaseProduct()
        itemModelWithDiscount?.currentReferenceId =
            itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId
        itemModelWithDiscount?.discountFreeItems =
            itemModelWithDiscount?.getDiscountFreeItem(
                viewModel,
                discountManager
            )?.toMutableList() ?: mutableListOf()
        val listFreeItem =
            viewModel.getFreeWithItemPrint(
                itemModelWithDiscount!!.mItem
            )
        itemModelWithDiscount?.updateItemFreeInDiscount(listFreeItem)
        // The update uses the original item argument, not the snapshot's mItem.
        viewModel.updateModelView(item, "DECREASE", isPrint = true)
    } else {
        viewModel.updateModelView(item, "DECREASE", isPrint = true)
    }
}

fun PrintAgainFragment.inputQuantity(item: SPItemModelView, count: Int) {
    // As in decreaseProduct, only target variants need the free-item discount recomputation.
    if (!item.isTargetVariant()) {
        viewModel.updateModelView(item, "UPDATE_COUNT", count.toBigDecimal(), isPrint = true)
        return
    }
    itemModelWithDiscount = viewModel.getItemModelWithDiscount(item, viewModel.getDiscountInCartPrint())
    // The new count goes on the snapshot first, so getDiscountFreeItem and getFreeWithItemPrint
    // work from the edited quantity; for example, entering 3 sets the count to 3 before the free
    // items are rebuilt.
    itemModelWithDiscount?.mItem?.count = count.toBigDecimal()
    itemModelWithDiscount?.currentReferenceId =
        itemModelWithDiscount?.mItem?.mFreeDiscount?.discountId
    itemModelWithDiscount?.discountFreeItems =
        itemModelWithDiscount?.getDiscountFreeItem(
            viewModel,
            discountManager
        )?.toMutableList() ?: mutableListOf()
    val listFreeItem =
        viewModel.getFreeWithItemPrint(
            itemModelWithDiscount!!.mItem
        )
    itemModelWithDiscount?.updateItemFreeInDiscount(listFreeItem)
    // The cart line itself is updated last, with the same count as a BigDecimal.
    viewModel.updateModelView(item, "UPDATE_COUNT", count.toBigDecimal(), isPrint = true)
}
