/*
 * Runs when an order update returns after a KBank payment: it clears the activity's pending KBank
 * order id and, on a successful payment, records that order as paid and opens the success screen
 * if the payment fragment is showing.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.core.os.bundleOf
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.payment.PaymentFragment

internal class HomeActivityUpdateOrderKBankCallback(
    private val activity: HomeActivity,
    private val success: Boolean,
) : (Boolean) -> Unit {

    override fun invoke(updated: Boolean) {
        val id = activity.orderIdKBank
        // The id is cleared before the success check, so a failed payment also drops it.
        activity.orderIdKBank = null
        if (success) {
            id?.let(activity::storePaidOrder)
            val fragment = activity.currentFragment(R.id.container_home)
            if (fragment is PaymentFragment) {
                val bundle = bundleOf(
                    "PAYMENT_INFO" to fragment.paymentInformation,
                    "ORDER_ID" to activity.orderId,
                    "FROM_VN_PAY" to true
                )
                activity.openFragmentSuccess(bundle)
            }
        }
    }
}
