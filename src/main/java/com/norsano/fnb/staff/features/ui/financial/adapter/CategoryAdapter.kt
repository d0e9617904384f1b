/*
 * Lists categories in a single-choice dialog row, each showing its name and a check mark when it
 * equals itemSelected. A row tap stores the category as itemSelected, rebinds every row so the
 * mark moves, then reports it through onItemClick. resetData refills the current list in place,
 * while assigning items swaps in a new list.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.voucher.SPCategory
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.inflateExt

class CategoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClick: ((SPCategory) -> Unit)? = null
    var onAddNewClick: (() -> Unit)? = null
    var items: MutableList<SPCategory> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Setting this alone does not redraw rows; a row click sets it and redraws all rows.
     */
    var itemSelected: SPCategory? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateExt(R.layout.item_dialog_select_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]

        holder.itemView.apply {
            setOnClickListener {
                onItemClick?.invoke(items[position])
            }
            setOnClickListener {
                val selected = items[position]
                // The whole list is rebound rather than two rows, because the position of the row
                // that held the old mark is not tracked.
                itemSelected = selected
                notifyDataSetChanged()
                onItemClick?.invoke(selected ?: SPCategory())
            }
            findViewById<TextView>(R.id.tvSelectItm).text = item.name
            // The check uses SPCategory's equals, so the mark follows value equality, not
            // identity; with nothing selected no row is marked.
            findViewById<ImageView>(R.id.ivSelectItm).isVisible = itemSelected != null && itemSelected == item
        }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_ITEM = 2
    }

    /**
     * This clears and refills the list object the adapter already holds, so a list the caller
     * passed in earlier through items changes as well.
     */
    fun resetData(data: List<SPCategory>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
