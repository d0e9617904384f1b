/*
 * Shows orders in a RecyclerView, one data-bound row per SPMOrderBase, and passes row clicks to
 * onItemClick. Assigning items replaces the list and redraws every row. Paging goes through
 * appendOrder, which adds to the same list in place and announces only the new rows. Cancel and
 * refund updates find a row by clientId, change its status fields in place and redraw only that
 * row.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemOrderBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.features.utils.OnItemClick

class OrderManageAdapter: RecyclerView.Adapter<OrderManageViewHolder>() {

    var onItemClick: OnItemClick? = null

    var items: MutableList<SPMOrderBase> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderManageViewHolder {
        return OrderManageViewHolder(ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: OrderManageViewHolder, position: Int) {
        holder.bind(items[position])
        // The position is read when the click happens, not fixed at bind time, so it stays right
        // after rows are inserted or moved.
        holder.binding.rootView.setOnClickListener {
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    fun appendOrder(orders: List<SPMOrderBase>) {
        if (orders.isEmpty()) {
            notifyItemChanged(itemCount - 1)
        } else {
            this.items.addAll(orders)
            // The appended rows start at 10 when 10 existing plus 5 new give itemCount 15, and all
            // 5 are announced.
            notifyItemRangeInserted(itemCount - orders.size, orders.size)
        }
    }

    fun getBill(position: Int): SPMOrderBase? = items.getOrNull(position)

    fun updateCancelOrder(clientId: String) {
        // When no row has this clientId, indexOfFirst gives -1 and getOrNull skips the status
        // change.
        val index = items.indexOfFirst { it.clientId == clientId }
        items.getOrNull(index)?.status = "cancelled"
        notifyItemChanged(index)
    }

    fun updateRefundOrder(order: SPMOrder) {
        val index = items.indexOfFirst { it.clientId == order.clientId }
        items.getOrNull(index)?.status = order.status
        items.getOrNull(index)?.financialStatus = order.financialStatus
        notifyItemChanged(index)
    }
}
