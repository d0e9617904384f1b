/*
 * Shows vouchers as rows of a single type and reports taps by position through onItemClick. The
 * host can turn that position back into a voucher with getVoucher. Row data comes from the
 * adapter's own items list, which both getItemCount and onBindViewHolder read.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.databinding.ItemFinancialBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter

class FinancialAdapter : BaseListAdapter<SPVoucher, RecyclerView.ViewHolder>(DetailVoucherDiffCallback()) {

    var items: MutableList<SPVoucher> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getVoucher(pos: Int): SPVoucher{
        return items[pos]
    }

    var onItemClick: ((Int) -> Unit)? = null

    /**
     * This appends in place and signals only the new range; for example, 20 rows plus 5 gives an
     * insert that starts at 20 with a count of 5.
     */
    fun addMore(vouchers: List<SPVoucher>) {
        val size = items.size
        items.addAll(vouchers)
        notifyItemRangeInserted(size, vouchers.size)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type falls into else, so all rows use VoucherViewHolder, and the cast in
        // onBindViewHolder relies on that.
        return when (viewType) {
            else -> VoucherViewHolder(ItemFinancialBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val item = items[pos]
        (holder as VoucherViewHolder).bind(item)
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(pos)
        }
    }
}
