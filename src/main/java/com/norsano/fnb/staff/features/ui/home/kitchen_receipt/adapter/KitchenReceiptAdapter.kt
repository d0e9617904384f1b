/*
 * Lists kitchen groups as tickets and routes two kinds of tap to a KitchenGroupListener. A tap on
 * the row body is a plain click; a tap on the return frame asks for a cancel or a return
 * confirmation. removeItem edits the backing list in place.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemKitchenReceiptBinding
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.features.utils.greaterThan
import com.norsano.fnb.staff.features.utils.lessThan

class KitchenReceiptAdapter : RecyclerView.Adapter<TicketViewHolder>() {
    var onItemClick: KitchenGroupListener? = null

    /**
     * This list must stay mutable because removeItem edits it directly; replacing it redraws every
     * row.
     */
    var items: MutableList<SPMKitchenGroup> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        val item: SPMKitchenGroup = items[position]
        holder.bind(item)
        holder.binding.lnItem.setOnClickListener {
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
        // item is the group captured at bind time, while the position handed on is read when the
        // tap happens.
        holder.binding.frameReturn.setOnClickListener {
            // a negative total quantity asks to confirm a cancel, otherwise a return
            if (item.totalQuantity.lessThan(0)) {
                onItemClick?.onConfirmCancel(it, holder.adapterPosition)
            } else {
                onItemClick?.onConfirmReturn(it, holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        return TicketViewHolder(
            ItemKitchenReceiptBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Only groups with this itemId and a positive total quantity are removed, so a group for the
     * same id with quantity -2 stays. All rows redraw even if nothing matched.
     */
    fun removeItem(itemId: String) {
        items.removeAll {
            it.totalQuantity.greaterThan(0) && it.itemId == itemId
        }
        notifyDataSetChanged()
    }
}
