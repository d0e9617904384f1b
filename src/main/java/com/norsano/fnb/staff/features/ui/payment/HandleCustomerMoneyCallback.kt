/*
 * Passes a nullable customer-money value straight to the fragment's handler.
 */
package com.norsano.fnb.staff.features.ui.payment

class HandleCustomerMoneyCallback(
    private val fragment: PaymentFragment
) :
    (Double?) -> Unit {
    override fun invoke(it: Double?) {
        fragment.handleCustomerMoney(it)
    }
}
