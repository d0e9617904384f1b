/*
 * Records loyalty points used for payment and, when positive, lowers the customer money by their
 * value.
 */
package com.norsano.fnb.staff.features.ui.payment

class LoyaltyPointCallback(
    private val fragment: PaymentFragment
) :
    (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.paymentViewModel.point.value = it
        if (it > 0) {
            // Example: 100 to pay and 20 points at 0.5 each gives 90.
            fragment.paymentViewModel.customerMoney.value = fragment.mCartManage.mCart.totalMoneyToPay - (it * fragment.paymentViewModel.moneyValueLoyalty)
            fragment.paymentViewModel.inputUseLoyalty.value = true
            fragment.paymentViewModel.tip = 0.0
        }
        // Split payments are cleared against the full amount and the list emptied, even for zero
        // points.
        if (fragment.paymentViewModel.isMorePayment) {
            fragment.paymentViewModel.clearMorePayment(
                fragment.getListPaymentActive(),
                fragment.mCartManage.mCart.totalMoneyToPay
            )
            fragment.morePaymentAdapter.items = mutableListOf()
        }
    }
}
