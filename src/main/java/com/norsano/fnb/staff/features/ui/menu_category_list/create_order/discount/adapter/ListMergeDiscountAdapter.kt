/*
 * Lists discounts that can be combined. Selection is kept on each item's isSelected flag.
 * isValidDiscount decides whether a discount may join the current selection, and
 * getDiscountSelected returns the checked items in list order. Assigning items redraws everything,
 * and taps reach onItemClick with the current position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.discount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemListMergeDiscountBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.utils.OnItemClick

class ListMergeDiscountAdapter : RecyclerView.Adapter<ListMergeDiscountViewHolder>() {

    var items: List<SPMDiscount> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    /**
     * A discount may join when nothing is selected yet, or when at least one selected discount has
     * shareApply and the candidate has it too. Example: with A (shareApply true) selected,
     * candidate B (false) gives false. With only C (false) selected, every candidate gives false.
     */
    fun isValidDiscount(position: Int): Boolean {
        val discount = items[position]
        val listChecked = items.filter { it.isSelected }
        when {
            listChecked.isEmpty() -> {
                return true
            }
            listChecked.firstOrNull { it.shareApply } == null -> {
                return false
            }
            discount.shareApply == false -> {
                return false
            }
            else -> {
                return true
            }
        }
    }

    fun getDiscountSelected(): List<SPMDiscount> {
        return items.filter { it.isSelected }
    }

    fun getDiscount(position: Int): SPMDiscount {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListMergeDiscountViewHolder {
        return ItemListMergeDiscountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ListMergeDiscountViewHolder(this)
        }
    }

    override fun onBindViewHolder(holderList: ListMergeDiscountViewHolder, position: Int) {
        holderList.bind(
            items[position]
        )
        holderList.itemView.setOnClickListener {
            onItemClick?.onItemClickListener(
                it,
                holderList.adapterPosition
            )
        }
        // The divider is hidden only on the last row, and INVISIBLE keeps its space.
        holderList.binding.view2.visibility = if (position != items.size - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
