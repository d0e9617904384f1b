/*
 * Shows a list of SPMCart carts, one row per cart, each inflated from ItemBillMergeQrOrderBinding
 * and filled by BillMergeQrOrderViewHolder. The callback is handed to each holder when it is
 * created, so set it before rows are created; holders made earlier keep the callback they got.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemBillMergeQrOrderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class BillMergeQrOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var layoutManager: LinearLayoutManager? = null
    var callback: ListAdapterCallback? = null

    /**
     * Assigning a new list redraws every row; changing the current list in place does not notify
     * the view.
     */
    var items: MutableList<SPMCart> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The RecyclerView must use a LinearLayoutManager; otherwise this cast throws.
        this.layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null for an out-of-range position, such as -1.
     */
    fun getCart(position : Int) : SPMCart? {
       return items.getOrNull(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cart = items[position]
        (holder as BillMergeQrOrderViewHolder).bind(cart)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillMergeQrOrderViewHolder {
        val binding: ItemBillMergeQrOrderBinding =
            ItemBillMergeQrOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BillMergeQrOrderViewHolder(binding, callback)
    }

}
