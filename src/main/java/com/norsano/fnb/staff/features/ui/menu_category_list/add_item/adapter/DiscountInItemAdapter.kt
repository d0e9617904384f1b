/*
 * Lists the discounts that can be applied to one item. Each row is bound from three things: the
 * discount, the current SPMItem and the discounts already selected. When the host changes a
 * selection, it can notify a row with the PAY_LOAD_CHECKED payload so that only that row is
 * rebound. DiscountViewHolder forwards row clicks to callback, which must be set before
 * onCreateViewHolder runs.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDiscountAddItemBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class DiscountInItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * This is the partial-update payload. A row is rebound in place only when its notification
         * carries this value.
         */
        const val PAY_LOAD_CHECKED = "PAY_LOAD_CHECKED"
        private const val TYPE_NORMAL = 1
        private const val TYPE_BOTTOM = 2
    }

    /**
     * Each holder reads callback once, when the holder is created.
     */
    var callback: DiscountListener? = null

    var items = emptyList<SPMDiscount>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var spmItem: SPMItem? = null
    /**
     * Rows look up their selected state here on each bind. Assigning a new list does not redraw
     * anything.
     */
    var arrDiscountSelected: List<SPMDiscount> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only the final position gets TYPE_BOTTOM. With 4 items, position 3 is the bottom row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1) TYPE_BOTTOM else TYPE_NORMAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        (holder as DiscountViewHolder).bind(model, spmItem, arrDiscountSelected)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // The default super call does a full bind. After that, the payload check binds the row a
        // second time.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.contains(PAY_LOAD_CHECKED)) {
            val model = items[position]
            (holder as DiscountViewHolder).bind(model, spmItem, arrDiscountSelected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val binding = ItemDiscountAddItemBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return DiscountViewHolder(binding, callback)
    }

    /**
     * Unlike items[position], this returns null for a position out of range.
     */
    fun getItem(position: Int): SPMDiscount? {
        return items.getOrNull(position)
    }

    // Returns the selected copy of the discount at this position, if any
    fun getItemCurr(position: Int): SPMDiscount {
        val item = items[position]
        // A selected entry counts as a match only when both clientId and referenceId are equal.
        // When none matches, the plain list item is returned.
        return arrDiscountSelected.firstOrNull {
            it.clientId == item.clientId && it.referenceId == item.referenceId
        } ?: item
    }

    fun updateItem(items: List<SPItemModelView>, currPosDis: Int) {
        // This changes the discount's items in place and sends no notification. It throws if
        // currPosDis is outside the list.
        this.items[currPosDis].items = items.toMutableList()
    }
}
