/*
 * Extension functions for the item detail screen. They write the edited note, immediate discount
 * and free items back to the order list view model, delete the item after an owner, PIN or
 * permission check, and toggle the discount panel. They also take weight and quantity input, open
 * immediate-discount dialogs and guard free-item discounts. Edits pass through
 * checkConditionDiscount or showDialogConfirmChange, which read the view model's selected
 * free-item discount. These may run the caller's action at once, show a dialog first, or open
 * FreeItemFragment through showGift. The functions share the fragment's itemModelView,
 * positionUpdate, dialog fields and both view models.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.details_item

import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemImmediateDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel
import com.norsano.fnb.staff.features.ui.menu_category_list.isValidAddToCart
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter.DiscountListener
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.FreeItemFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConditionDiscount
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmChangeItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogConfirmDeleteItemOrder
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.setDiscountInCart
import com.norsano.fnb.staff.features.ui.snackbar.smoothScrollTo
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPost
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.removeDoubleSpace
import java.math.BigDecimal

fun DetailsItemFragment.handleUpdate() {
    // A null note is saved as an empty string, and runs of spaces are collapsed before saving.
    itemModelView?.mNote = viewModel.note.value.orEmpty().removeDoubleSpace()
    // The discount value is compared as a double, so a null value or a scaled zero such as 0.00
    // both count as no discount and clear mDiscount.
    if ((viewModel.discountItemValueLive.value?.toDouble() ?: 0.0) !=
        BigDecimal.ZERO.toDouble()
    ) {
        // When no discount type has been chosen, the type falls back to "percentage".
        itemModelView?.mDiscount = SPMCartItemImmediateDiscount(
            type = viewModel.discountItemTypeLive.value ?: "percentage",
            discountValue = viewModel.discountItemValueLive.value ?: BigDecimal.ZERO,
            discountReason = viewModel.discountReason
        )
    } else itemModelView?.mDiscount = null

    // This throws if itemModelView is null. The cart is written only once the free-item condition
    // passes or the user confirms the condition dialog.
    checkConditionDiscount(itemModelView!!) {
        menuAndOderListViewModel.run {
            // The cart's discounts are replaced by the list on itemWithDiscountModelView, or by an
            // empty list when that value is absent.
            setDiscountInCart(
                viewModel.itemWithDiscountModelView.value?.mDiscounts ?: ArrayList()
            )
            updateModelView(
                itemModelView!!,
                "UPDATE",
                itemFrees = viewModel.getFreeItem(),
                currentReferenceId = currentReferenceId
            )
        }
        // Leaving the screen happens inside the callback, so it waits until the update above has
        // been sent.
        popToBackStack()
    }


}

fun DetailsItemFragment.deleteItem(
    menuAndOderListViewModel: MenuAndOderListViewModel,
    cartManageViewModelOrder: MutableLiveData<SPCartManageViewModel>
) {
    // A null cart or an empty item list means no dialog is shown and nothing is removed.
    val listItem = cartManageViewModelOrder.value?.mCart?.getListItem()
    listItem?.let {
        if (it.isNotEmpty()) {
            dialogConfirmDeleteItemOrder =
                DialogConfirmDeleteItemOrder(
                    requireContext(),
                    object :
                        DialogConfirmDeleteItemOrder.OnClickItemListener {
                        override fun onDismissListener() {
                            super.onDismissListener()

                        }

                        // Cancel leaves the screen without removing the item.
                        override fun onClickCancel(position: Int) {
                            popToBackStack()
                        }

                        override fun onClickDelete(
                            item: ModelView?,
                            position: Int
                        ) {
                            // Owners remove the item at positionUpdate directly. Other roles
                            // depend on the store's PIN setting.
                            if (isOwner()) {
                                menuAndOderListViewModel.removeItem(positionUpdate)
                                popToBackStack()
                            } else {
                                // The PIN setting is read from the fragment's own view model,
                                // while removal goes through the menuAndOderListViewModel
                                // parameter.
                                this@deleteItem.menuAndOderListViewModel.getPinCodeSetting { isCheckPinCode, isCheckWhenPrintOnly ->
                                    if (isCheckPinCode) {
                                        // With PIN checking on, removal and navigation run only
                                        // after showPin reports a correct PIN with permission.
                                        showPin {
                                            menuAndOderListViewModel.removeItem(
                                                positionUpdate
                                            )
                                            popToBackStack()
                                        }
                                    } else {
                                        // không cấu hình thì kiểm tra kem quyền k
                                        if (isCheckWhenPrintOnly) {
                                            // Without PIN checking, isCheckWhenPrintOnly decides.
                                            // When it is true the item is removed, otherwise a
                                            // no-permission toast is sent and the screen stays
                                            // open.
                                            menuAndOderListViewModel.removeItem(positionUpdate)
                                            popToBackStack()
                                        } else {
                                            EventBus.getDefault().send(
                                                SPEventToastOrder(R.string.you_have_no_permission,
                                                    true)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    })
            // The popup is given the current item and its position, and throws if itemModelView is
            // null.
            dialogConfirmDeleteItemOrder?.showPopupWindow(itemModelView!!, positionUpdate)
        }
    }
}

fun DetailsItemFragment.handlerLayoutDiscount() {
    binding!!.run {
        // The arrow's rotation follows the panel: 0 degrees while collapsed and 90 degrees while
        // expanded.
        if (rcDiscount.visibility == View.VISIBLE) {
            rcDiscount.visibility = View.GONE
            ivDashDiscount.visibility = View.INVISIBLE
            tvNext.rotation = 0f
        } else {
            rcDiscount.visibility = View.VISIBLE
            ivDashDiscount.visibility = View.VISIBLE
            tvNext.rotation = 90f
            // The scroll runs later through handlerPost, after the panel has been made visible, so
            // that layoutDiscount is scrolled into view.
            handlerPost {
                binding!!.nestScrollView.smoothScrollTo(binding!!.layoutDiscount)
            }
        }
    }
}

fun DetailsItemFragment.showPin(action: () -> Unit) {
    val pinDialog = PinDialog()
    // The dialog cannot be cancelled, so it closes only on the success branch below.
    pinDialog.isCancelable = false
    pinDialog.show(childFragmentManager, "DIALOG_PIN")
    pinDialog.validatePinStatus = {
        menuAndOderListViewModel.checkPinCode(it) { pinStatus ->
            when {
                // Only a correct PIN whose account can cancel carts closes the dialog and runs the
                // action.
                pinStatus.isPinCorrect && pinStatus.isHasPermissionCancelCart -> {
                    pinDialog.dismissAllowingStateLoss()
                    action()
                }

                // A correct PIN without that permission keeps the dialog open with the entry
                // cleared and sends an unauthorized toast.
                pinStatus.isPinCorrect && !pinStatus.isHasPermissionCancelCart -> {
                    pinDialog.clearPin()
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.unauthorized_accounts, true))
                }

                else -> {
                    // Any other result is treated as a wrong PIN: the entry is cleared and the
                    // dialog stays open.
                    pinDialog.clearPin()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.pin_incorrect, true))
                }
            }
        }
    }
}

fun DetailsItemFragment.showWeightKeyboard() {
    val currentWeight = viewModel.getCurrentWeight()
    val rawWeight = viewModel.rawWeight
    // The keypad opens with the current weight and accepts values up to 99999 in the stock unit.
    showWeightKeyboardz(stockUnitName,
        currentWeight,
        BigDecimal.valueOf(99999)) {
        // Without update permission the weight may only be increased
        if (!isHasPermissionUpdateCart() && BigDecimal(it.toString()) < rawWeight) {
            showToast(SPEventToastOrder(R.string.error_permission))
            return@showWeightKeyboardz
        } else {
            // An accepted weight is applied together with the order's collection and loyalty ids.
            viewModel.setWeight(it,
                menuAndOderListViewModel.getCollectionIds(),
                menuAndOderListViewModel.getLoyaltyIds())
        }
    }
}

fun isHasPermissionUpdateCart(): Boolean {
    // Reads the update-items-cart permission from SPRoleManage. This is a top-level function, not
    // an extension.
    return SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_ITEMS_CART)
}

fun DetailsItemFragment.showInputDialog() {
    // A count of 0 or less is ignored. For a positive count, showDialogConfirmChange receives
    // count + 1 because it checks currentCount - 1.
    showInputQuantity(getString(R.string.quantity),
        viewModel.getCountProductNew(),
        stockUnitName) { count ->
        if (count > 0) showDialogConfirmChange(count + 1, false) {
                // setCount receives the count as typed, and the Boolean passed to the action is
                // not used.
                viewModel.setCount(count)
            }
    }
}

fun DetailsItemFragment.showDiscountAmountDialog(spmDiscount: SPMDiscount) {
    // The dialog is given the line price as a double, or 0.0 when there is no item. The chosen
    // discount is applied with updateImmediateDiscount.
    showImmediateDiscountDialog(spmDiscount,
        viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()?.toDouble() ?: 0.0,
        requireContext().getString(R.string.detail_bill_type_discount),
        onApplyClick = {
            viewModel.updateImmediateDiscount(it)
        })
}

fun DetailsItemFragment.showDiscountAmountDialogNew(
    spmDiscount: SPMDiscount,
    action: (SPMDiscount) -> Unit,
) {
    // Same dialog as showDiscountAmountDialog, but the chosen discount goes to the caller's action
    // instead of the view model.
    showImmediateDiscountDialog(spmDiscount,
        viewModel.itemWithDiscountModelView.value?.mItem?.getLinePrice()?.toDouble() ?: 0.0,
        requireContext().getString(R.string.detail_bill_type_discount),
        onApplyClick = {
            action(it)
        })
}

fun DetailsItemFragment.initDiscountCallback() {
    discountAdapter.callback = (object : DiscountListener {
        override fun onFreeItemClick(view: View, position: Int) {
            super.onFreeItemClick(view, position)
        }

        // A tap toggles the discount: a selected one is removed and an unselected one is added.
        override fun onItemDiscountClick(view: View, position: Int) {
            val discount = discountAdapter.items[position]
            if (discount.isSelected) viewModel.removeDiscount(discount)
            else viewModel.addDiscount(discount)
            // The adapter's selection list is reloaded from the view model before the row is
            // redrawn, so the row shows the new state.
            discountAdapter.arrDiscountSelected = viewModel.getDiscountInCart()
            discountAdapter.notifyItemChanged(position)
            // The discount counter is recomputed after every toggle.
            getCountDiscount()
        }

    })
}

// Counts the selected non-free-item discounts that are present in the adapter
fun DetailsItemFragment.getCountDiscount() {
    // For example, with selected A, B (a free-item discount) and C, and only A and B in the
    // adapter's items, the count is 1.
    viewModel._itemDiscount.value =
        discountAdapter.arrDiscountSelected.filter { s ->
            discountAdapter.items
                .any { item -> s.clientId == item.clientId && !s.isFreeItem() }
        }
            .size
}

fun DetailsItemFragment.checkConditionDiscount(item: SPItemModelView, action: () -> Unit) {
    // When no free-item discount is selected, or isValidAddToCart accepts the item at the current
    // total, the action runs at once. Otherwise it is deferred to the condition dialog.
    val discount = viewModel.getDiscountFreeSelected()
    if (discount != null
    ) {
        if (!menuAndOderListViewModel.isValidAddToCart(item,
                viewModel.totalPrice.value,
                discount)
        ) {
            showDialogConditionChange(discount) {
                action()
            }
        } else action()
    } else action()
}


fun DetailsItemFragment.showDialogConditionChange(
    discount: SPMDiscount,
    action: () -> Unit
) {
    try {

        // A dialog that is not showing is rebuilt so it carries the current discount name and
        // action. It is not shown a second time while already open.
        if (dialogConditionDiscount == null) {
            // With no context the dialog stays null and the action is never run.
            dialogConditionDiscount = context?.let {
                DialogConditionDiscount(it, discount.name, changeDiscount = {
                    action.invoke()
                })
            }
            dialogConditionDiscount?.showPopupWindow()
        } else {
            // While the earlier popup is still showing, nothing is rebuilt and that popup keeps
            // its original action.
            if (dialogConditionDiscount!!.mMoreCartPopup?.isShowing != true) {
                context?.let {
                    dialogConditionDiscount =
                        DialogConditionDiscount(it, discount.name, changeDiscount = {
                            action.invoke()
                        })
                    dialogConditionDiscount?.showPopupWindow()
                }
            }
        }
    } catch (e: java.lang.Exception) {
        // Any exception while building or showing the popup is only logged, so the action is
        // skipped.
        Log.d("TAG", "justTry: " + e.message + " ")
    }


}

fun DetailsItemFragment.showDialogConfirmChange(
    currentCount: Int = viewModel.getCurrentCount(),
    isDecrease: Boolean = true,
    action: (Boolean) -> Unit,
) {
    // Free item counts are added up after conversion to Int.
    var totalFreeItem = 0
    for (list in viewModel.getFreeItem()) {
        totalFreeItem += list.count.toInt()
    }

    // The check runs only when free items are attached, and is skipped when decreasing from a
    // count of 1. With free item counts 1 and 2 (total 3), a decrease from 1 calls action(true)
    // directly; a typed quantity of 5 arrives as currentCount 6 with isDecrease false and is
    // checked against 3.
    if (totalFreeItem != 0 && (currentCount != 1 || !isDecrease)) {
        // The required quantity starts at 1 and is replaced by the quantity of the selected
        // discount's target variant that matches this item's variant.
        var variantQuantity = 1
        if (viewModel.getDiscountFreeSelected() != null) {
            val discount = viewModel.getDiscountFreeSelected()
            if (discount?.targetVariants != null) {
                val variant = discount.targetVariants?.firstOrNull {
                    it.variantId == itemModelView?.mVariant?.itemVariantId
                }
                variantQuantity = variant?.quantity ?: 1
            }
        }

        // When the free-item discount gives no per-variant maximum, 1 is used.
        val maxFreeItemDiscountApply = viewModel.getDiscountFreeSelected()?.maxDiscountVariant ?: 1
        // The check uses the count after this change, currentCount - 1, against the free item
        // total, the variant quantity and that maximum.
        val isChangeItem =
            menuAndOderListViewModel.isErrorDiscountFeeItem(itemModelView,
                currentCount - 1,
                totalFreeItem,
                variantQuantity,
                maxFreeItemDiscountApply)


        // When the check fails, confirming the dialog opens the gift screen with currentCount - 1,
        // and the caller's action is not run on this path.
        if (isChangeItem) {
            try {
                if (dialogConfirmChangeItem == null) {
                    dialogConfirmChangeItem = context?.let {
                        DialogConfirmChangeItem(it, confirmChange = {
                            showGift(true, currentCount - 1)
                        })
                    }
                    dialogConfirmChangeItem?.showPopupWindow()
                } else {
                    // A dialog that is not showing is rebuilt so it captures this call's count;
                    // one that is already showing is left as it is.
                    if (dialogConfirmChangeItem!!.mMoreCartPopup?.isShowing != true) {
                        context?.let {
                            dialogConfirmChangeItem =
                                DialogConfirmChangeItem(it,
                                    confirmChange = {
                                        showGift(true, currentCount - 1)

                                    })
                            dialogConfirmChangeItem?.showPopupWindow()
                        }
                    }

                }
            } catch (e: java.lang.Exception) {
                Log.d("TAG", "justTry: " + e.message + " ")
            }
        } else action(true)


    } else action(true)
}

fun DetailsItemFragment.showGift(isDecrease: Boolean = false, currentCount: Int = viewModel.getCurrentCount()) {
                // FreeItemFragment is opened through an EventNextHome event. The free-item
                // discounts, the selected discount and the current item are sent as JSON, along
                // with the count, the decrease flag and the source screen name.
                postNormal(
                    EventNextHome(FreeItemFragment::class.java,
                        bundleOf("LIST_DISCOUNT" to gson.toJson(viewModel.discountFreeItems),
                            "DISCOUNT_SELECTED" to gson.toJson(viewModel.getDiscountFreeSelected()),
                            "CURRENT_ITEM" to gson.toJson(viewModel.getCurrentItem()),
                            "CURRENT_COUNT" to currentCount,
                            "IS_DECREASE" to isDecrease,
                            "FROM_SCREEN" to DetailsItemFragment::class.simpleName
                        ))
                )
            }
