/*
 * Pushes an entered opening-cash amount to the open-shift dialog, when one is shown, and to the
 * view model's initMoney.
 */
package com.norsano.fnb.staff.features.ui.payment

class PaymentFragmentInitMoneyListener(
    private val fragment: PaymentFragment
) : (Double) -> Unit {
    override fun invoke(value: Double) {
        fragment.dialogOpenShift?.setInitMoney(value)
        fragment.paymentViewModel.initMoney.value = value
    }
}
