/*
 * Wraps the item binding; bind sets its notification variable and runs pending bindings
 * immediately, before the adapter then sets further fields.
 */
package com.norsano.fnb.staff.features.ui.notification

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemNotifyBinding
import com.norsano.fnb.staff.domain.model.notification.SPMNotification

class NotifyViewHolder(val binding: ItemNotifyBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMNotification) {
        binding.notification = item
        binding.executePendingBindings()
    }
}
