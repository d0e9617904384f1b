/*
 * Records the customer's tendered amount and clears the tip.
 */
package com.norsano.fnb.staff.features.ui.payment

class CustomerMoneyCallback(
    private val fragment: PaymentFragment
) :
    (Double) -> Unit {
    override fun invoke(customerMoney: Double) {
        // Suggestions reset only on a real change, so repeating the same amount keeps them.
        if (fragment.paymentViewModel.customerMoney.value != customerMoney) {
            fragment.suggestMoneyAdapter.resetData()
        }
        fragment.paymentViewModel.customerMoney.value = customerMoney
        fragment.paymentViewModel.tip = 0.0
    }
}
