/*
 * Flips the view model's isCheckHaveDebit flag; an unset value counts as false, so it becomes
 * true.
 */
package com.norsano.fnb.staff.features.ui.payment

class PaymentFragmentToggleDebitAction(
    private val fragment: PaymentFragment
) : () -> Unit {
    override fun invoke() {
        fragment.paymentViewModel.isCheckHaveDebit.value =
            !(fragment.paymentViewModel.isCheckHaveDebit.value ?: false)
    }
}
