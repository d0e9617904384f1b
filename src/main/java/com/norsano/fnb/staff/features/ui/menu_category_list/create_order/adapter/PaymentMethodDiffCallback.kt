/*
 * Compares SPTaxItemModelView rows for DiffUtil by equals for both identity and content, so a row
 * with any changed field is replaced rather than updated.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import androidx.recyclerview.widget.DiffUtil
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView

class PaymentMethodDiffCallback : DiffUtil.ItemCallback<SPTaxItemModelView>() {
    override fun areItemsTheSame(oldItem: SPTaxItemModelView, newItem: SPTaxItemModelView) = oldItem == newItem

    override fun areContentsTheSame(oldItem: SPTaxItemModelView, newItem: SPTaxItemModelView) = oldItem == newItem
}
