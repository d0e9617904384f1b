/*
 * Binds one cart row: it sets the data-binding variable, sends clicks on the row to the callback
 * with its adapter position, and fills the name label.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemBillMergeQrOrderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class BillMergeQrOrderViewHolder(
    val binding: ItemBillMergeQrOrderBinding,
    val callback: ListAdapterCallback? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCart) {
        binding.viewModel = item
        binding.setOnClickListener {
            callback?.onItemCLickListener(adapterPosition)
        }
        // Name priority: customerName if not empty, then customerInfo's name, then the
        // single-customer string. For example, an empty customerName and a null customerInfo show
        // title_single_customer.
        if (item.customerName.length == 0) {
            if (item.customerInfo?.name.isNullOrEmpty()) { binding.txtCardName.setText(R.string.title_single_customer) }
            else{ binding.txtCardName.setText(item.customerInfo?.name) }
        } else {
            binding.txtCardName.setText(item.customerName)
        }
        binding.executePendingBindings()
    }
}
