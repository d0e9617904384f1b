/*
 * Lets DiffUtil match table rows by the wrapped model's clientId.
 */
package com.norsano.fnb.staff.features.ui.home.area.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.features.ui.home.area.TableModelView

class TableDiffCallback : DiffUtil.ItemCallback<TableModelView>() {
    override fun areItemsTheSame(oldItem: TableModelView, newItem: TableModelView) = oldItem.model.clientId == newItem.model.clientId

    /**
     * A row redraws when the table model, its carts list or its selection flag differs, so
     * selecting alone redraws.
     */
    override fun areContentsTheSame(oldItem: TableModelView, newItem: TableModelView) = oldItem.model == newItem.model && oldItem.carts == newItem.carts && oldItem.isSelected == newItem.isSelected
}
