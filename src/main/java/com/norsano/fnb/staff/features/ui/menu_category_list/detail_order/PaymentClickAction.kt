/*
 * Routes the payment button. A delivery order without a shipping method name goes to
 * ConfirmDeliveryFragment first. A delivery order for which isAhamoveOrGrabExpress() is true is
 * marked call_shipper and then saved, sent to DeliveryTwoFragment, or sent to
 * ConfirmDeliveryFragment. Any other order goes to payment when the staff has PERMISSION_PAYMENT.
 * Without that permission, it is postponed or sent for payment depending on the cart status.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import androidx.core.os.bundleOf
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.DeliveryTwoFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.confirm.ConfirmDeliveryFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal

class PaymentClickAction(private val fragment: DetailOrderFragment) : () -> Unit {

    override fun invoke() {
        // A delivery order without a shipping method must be confirmed first
        if (fragment.viewModel.isDelivery() && fragment.cartManage.mCart.spShipmentInfo?.shippingMethodName.isNullOrEmpty()) {
            fragment.postNormal(
                EventNextHome(
                    ConfirmDeliveryFragment::class.java,
                    bundleOf(
                        "from_payment" to true,
                        "is_not_online" to fragment.isNotOnline
                    )
                )
            )
            return
        }
        if (fragment.viewModel.isDelivery() && fragment.viewModel.isAhamoveOrGrabExpress()) {
            fragment.viewModel.cartManageViewModelOrder.value?.mCart?.spShipmentInfo?.let {
                // This is set on the cartManageViewModelOrder cart before any branch below, so the
                // cart carries call_shipper whether it is saved or forwarded.
                it.cartAction = "call_shipper"
            }
            // The order is saved directly only when isConfirmWithOtherPartner is true and
            // isNotChangeCod() holds.
            if (fragment.viewModel.isConfirmWithOtherPartner
                && fragment.viewModel.isNotChangeCod()
            ) {
                fragment.saveOrder()
            } else if (fragment.viewModel.isAhamoveOrGrabExpress() && !fragment.viewModel.isHasSettingShipmentAddress()) {
                // This is reached when no shipment-address setting exists; the screen opens with
                // FROM_SAVE set to true.
                fragment.postNormal(
                    EventNextHome(
                        DeliveryTwoFragment::class.java,
                        bundleOf("FROM_SAVE" to true)
                    )
                )
            } else if (fragment.viewModel.isConfirmWithOtherPartner
                && fragment.viewModel.isNotChangeCod()
            ) {
                fragment.saveOrder()
            } else {
                fragment.postNormal(
                    EventNextHome(
                        ConfirmDeliveryFragment::class.java,
                        bundleOf(
                            "FROM_SAVE" to true,
                            "is_not_online" to fragment.isNotOnline
                        )
                    )
                )
            }
        } else {
            if (SPRoleManage.hasPermission(
                    SPRoleManage.PERMISSION_PAYMENT
                )
            )
                fragment.goToPayment()
            else {
                // Without payment permission, a cart whose status is waiting_payment is postponed,
                // and a cart with any other status is sent for payment.
                if (fragment.viewModel.cartManageViewModelOrder.value?.mCart?.status == "waiting_payment")
                    fragment.postponePayment()
                else
                    fragment.sendPayment()
            }
        }
    }

}
