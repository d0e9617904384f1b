/*
 * Extension functions give the Grab order detail screen its actions: reprinting, accepting,
 * rejecting, cancelling and paying for an order. Most actions run inside runFuncWithCheckInternet
 * and call viewModel methods that answer through callbacks. Afterwards the shared cart in
 * viewModel.cartManageViewModelOrder is changed locally and the footer buttons are redrawn from
 * it. Cancelling and denying pass a permission gate first. Owners go straight through, while other
 * staff need either a PIN accepted by showPin or a permission flag. Payment ends by posting an
 * EventNextHome that opens PaymentSuccessFragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab

import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.bindingadapter.setNegativeButton
import com.norsano.fnb.staff.features.ui.bindingadapter.setPositiveButton
import com.norsano.fnb.staff.features.ui.dialog.PinDialog
import com.norsano.fnb.staff.features.ui.home.HomeFragment
import com.norsano.fnb.staff.features.ui.home.bill.adapter.mapWithStatusCancelled
import com.norsano.fnb.staff.features.ui.menu_category_list.acceptCart
import com.norsano.fnb.staff.features.ui.menu_category_list.getPaymentInformation
import com.norsano.fnb.staff.features.ui.menu_category_list.rejectCart
import com.norsano.fnb.staff.features.ui.payment_success.PaymentSuccessFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.handlerPostDelay
import com.norsano.fnb.staff.features.utils.postNormal
import com.norsano.fnb.staff.features.utils.runFuncWithCheckInternet
import java.math.BigDecimal

/**
 * Resends the cart to the kitchen as a reprint, with label and item printing switched off, and
 * stores the callback's boolean in isSendPrintToKitchen.
 */
fun DetailOrderGrabFragment.printItemAgain() {
    runFuncWithCheckInternet {
        viewModel.setCartToKitchen(
            true,
            {
                this.isSendPrintToKitchen = it
                // Only a cart that reports no earlier print is marked printed. If the kitchen send
                // also returned false, the Grab cart is updated after a 1500 ms delay.
                if (viewModel.cartManageViewModelOrder.value?.mCart?.isHasPrint() == false) {
                    viewModel.cartManageViewModelOrder.value?.mCart?.printed = true
                    if (!it) {
                        handlerPostDelay({ viewModel.updateCartGrab() }, 1500)
                    }
                }
            },
            printLabel = false,
            printItem = false,
            isGrab = true,
            printAgain = true
        )
    }
}

/**
 * Prints a temporary copy of the cart through the cart's print provider without sending it to the
 * kitchen; a null cart manager or provider means nothing is printed.
 */
fun DetailOrderGrabFragment.printTemp() {
    viewModel.printCartTemp(
        this.requireContext(),
        {
            viewModel.cartManageViewModelOrder.value?.mSPPrintProvider?.printOderWithOutKitchen(it)
        }
    )
}

fun DetailOrderGrabFragment.denyOrderGrab(note: String = "") {
    runFuncWithCheckInternet {
        // grabState is set before the request, so it stays "Rejected" even when the reject call
        // fails.
        viewModel.grabState = "Rejected"
        viewModel.cartManageViewModelOrder.value?.mCart?.noteCancelGrab = note
        viewModel.rejectCart() {
            if (it) {
                // The status is set locally so updateStateButtonGrab shows the rejected state
                // without reloading the order.
                viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.orderPrepareStatus =
                    "Rejected"
                updateStateButtonGrab()
                viewModel.cartManageViewModelOrder
            } else {
                showToast(SPEventToastOrder(R.string.reject_order_failed))
            }
        }
    }
}

fun DetailOrderGrabFragment.receiveOrder() {
    runFuncWithCheckInternet {
        viewModel.grabState = "Accepted"
        // isClick blocks repeated taps. It stays true after a successful accept and is reset only
        // on failure, so a failed accept can be retried. grabState is set before this check, even
        // on an ignored tap.
        if (isClick) {
            return@runFuncWithCheckInternet
        }
        isClick = true
        viewModel.acceptCart() {
            if (it) {
                isClick = true
                viewModel.setCartToKitchen(
                    false,
                    { printKitchen ->
                        this.isSendPrintToKitchen = printKitchen
                    }
                )
                // Setting both local statuses lets the footer show the accepted state at once.
                // Note the differing case: "Accepted" here and "ACCEPTED" for deliveryStatus.
                viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.orderPrepareStatus =
                    "Accepted"
                viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.deliveryStatus =
                    "ACCEPTED"
                updateStateButtonGrab()
                showToast(SPEventToastOrder(R.string.receive_order_success, false))
            } else {
                isClick = false
                showToast(SPEventToastOrder(R.string.receive_order_failed))
            }
        }
    }
}

fun DetailOrderGrabFragment.updateStateButtonGrab() {
    // Each footer frame and label is re-bound from the current cart manager; a null binding, once
    // the view is gone, makes this a no-op.
    binding?.layoutFooter?.apply {
        framePositive.setPositiveButton(viewModel.cartManageViewModelOrder.value)
        tvPositive.setPositiveButton(viewModel.cartManageViewModelOrder.value)
        frameNegative.setNegativeButton(viewModel.cartManageViewModelOrder.value)
        tvNegative.setNegativeButton(viewModel.cartManageViewModelOrder.value)
    }
}

fun DetailOrderGrabFragment.confirmCancel() {
    runFuncWithCheckInternet {
        checkCancelCart()
    }
}

fun DetailOrderGrabFragment.payment() {
    // Opens the confirmation popup only if it has been created.
    dialogConfirmCart?.showPopupWindow()
}

fun DetailOrderGrabFragment.goToPaymentSuccess() {
    viewModel.cartManageViewModelOrder.value?.apply { updateReceiptNumber() }

    // A missing total becomes 0.0.
    val cartPrice: Double =
        viewModel.cartManageViewModelOrder.value?.mCart?.totalPrice?.toDouble() ?: BigDecimal.ZERO.toDouble()
    var cartDeposit: Double =
        viewModel.cartManageViewModelOrder.value?.mCart?.tableBooking?.depositMoney?.toDouble()
            ?: 0.0
    // A negative deposit is clamped, so -50.0 becomes 0.0.
    if (cartDeposit < 0) {
        cartDeposit = 0.0
    }

    // The shipping method defaults to "grabfood". A null payment information result stops here and
    // no navigation happens.
    val paymentInformation = viewModel.getPaymentInformation(
        cartDeposit,
        cartPrice,
        mCartManage.mCart.shippingMethodType ?: "grabfood"
    ) ?: return
    val bundle = bundleOf(
        "PAYMENT_INFO" to paymentInformation,
        "ORDER_ID" to mCartManage.mCart.orderId
    )
    postNormal(EventNextHome(PaymentSuccessFragment::class.java, bundle))
}

fun DetailOrderGrabFragment.checkCancelCart() {
    if (isOwner()) {
        cancelCartGrab()
    } else {
        // When PIN entry is enabled, hasPermission is not consulted; the staff member returned by
        // the PIN check is passed on as the one cancelling.
        viewModel.getPinCodeSetting { isEnablePin, hasPermission ->
            if (isEnablePin) {
                showPin { staffId ->
                    cancelCartGrab(staffId)
                }
            } else {
                if (hasPermission) {
                    cancelCartGrab()
                } else {
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.you_have_no_permission, true))
                }
            }
        }
    }
}

fun DetailOrderGrabFragment.showPin(action: (SPMStaff) -> Unit) {
    val dialog = PinDialog()
    // The dialog cannot be closed with back or an outside touch, so it closes only through
    // dismissAllowingStateLoss below.
    dialog.isCancelable = false
    dialog.show(childFragmentManager, "DIALOG_PIN")
    // Each entered PIN is checked. The dialog closes and action runs only when the PIN is correct
    // and the staff member may cancel carts. Otherwise the PIN is cleared and the toast tells an
    // unauthorized account apart from a wrong PIN.
    dialog.validatePinStatus = { pin ->
        viewModel.checkPinCode(pin) {
            if (it.isPinCorrect && it.isHasPermissionCancelCart) {
                dialog.dismissAllowingStateLoss()
                action(it.staff!!)
            } else {
                if (it.isPinCorrect) {
                    dialog.clearPin()
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.unauthorized_accounts, true))
                } else {
                    dialog.clearPin()
                    EventBus.getDefault().send(SPEventToastOrder(R.string.pin_incorrect, true))
                }
            }
        }
    }
}

fun DetailOrderGrabFragment.cancelCartGrab(spmStaff: SPMStaff? = null) {
    // The cancel reason is the shipment message mapped through mapWithStatusCancelled, or
    // "Unknown" when there is no message.
    val message = viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.message?.let { it.mapWithStatusCancelled(context) } ?: "Unknown"
    // The cancel parameters are stored before cancelCart runs. The screen then pops to
    // HomeFragment without waiting for any cancel result here.
    viewModel.updateCancelCartParam(message, spmStaff)
    viewModel.cartManageViewModelOrder.value?.cancelCart()
    popTo(HomeFragment::class.java)
}

/**
 * Uses the same gate as checkCancelCart but reads the setting through getPinCodeSettingChannel and
 * discards the staff member returned by the PIN check.
 */
fun DetailOrderGrabFragment.checkDenyOrder(deny: () -> Unit) {
    if (isOwner()) {
        deny.invoke()
    } else {
        viewModel.getPinCodeSettingChannel { isEnablePin, hasPermission ->
            if (isEnablePin) {
                showPin {
                    deny.invoke()
                }
            } else {
                if (hasPermission) {
                    deny.invoke()
                } else {
                    EventBus.getDefault()
                        .send(SPEventToastOrder(R.string.you_have_no_permission, true))
                }
            }
        }
    }
}
