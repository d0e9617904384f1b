/*
 * Lists tax-by-item entries as header rows or detail rows, taking the type from each entry's
 * isHeader flag. The list and getItem come from BaseListAdapter with PaymentMethodDiffCallback.
 * Both view types bind the name and the formatted price the same way.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailTaxByItemBinding
import com.norsano.fnb.staff.databinding.ItemHeaderTaxByItemBinding
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick

class DetailTaxByItemAdapter :
    BaseListAdapter<SPTaxItemModelView, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    /**
     * Header entries map to TYPE_HEADER (1) and all others to TYPE_ITEM (2); onCreateViewHolder
     * and onBindViewHolder both depend on this mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).isHeader) {
            TYPE_HEADER
        }else {
            TYPE_ITEM
        }
    }

    var onItemClick: OnItemClick? = null
    var idPaymentMethodSelected: String = ""

    /**
     * The type is worked out again here so that the cast matches the holder created for this
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (getItemViewType(position) == TYPE_HEADER) {
            (holder as DetailTaxByItemHeaderViewHolder).bind(position, item)
        }else {
            (holder as DetailTaxByItemViewHolder).bind(position, item)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any type other than TYPE_HEADER builds a detail holder.
        return if (viewType == TYPE_HEADER) {
            val binding = ItemHeaderTaxByItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DetailTaxByItemHeaderViewHolder(binding)
        }else{
            val binding = ItemDetailTaxByItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DetailTaxByItemViewHolder(binding)
        }
    }

    companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
    }
}
