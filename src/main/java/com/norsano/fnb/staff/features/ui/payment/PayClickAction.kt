/*
 * Handles the pay button: a single payment goes straight to applying the discount and the success
 * step, while a split payment must first pass checks on its cash part.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.event.SPEventToastOrder

class PayClickAction(private val fragment: PaymentFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.paymentViewModel.isMorePayment) {
            // With cash present, the cash part must exceed exMoneyAfterDiscountLoyalty; cash 50
            // against 50 is rejected with an error toast.
            if (fragment.paymentViewModel.isExistCash && fragment.paymentViewModel.getMoneyCash().toDouble() <= fragment.exMoneyAfterDiscountLoyalty) {
                fragment.showToast(
                    SPEventToastOrder(
                        R.string.sp_label_error_price_payment_method_1,
                        true
                    )
                )
            } else if (!fragment.paymentViewModel.isExistCash && fragment.exMoneyAfterDiscountLoyalty > 0.0) {
                // Without cash, any positive exMoneyAfterDiscountLoyalty blocks payment.
                fragment.showToast(
                    SPEventToastOrder(
                        R.string.sp_label_error_price_payment_method,
                        true
                    )
                )
            } else {
                fragment.addDiscountAndGoToSuccess()
            }
        } else {
            fragment.addDiscountAndGoToSuccess()
        }
    }
}
