/*
 * Lets DiffUtil match found hosts by address and port together.
 */
package com.norsano.fnb.staff.features.ui.host

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.host.SPMHost

class SearchHostDiffCallback : DiffUtil.ItemCallback<SPMHost>() {
    override fun areItemsTheSame(oldItem: SPMHost, newItem: SPMHost) = oldItem.ipAddress == newItem.ipAddress && oldItem.port == newItem.port

    /**
     * isSelect is compared beside equality, so a changed selection alone makes the row redraw.
     */
    override fun areContentsTheSame(oldItem: SPMHost, newItem: SPMHost) = oldItem == newItem && oldItem.isSelect == newItem.isSelect
}
