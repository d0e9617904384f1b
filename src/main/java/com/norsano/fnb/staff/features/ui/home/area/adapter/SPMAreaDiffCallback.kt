/*
 * Tells DiffUtil an area row is the same row when clientId matches, and unchanged only when the
 * whole area is equal.
 */
package com.norsano.fnb.staff.features.ui.home.area.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.domain.model.area.SPMArea

class SPMAreaDiffCallback : DiffUtil.ItemCallback<SPMArea>() {
    override fun areItemsTheSame(oldItem: SPMArea, newItem: SPMArea) = oldItem.clientId == newItem.clientId

    override fun areContentsTheSame(oldItem: SPMArea, newItem: SPMArea) = oldItem == newItem
}
