/*
 * Shows sample vouchers as rows and passes delete and select taps back to the host through the two
 * callbacks. Assigning items replaces the whole list and redraws everything, while addMore appends
 * a page and announces only the new range. The adapter never changes isSelected itself, so the
 * host must update the vouchers and refresh the rows.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucher
import com.norsano.fnb.staff.databinding.ItemSampleVoucherBinding

class AllVoucherSampleAdapter: RecyclerView.Adapter<VoucherSampleViewHolder>() {

    var items: MutableList<SPSampleVoucher> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onDeleteVoucher: ((SPSampleVoucher) -> Unit)? = null
    var onSelectItem: ((Int) -> Unit)? = null

    /**
     * The old size is read before appending, so adding 3 vouchers to 10 reports an insert at
     * positions 10 through 12 only.
     */
    fun addMore(vouchers: List<SPSampleVoucher>) {
        val size = items.size
        items.addAll(vouchers)
        notifyItemRangeInserted(size, vouchers.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherSampleViewHolder {
        val inflate = ItemSampleVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherSampleViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: VoucherSampleViewHolder, position: Int) {
        val voucher = items[position]
        holder.bind(voucher)
        holder.binding.imgDelete.setOnClickListener {
            onDeleteVoucher?.invoke(voucher)
        }
        holder.binding.constraintRoot.setOnClickListener {
            if (!voucher.isSelected)
                onSelectItem?.invoke(position)
        }
    }

    override fun getItemCount(): Int = items.size
}
