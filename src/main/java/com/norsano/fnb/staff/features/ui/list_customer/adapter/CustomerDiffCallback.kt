/*
 * Lets DiffUtil keep one row per customer clientId, so edits to other fields update that row
 * rather than replace it.
 */
package com.norsano.fnb.staff.features.ui.list_customer.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class CustomerDiffCallback : DiffUtil.ItemCallback<SPMCustomerWithAddress>() {
    override fun areItemsTheSame(oldItem: SPMCustomerWithAddress, newItem: SPMCustomerWithAddress) = oldItem.customer.clientId == newItem.customer.clientId

    /**
     * A changed isSelected alone makes the row redraw.
     */
    override fun areContentsTheSame(oldItem: SPMCustomerWithAddress, newItem: SPMCustomerWithAddress) = oldItem == newItem && oldItem.isSelected == newItem.isSelected
}
