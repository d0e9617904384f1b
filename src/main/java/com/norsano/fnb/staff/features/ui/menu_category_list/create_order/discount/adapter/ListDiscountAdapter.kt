/*
 * Lists discounts for selection. Assigning items redraws the whole list, and row taps reach
 * onItemClick with the tapped position, which getDiscount turns back into a discount. Selection is
 * kept on each SPMDiscount's isSelected flag, which discountChecked sets in place before redrawing
 * that one row.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemListDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.utils.OnItemClick

class ListDiscountAdapter : RecyclerView.Adapter<ListDiscountViewHolder>() {

    var items: List<SPMDiscount> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    fun getDiscount(position: Int): SPMDiscount {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListDiscountViewHolder {
        return ItemListDiscountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ListDiscountViewHolder(this)
        }

    }

    override fun onBindViewHolder(holderList: ListDiscountViewHolder, position: Int) {
        holderList.bind(items[position])
        holderList.itemView.setOnClickListener { onItemClick?.onItemClickListener(it, holderList.adapterPosition) }
        // Every row but the last shows its divider, and INVISIBLE keeps the space. With three
        // items, positions 0 and 1 show it and position 2 hides it.
        holderList.binding.view2.visibility = when (position != items.size - 1) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun discountChecked(discount: SPMDiscount, isChecked: Boolean) {
        // Lookup goes by equality. If no item matches, indexOf gives -1 and getOrNull skips the
        // flag change.
        val index = items.indexOf(discount)
        items.getOrNull(index)?.isSelected = isChecked
        notifyItemChanged(index)
    }


}
