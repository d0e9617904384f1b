/*
 * Lists menu rows of three kinds (headers, discounts and other items) in one RecyclerView.
 * getItemViewType picks the kind from each ItemModelView. onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts to it by that same type. callback is handed to discount and
 * item holders only when they are created, so it must be set before rows first appear.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuDiscountNewBinding
import com.norsano.fnb.staff.databinding.ItemMenuListBinding
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ItemModelView> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all rows, with no per-row diff.
            notifyDataSetChanged()
        }

    var callback: ListAdapterCallback? = null

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val TYPE_DISCOUNT = 2
    }

    /**
     * Returns null instead of throwing for a position out of range.
     */
    fun getItem(position: Int) = items.getOrNull(position)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = items[position]
        when (holder.itemViewType) {
            TYPE_HEADER -> (holder as HeaderViewHolder).bind(view)
            TYPE_DISCOUNT -> (holder as DiscountViewHolder).bind(view)
            else -> (holder as ItemViewHolder).bind(view)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER ->
                HeaderViewHolder(
                    ItemMenuListHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )

            TYPE_DISCOUNT -> DiscountViewHolder(
                ItemMenuDiscountNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callback
            )

            else ->
                ItemViewHolder(
                    ItemMenuListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), callback
                )
        }
    }

    /**
     * Example: entries with item null, an SPMItem and an SPMDiscount give 0, 1 and 2. Out-of-range
     * positions count as headers.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            items.getOrNull(position) == null -> TYPE_HEADER
            items.getOrNull(position)?.item != null -> {
                if (items.getOrNull(position)?.isDiscount() == true) TYPE_DISCOUNT
                else TYPE_ITEM
            }
            else -> TYPE_HEADER
        }

    /**
     * True for out-of-range positions and for entries whose item is null.
     */
    fun isHeader(position: Int) = getItemViewType(position) == TYPE_HEADER

}
