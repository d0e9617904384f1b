/*
 * Replaces the more-payment adapter's items with a mutable copy of the returned methods; a null
 * result clears the list.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

class PaymentFragmentMorePaymentListener(
    private val fragment: PaymentFragment
) : (List<SPMOrderPaymentMethod>?) -> Unit {
    override fun invoke(list: List<SPMOrderPaymentMethod>?) {
        fragment.morePaymentAdapter.items = list?.toMutableList() ?: arrayListOf()
    }
}
