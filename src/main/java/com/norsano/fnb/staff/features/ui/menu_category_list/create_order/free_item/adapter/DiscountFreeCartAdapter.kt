/*
 * Shows one row per discount, each with its own list of free items, and keeps all selection state
 * on the SPMDiscount and SPItemModelView objects themselves. Every method here changes those
 * objects in place and then asks the RecyclerView to redraw. Callers pass a discount index and,
 * where needed, an item index within that discount. Most item edits do nothing until the
 * discount's isSelected is true, which setCheckSingle or setCheckItemDiscount turns on.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDiscountFreeItemCartBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import java.math.BigDecimal

class DiscountFreeCartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder receives this value once, in onCreateViewHolder, so it must be set before rows
     * are created; assigning it later does not reach holders that already exist.
     */
    var onDiscountListener: DiscountFreeCartListener? = null

    /**
     * The setter keeps the given list itself rather than a copy, so every in-place edit below also
     * changes the caller's objects; assigning a new list redraws every row.
     */
    var items: MutableList<SPMDiscount> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val isEmpty
        get() = items.isEmpty()

    /**
     * Both indexes are bounds-checked, so an out-of-range index returns null instead of throwing.
     */
    fun getItem(discountPos: Int, position: Int): SPItemModelView? {
        return items.getOrNull(discountPos)?.items?.getOrNull(position)
    }

    fun getDiscount(discountPos: Int): SPMDiscount? {
        return items.getOrNull(discountPos)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onCreateViewHolder always builds a DiscountFreeCartHolder, so the type check passes for
     * every row created here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is DiscountFreeCartHolder) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountFreeCartHolder {
        val binding = ItemDiscountFreeItemCartBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DiscountFreeCartHolder(binding, onDiscountListener)

    }

    /**
     * Flips the row's expanded flag and redraws only that row; an invalid position is ignored.
     */
    fun setCollapseExpand(pos: Int) {
        items.getOrNull(pos)?.let {
            it.isExpand = !it.isExpand
            notifyItemChanged(pos)
        }
    }

    /**
     * Unlike getItem, neither index is checked here, so a bad index throws.
     */
    fun updateSpItemModelView(modelView: SPItemModelView, currDiscount: Int, currItem: Int) {
        items[currDiscount].items.set(currItem, modelView)
        notifyItemChanged(currDiscount)
    }

    /**
     * When the count is exactly 1 before the decrement, the item is unchecked first. compareTo is
     * used so that a value such as 1.00 also matches, which BigDecimal.equals would not do.
     */
    fun minusItem(discountPos: Int, position: Int) {
        val item = items[discountPos]

        if (!item.isSelected) return

        item.items[position].apply {
            if (mCount.compareTo(BigDecimal.ONE) == 0) {
                isCheckInDiscount = false
            }
            decreaseProduct(false)
        }

        notifyDataSetChanged()
    }

    fun plusItem(discountPos: Int, position: Int) {
        val item = items[discountPos]

        if (!item.isSelected) return

        item.items[position].apply {
            increaseProduct(false)
        }

        notifyDataSetChanged()
    }


    /**
     * Clicking a selected discount deselects it and unchecks all its items. Clicking an unselected
     * one selects it and auto-checks its item only when it has exactly one. Other discounts are
     * not changed.
     */
    fun setCheckSingle(position: Int) {
        items.getOrNull(position)?.let { item ->
            if (item.isSelected) {
                item.isSelected = false
                item.items.forEach {
                    it.isCheckInDiscount = false
                }
            } else {
                item.isSelected = true
                if (item.items.size == 1) {
                    item.items.firstOrNull()?.isCheckInDiscount = true
                }
            }
            notifyItemChanged(position)
        }
    }

    // True while the checked items of the discount stay below its variant limit
    fun isCanPlus(discountPos: Int): Boolean {
        // Adds the truncated counts of the checked items; with a limit of 3 and checked counts 1
        // and 2, the sum is 3 and the result is false.
        val item = items[discountPos]
        val maxDiscountVariant = item.maxDiscountVariant
        var sum = 0
        item.items.filter {
            it.isCheckInDiscount
        }.forEach {
            sum += it.count.toInt()
        }

        return sum < maxDiscountVariant
    }

    /**
     * Single-select: tapping an unchecked item makes it the only checked one, and tapping a
     * checked item changes nothing. Multi-select: a checked item is unchecked; an unchecked item
     * is checked with count 1 only while isCanPlus allows it.
     */
    fun setCheckDiscount(discountPos: Int, position: Int) {

        val item = items[discountPos]

        if (!item.isSelected) return

        val curr = item.items[position]

        if (item.isSingleSelected()) {
            if (!curr.isCheckInDiscount) {
                curr.isCheckInDiscount = true
                item.items.forEachIndexed { index, _ ->
                    item.items[index].isCheckInDiscount = position == index
                }
                notifyItemChanged(discountPos)
            }
            return
        }


        if (curr.isCheckInDiscount) {
            curr.isCheckInDiscount = false
            notifyItemChanged(discountPos)
            return
        }

        if (isCanPlus(discountPos)) {
            curr.isCheckInDiscount = true
            curr.setCount(1)
            notifyItemChanged(discountPos)
        }
    }


    /**
     * Same rules as setCheckDiscount, except a tap on an unselected discount selects it, resets
     * every item's count to 1 and checks only the tapped item. The loop changes only the entry at
     * discountPos.
     */
    fun setCheckItemDiscount(discountPos: Int, position: Int) {

        val itemDiscount = items[discountPos]

        if (!itemDiscount.isSelected) {
            items.forEachIndexed { index, spmDiscount ->
                if (discountPos == index) {
                    spmDiscount.isSelected = true

                    val item = spmDiscount.items
                    item.forEachIndexed { itemIndex, item ->
                        item.setCount(1)
                        item.isCheckInDiscount = itemIndex == position
                    }
                }
            }

            // A full refresh is used here, while the other branches redraw only the discount's
            // row.
            notifyDataSetChanged()
            return
        }


        val curr = itemDiscount.items[position]

        if (itemDiscount.isSingleSelected()) {
            if (!curr.isCheckInDiscount) {
                curr.isCheckInDiscount = true
                itemDiscount.items.forEachIndexed { index, _ ->
                    itemDiscount.items[index].isCheckInDiscount = position == index
                }
                notifyItemChanged(discountPos)
            }
            return
        }


        if (curr.isCheckInDiscount) {
            curr.isCheckInDiscount = false
            notifyItemChanged(discountPos)
            return
        }

        if (isCanPlus(discountPos)) {
            curr.isCheckInDiscount = true
            curr.setCount(1)
            notifyItemChanged(discountPos)
        }
    }
}
