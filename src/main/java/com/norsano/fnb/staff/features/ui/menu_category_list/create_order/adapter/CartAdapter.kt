/*
 * Renders cart rows from a list of ModelView entries, using one of four layouts for each entry.
 * getItemViewType picks the layout from the entry's class and flags, onCreateViewHolder inflates
 * the matching holder, and onBindViewHolder casts the holder and the entry to fit that layout.
 * Plain item rows also receive a kitchen group, found in the view model's current cart state.
 * Assigning items redraws every row. Both callback and discounts are read from the adapter when
 * rows are created or bound, so they must be set before items is assigned.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCartComboBinding
import com.norsano.fnb.staff.databinding.ItemCartFreeItemBinding
import com.norsano.fnb.staff.databinding.ItemCartItemBinding
import com.norsano.fnb.staff.databinding.ItemCartItemByHourBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

class CartAdapter(private val viewModel: MenuAndOderListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment replaces the whole list and calls notifyDataSetChanged, with no diffing, so
     * every visible row is rebound.
     */
    var items: List<ModelView> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing this list does not notify the adapter, so new discounts show only when rows are
     * bound again.
     */
    var discounts: List<SPMDiscount> = listOf()
    /**
     * Each holder captures this value when it is created, so a later change does not reach holders
     * that already exist.
     */
    var callback: ListAdapterCallback? = null
    val isEmpty: Boolean
        get() = items.isEmpty()
    /**
     * True when the cart has exactly one row. For example, one item gives true, and one item plus
     * one combo gives false.
     */
    val isCancelCart: Boolean
        get() = itemCount == 1

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): ModelView? {
        return items.getOrNull(position)
    }

    /**
     * The checks run in order, so an item that is both a discount variant and by-hour gets the
     * free-item layout. Any entry that is not an SPItemModelView gets the combo layout.
     */
    override fun getItemViewType(position: Int): Int {
        val viewMode = items[position]
        return if (viewMode is SPItemModelView) {
            when {
                viewMode.isDiscountVariant() -> TYPE_FREE_ITEM
                viewMode.isBusinessByHour() -> TYPE_BUSINESS_HOUR
                else -> TYPE_ITEM
            }
        } else {
            TYPE_COMBO
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val itemView = holder as CartItemHolder
                var itemKitchen: SPMKitchenGroup? = null
                val cartViewModel = viewModel.cartManageViewModelOrder.value
                // Walks the kitchen groups and keeps the first one whose first kitchen item has a
                // lineItemId equal to this entry's randomId. A group with no kitchen items is
                // compared as an empty string. return@let ends the search at the first match.
                cartViewModel?.kitchenGroup?.let { list ->
                    list.forEach {
                        val lineItemId = it.kitchenItems.firstOrNull()?.lineItemId ?: ""
                        if (lineItemId == item.randomId) {
                            itemKitchen = it
                            return@let
                        }
                    }
                }
                // The holder receives its adapter position and the total row count alongside the
                // item, discounts and the matched kitchen group, which may be null.
                itemView.bind(
                    itemView.adapterPosition,
                    item.spItemModelView,
                    discounts,
                    itemCount,
                    kitchenGroupz = itemKitchen
                )
            }

            TYPE_FREE_ITEM -> {
                val itemView = holder as CartItemFreeHolder
                var itemKitchen: SPMKitchenGroup? = null
                val cartViewModel = viewModel.cartManageViewModelOrder.value
                cartViewModel?.kitchenGroup?.let { list ->
                    list.forEach {
                        val lineItemId = it.kitchenItems.firstOrNull()?.lineItemId ?: ""
                        if (lineItemId == item.randomId) {
                            itemKitchen = it
                            return@let
                        }
                    }
                }
                // The free-item row receives the view model itself instead of a kitchen group.
                itemView.bind(
                    (item as SPItemModelView),
                    discounts,
                    viewModel
                )
            }

            TYPE_BUSINESS_HOUR -> {
                val itemView = holder as CartItemByHourHolder
                itemView.bind(
                    (item as SPItemModelView)
                )
            }

            else -> {
                // Any entry that is not an SPItemModelView reaches this branch and is cast to
                // SPCartComboModelView.
                val itemView = holder as CartComboHolder
                val position = holder.adapterPosition
                itemView.bind(position, item as SPCartComboModelView, itemCount)
            }
        }
    }

    /**
     * Each holder receives the callback at creation. Any view type other than the first three
     * inflates the combo layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemCartItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CartItemHolder(binding, callback)
            }

            TYPE_FREE_ITEM -> {
                val binding = ItemCartFreeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CartItemFreeHolder(binding, callback)
            }

            TYPE_BUSINESS_HOUR -> {
                val binding = ItemCartItemByHourBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CartItemByHourHolder(binding, callback)
            }

            else -> {
                val binding = ItemCartComboBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CartComboHolder(binding, callback)
            }
        }
    }

    /**
     * These are the values returned by getItemViewType and matched in both when blocks, so they
     * must stay distinct.
     */
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_COMBO = 1
        const val TYPE_FREE_ITEM = 2
        const val TYPE_BUSINESS_HOUR = 3
    }
}
