/*
 * Shows a row of tab labels in a RecyclerView, tinting the selected tab blue and the others in the
 * main text colour. A tap on a row is passed to onItemClick with that row's position. setItemClick
 * moves the selection by rewriting isSelected on every item and then redraws the list.
 */
package com.norsano.fnb.staff.features.ui.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.inflateExt
import com.norsano.fnb.staff.features.utils.setDrawableColor
import com.norsano.fnb.staff.features.utils.setTextColorz
import kotlinx.android.synthetic.main.item_tabb.view.*

class CustomTabAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var onItemClick: OnItemClick? = null
    // Assigning a new list redraws every row, but changing items inside the list does not, so
    // setItemClick has to notify on its own.
    var items: List<TabItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(viewGroup.inflateExt(R.layout.item_tabb))
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        val item = items[pos]
        holder.itemView.apply {
            tvBill.text = item.title
            if (item.isSelected) {
                tvBill.setDrawableColor(R.color.clr_blue_new)
                tvBill.setTextColorz(R.color.clr_blue_new)
            } else {
                tvBill.setDrawableColor(R.color.clr_main_text)
                tvBill.setTextColorz(R.color.clr_main_text)
            }
            rlItem.setOnClickListener {
                // The position is read when the click happens rather than taken from pos, so the
                // index stays current if rows shift after binding.
                onItemClick?.onItemClickListener(it, holder.adapterPosition)
            }
        }
    }

    // Selects only the item at position and clears all the others, so a position outside the list
    // leaves every tab unselected. For example, setItemClick(2) on three tabs selects only the
    // third.
    fun setItemClick(position: Int) {
        items.forEachIndexed { index, tabItem ->
            tabItem.isSelected = index == position
        }
        notifyDataSetChanged()
    }
}
