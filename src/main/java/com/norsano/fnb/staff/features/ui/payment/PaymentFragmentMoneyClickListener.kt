/*
 * Applies an amount picked for one payment entry. It stores the amount for that id in both the
 * view model and the adapter, clears the tip, then resets the cash amount.
 */
package com.norsano.fnb.staff.features.ui.payment

import java.math.BigDecimal

class PaymentFragmentMoneyClickListener(
    private val fragment: PaymentFragment,
    private val id: String
) : (Double) -> Unit {
    override fun invoke(value: Double) {
        // Building from value.toString() keeps the decimal text, so 0.1 becomes exactly 0.1 rather
        // than its binary expansion.
        fragment.paymentViewModel.setMoneyToPayment(id, BigDecimal(value.toString()))
        fragment.paymentViewModel.tip = 0.0
        fragment.morePaymentAdapter.setMoney(id, BigDecimal(value.toString()))
        // A leftover of zero or less sets cash to zero.
        if (fragment.exMoneyAfterDiscountLoyalty > 0.0) {
            fragment.paymentViewModel.setMoneyCash(BigDecimal(fragment.exMoneyAfterDiscountLoyalty.toString()))
        } else {
            fragment.paymentViewModel.setMoneyCash(BigDecimal.ZERO)
        }
    }
}
