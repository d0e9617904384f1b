/*
 * Shows the cart as one list that mixes plain items, combos and free items, and each kind is drawn
 * by its own holder class. getItemViewType sorts each entry: an SPItemModelView becomes a free row
 * when isDiscountVariant is true and a plain row otherwise, and any other ModelView counts as a
 * combo. onCreateViewHolder inflates the matching holder and onBindViewHolder fills it. The shared
 * discounts list and the view model reach the holders only at bind time.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCartComboGrabBinding
import com.norsano.fnb.staff.databinding.ItemCartGrabFreeItemBinding
import com.norsano.fnb.staff.databinding.ItemCartItemGrabBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

class CartGrabAdapter(private val viewModel: MenuAndOderListViewModel) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list redraws every row at once, because notifyDataSetChanged carries no
     * per-row change details.
     */
    var items: List<ModelView> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Setting this alone redraws nothing. Holders see new discounts only on their next bind, for
     * example after items is set again.
     */
    var discounts = listOf<SPMDiscount>()

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_COMBO = 1
        const val TYPE_FREE_ITEM = 2
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Returns true when the cart holds exactly one entry. An empty cart returns false.
     */
    fun isCancelCart(): Boolean {
        return itemCount == 1
    }

    /**
     * Returns null instead of throwing when position is outside the list, for example -1 or
     * items.size.
     */
    fun getItem(position: Int): ModelView? {
         return items.getOrNull(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SPItemModelView -> {
                if ((items[position] as SPItemModelView).isDiscountVariant()) {
                    TYPE_FREE_ITEM
                } else {
                    TYPE_ITEM
                }
            }
            else -> {
                TYPE_COMBO
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The view type is worked out again from the item, so it matches the holder made in
        // onCreateViewHolder as long as items has not changed in between.
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                val itemHolder = holder as CartItemGrabHolder
                itemHolder.bind(
                    itemHolder.adapterPosition,
                    item.spItemModelView,
                    discounts,
                    itemCount
                )
            }
            TYPE_COMBO -> {
                val comboHolder = holder as CartComboGrabHolder
                comboHolder.bind(
                    comboHolder.adapterPosition,
                    item as SPCartComboModelView,
                    itemCount
                )
            }
            // Free rows get the view model instead of the position and list size that the other
            // two row types receive.
            TYPE_FREE_ITEM -> {
                val freeItemHolder = holder as CartItemGrabFreeHolder
                freeItemHolder.bind(item as SPItemModelView, discounts, viewModel)
            }
        }

    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM or TYPE_COMBO falls through to the free-item layout
        // and holder.
        return if (viewType == TYPE_ITEM) {
            val binding =
                    ItemCartItemGrabBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
             CartItemGrabHolder(binding)
        } else if(viewType == TYPE_COMBO) {
            val binding =
                    ItemCartComboGrabBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            CartComboGrabHolder(binding)
        } else {
            val binding =
                ItemCartGrabFreeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            CartItemGrabFreeHolder(binding)
        }
    }


}
