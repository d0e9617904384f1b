/*
 * Applies a QR selection by replacing the payment method oldId with the first chosen id in the
 * captured method list. The fragment's adapter is then refreshed through
 * PaymentFragmentMorePaymentListener.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

class PaymentFragmentChangeQrHandler(
    private val fragment: PaymentFragment,
    private val oldId: String,
    private val list: List<SPMOrderPaymentMethod>
) : (List<String>, Boolean) -> Unit {
    override fun invoke(list: List<String>, changed: Boolean) {
        // The parameter list shadows the constructor list, so this.list below means the captured
        // methods. An empty selection passes an empty id.
        val newId = list.firstOrNull() ?: ""
        fragment.paymentViewModel.changeMorePayment(
            oldId,
            newId,
            this.list,
            PaymentFragmentMorePaymentListener(fragment)
        )
    }
}
