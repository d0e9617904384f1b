/*
 * Shows sample vouchers as single-choice rows. Tapping a row marks only the item with a matching
 * clientId as selected, reports the row position through onSelectItem and redraws every row.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucher
import com.norsano.fnb.staff.databinding.ItemTagCsatBinding

class VoucherSampleAdapter : RecyclerView.Adapter<MiniViewHolder>() {

    var onSelectItem: ((Int) -> Unit)? = null
    var items: List<SPSampleVoucher> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniViewHolder {
        return MiniViewHolder(
            ItemTagCsatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MiniViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.binding.root.setOnClickListener {
            // Tapping a row whose item already reads isSelected does nothing, so onSelectItem does
            // not fire twice for the same choice.
            if (item.isSelected) return@setOnClickListener
            items.forEach {
                // Matches by clientId, not by object identity, so every item with that clientId is
                // set and all others are cleared.
                it.selected = it.clientId == item.clientId
            }
            // Sends the position captured when the row was bound.
            onSelectItem?.invoke(position)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

}
