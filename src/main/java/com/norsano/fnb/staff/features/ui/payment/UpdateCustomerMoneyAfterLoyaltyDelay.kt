/*
 * Applies any loyalty discount, waits half a second, then sets customer money to the cart total
 * minus points times point value.
 */
package com.norsano.fnb.staff.features.ui.payment

import kotlinx.coroutines.delay

suspend fun PaymentFragment.updateCustomerMoneyAfterLoyaltyDelay() {
    discountLoyalty?.let { viewModel.updateImmediateDiscount(it, false) }
    delay(500)
    paymentViewModel.customerMoney.value =
        mCartManage.mCart.totalPrice.toDouble() - (paymentViewModel.point.value!! * paymentViewModel.moneyValueLoyalty)
}
