/*
 * Callback for payment-method rows: one method receives the whole item, the other only an id.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

interface OnItemMoreClick {
    fun onItemMoreClickListener(item: SPMOrderPaymentMethod)
    fun onItemClickListener(id: String)
}
