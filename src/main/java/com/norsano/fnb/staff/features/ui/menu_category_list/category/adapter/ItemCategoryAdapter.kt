/*
 * Shows a mixed list of ItemModelView rows: headers, plain menu items and discounted menu items.
 * getItemViewType picks the type from the row's data. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder casts the holder back by that same type. Item rows share the
 * adapter's callback at bind time, so changing callback affects rows bound afterwards.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCategoryDiscountBinding
import com.norsano.fnb.staff.databinding.ItemMenuCategoryBinding
import com.norsano.fnb.staff.databinding.ItemMenuListHeaderBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView

class ItemCategoryAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callback: ListAdapterCallback? = null
    /**
     * Every assignment triggers a full notifyDataSetChanged; there is no diffing.
     */
    var items: List<ItemModelView> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val menu = items[position]
        // Switches on the holder's recorded view type, which RecyclerView took from
        // getItemViewType, so each cast matches the holder created for that type.
        when(holder.itemViewType) {
            TYPE_HEADER -> {
                (holder as HeaderCategoryViewHolder).bind(menu)
            }
            TYPE_DISCOUNT_MENU -> {
                (holder as DiscountCategoryViewHolder).bind(menu, callback)
            }
            else -> {
                (holder as ItemCategoryViewHolder).bind(menu, callback)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_HEADER -> {
                val itemBinding = ItemMenuListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderCategoryViewHolder(itemBinding)
            }
            TYPE_DISCOUNT_MENU -> {
                val itemBinding = ItemCategoryDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DiscountCategoryViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = ItemMenuCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemCategoryViewHolder(itemBinding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val menu = items[position]
        // A row with a non-null item is a menu entry and otherwise a header. Menu rows must also
        // carry a non-null spmItem, or the !! throws a NullPointerException.
        return if (menu.item != null) {
            val spmItem = menu.spmItem!!
            if (spmItem.isDiscount) TYPE_DISCOUNT_MENU else TYPE_MENU
        } else TYPE_HEADER
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_MENU = 1
        private const val TYPE_DISCOUNT_MENU = 2
    }
}
