/*
 * Shows SPMDiscount rows through DiscountViewHolder and hands each row the shared
 * ListAdapterCallback. Assigning items or calling removeItem redraws every row, but in-place edits
 * to items do not.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class DiscountAdapter : RecyclerView.Adapter<DiscountViewHolder>() {

    var callback: ListAdapterCallback?=null
    var items= mutableListOf<SPMDiscount>()
        set(value) {
            field=value
            notifyDataSetChanged()
        }

    /**
     * Drops every entry whose clientId matches, so duplicates all go. With no match the list is
     * unchanged but still redrawn.
     */
    fun removeItem(clientId:String){
        items.removeAll { it.clientId==clientId }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val item=ItemDiscountBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return DiscountViewHolder(item)
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(items[position],callback)
        // The divider is hidden only on the last row, and INVISIBLE rather than GONE keeps its
        // layout space.
        holder.binding.view2.visibility = if (position != items.size-1) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
