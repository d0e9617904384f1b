/*
 * Lets DiffUtil match payment method rows by clientId and skip rebinding a row whose old and new
 * objects are equal.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<SPMOrderPaymentMethod>() {
    /**
     * Identity is clientId alone, so changes to other fields rebind the row in place rather than
     * remove and reinsert it.
     */
    override fun areItemsTheSame(oldItem: SPMOrderPaymentMethod, newItem: SPMOrderPaymentMethod) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPMOrderPaymentMethod, newItem: SPMOrderPaymentMethod) = oldItem == newItem
}
