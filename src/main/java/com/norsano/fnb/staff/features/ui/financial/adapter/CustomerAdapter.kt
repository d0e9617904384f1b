/*
 * Lists customers in the same single-choice row layout, showing each displayName with a check mark
 * on the row whose clientId matches itemSelected. A tap updates the selection and redraws before
 * onItemClick runs. resetData refills the current list in place, and addMore appends a page.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.inflateExt

class CustomerAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClick: ((SPMCustomer) -> Unit)? = null
    var onAddNewClick: (() -> Unit)? = null
    var items: MutableList<SPMCustomer> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemSelected: SPMCustomer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(parent.inflateExt(R.layout.item_dialog_select_item))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.run {
            setOnClickListener {
                // The selection is stored and all rows are rebound, so only this row shows the
                // check mark.
                itemSelected = item
                notifyDataSetChanged()
                onItemClick?.invoke(item)
            }
            findViewById<TextView>(R.id.tvSelectItm).text = item.displayName
            // Matching by clientId rather than by the whole object keeps the mark on the right row
            // when a reload brings new objects for the same customer; with no selection the left
            // side is null, so no row with a clientId is marked.
            findViewById<ImageView>(R.id.ivSelectItm).isVisible = itemSelected?.clientId == item.clientId
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * This clears and refills the list object the adapter already holds, so a list handed in
     * earlier through items is emptied and refilled too.
     */
    fun resetData(data: List<SPMCustomer>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * This redraws every row rather than only the appended range, which also refreshes the check
     * marks.
     */
    fun addMore(data: List<SPMCustomer>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_ITEM = 2
    }
}
