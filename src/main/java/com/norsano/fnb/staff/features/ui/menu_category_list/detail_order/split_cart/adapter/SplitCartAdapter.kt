/*
 * Shows a cart's entries in a split-cart list, picking one of four row layouts for each entry and
 * deciding whether the current split selection can go ahead. getItemViewType maps each entry to a
 * type code, onCreateViewHolder builds the matching holder with the shared callback and discounts,
 * and onBindViewHolder casts the holder and the entry to that same type, so these three mappings
 * must stay in step. Replacing items redraws the whole list. isCanSplit first marks free items
 * linked to a fully split purchased item, then checks that at least one entry is checked and that
 * not every entry is checked in full.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.split_cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartComboSplitBinding
import com.norsano.fnb.staff.databinding.ItemFreeSplitCartBinding
import com.norsano.fnb.staff.databinding.ItemSplitCartBinding
import com.norsano.fnb.staff.databinding.ItemSplitCartBusinessBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.isSplitAll
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.model.order.ext.isTargetVariant
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class SplitCartAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handed to plain and free-item holders when they are created, so assigning a new list later
     * does not reach holders that already exist.
     */
    var discounts: List<SPMDiscount> = listOf()

    var items: List<ModelView> = ArrayList()
        set(value) {
            // Every assignment rebinds every row, with no per-item change notifications.
            field = value
            notifyDataSetChanged()
        }

    /**
     * Plain, free and business holders read this only when they are created; combo rows also get
     * it again on every bind.
     */
    var callback: ListAdapterCallback? = null

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Any entry that is not an SPItemModelView gets type 1 and is later cast to
        // SPCartComboModelView, so other entry types would fail when bound.
        return when (item) {
            is SPItemModelView -> {
                // Order matters: an item that is both a discount variant and business-by-hour gets
                // type 2, which falls to the free-item row.
                when {
                    item.isDiscountVariant() -> 2
                    item.isBusinessByHour() -> 3
                    else -> 0
                }
            }
            else -> 1
        }
    }

    fun getItem(position: Int): ModelView? {
        // Returns null instead of throwing when the position is out of range.
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val modelView = items[position]
        when (getItemViewType(position)) {
            0 -> {
                val cartReview: SplitCartItemHolder = holder as SplitCartItemHolder
                cartReview.bind(modelView as SPItemModelView)
            }
            1 -> {
                // The callback is assigned again on each bind, so combo rows pick up a callback
                // that was set after they were created.
                val comboHolder: SplitCartComboHolder = holder as SplitCartComboHolder
                comboHolder.callback = callback
                comboHolder.bind(
                    comboHolder.adapterPosition,
                    modelView as SPCartComboModelView,
                    itemCount
                )
            }
            3 -> {
                val cartItemBusiness: SplitCartItemBusinessHolder =
                    holder as SplitCartItemBusinessHolder
                cartItemBusiness.bind(modelView as SPItemModelView)
            }
            else -> {
                val cartReview: SplitCartFreeItemHolder = holder as SplitCartFreeItemHolder
                val free = modelView as SPItemModelView
                // The purchased item whose discount grants this free item
                val target = items.filterIsInstance<SPItemModelView>().firstOrNull {
                    it.isTargetVariant() && it.mFreeDiscount?.discountId.let { discountId ->
                        discountId == free.mFreeDiscount?.discountId && !discountId.isNullOrEmpty()
                    }
                }
                val enable = target.let {
                    // Enabled only while the target is checked and not yet split in full. For
                    // example, a target with raw quantity 3, checked with split 2, gives 3 != 2
                    // and checked, so the row is enabled; a split of 3 disables it. An unchecked
                    // target fails the checked test.
                    if (it == null) true else (it.mRawQuantity != (if (it.mIsCheckSplit) it.mCountSplit else 0)) && it.mIsCheckSplit
                }
                // The last flag is the target's checked state, and it defaults to true when there
                // is no target.
                cartReview.bind(free, enable, target?.mIsCheckSplit ?: true)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val holderView = ItemSplitCartBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // Only plain and free-item holders receive the discounts list.
                SplitCartItemHolder(holderView, callback = callback, discounts)
            }
            1 -> {
                val holderView = ItemCartComboSplitBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SplitCartComboHolder(holderView, callback = callback)
            }
            3 -> {
                val holderView = ItemSplitCartBusinessBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SplitCartItemBusinessHolder(holderView, callback = callback)
            }
            else -> {
                val holderView = ItemFreeSplitCartBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SplitCartFreeItemHolder(holderView, callback = callback, discounts)
            }
        }
    }

    /**
     * Has a side effect: before it answers, it may mark free items as fully split.
     */
    fun isCanSplit(): Boolean {
        // When a purchased item is split entirely, its free items are split entirely too
        items.forEach {
            // For each checked target, every discount-variant item with the same non-empty
            // discount id is set to split its whole raw quantity, but only when isSplitAll holds
            // for the target. Otherwise those free items keep their current state.
            if (it is SPItemModelView && it.mIsCheckSplit && it.isTargetVariant()) {
                items.filterIsInstance<SPItemModelView>().filter { freeItem ->
                    freeItem.mFreeDiscount?.discountId.let { discountId ->
                        discountId == it.mFreeDiscount?.discountId && freeItem.isDiscountVariant() && !discountId.isNullOrEmpty()
                    }
                }.forEach { freeItem ->
                    if (it.isSplitAll()) {
                        freeItem.mIsCheckSplit = true
                        freeItem.mCountSplit = freeItem.mRawQuantity
                    }
                }
            }
        }
        // Checked rows of either model type; any other entry type never counts.
        val checkQuantitySplit = items.filter {
            when (it) {
                is SPItemModelView -> it.mIsCheckSplit
                is SPCartComboModelView -> it.mIsCheckSplit
                else -> false
            }
        }
        // Of the checked rows, how many split their whole raw quantity.
        val complete = checkQuantitySplit.count {
            when (it) {
                is SPItemModelView -> it.mCountSplit == it.mRawQuantity
                is SPCartComboModelView -> it.mCountSplit == it.rawQuantity
                else -> false
            }
        }
        // If nothing is checked, there is nothing to split. For example, with 3 entries that are
        // all checked and all split in full, complete is 3 and checked is 3, so the result is
        // false; if any entry is partial or unchecked, the result is true.
        if (checkQuantitySplit.isEmpty()) return false
        // Splitting every item in full would leave nothing behind
        return items.size != complete || items.size != checkQuantitySplit.size
    }
}
