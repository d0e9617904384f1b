/*
 * DiffUtil treats two kitchen print rows as one row when name and type match, and rebinds that row
 * only when the two items are unequal.
 */
package com.norsano.fnb.staff.features.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.printer.model.SPPrintItem

class DetailKitchenPrintDiffCallback : DiffUtil.ItemCallback<SPPrintItem>() {
    override fun areItemsTheSame(oldItem: SPPrintItem, newItem: SPPrintItem) = oldItem.name == newItem.name && oldItem.type == newItem.type

    override fun areContentsTheSame(oldItem: SPPrintItem, newItem: SPPrintItem) = oldItem == newItem
}
