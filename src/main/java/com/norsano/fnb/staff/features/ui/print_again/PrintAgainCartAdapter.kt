/*
 * Shows a cart's rows for reprinting, with one of four holders per row: discount-variant items,
 * by-hour items, other items, and everything else as combos. Assigning items redraws the whole
 * list. Each bind reads the current discounts and, for regular items, the matching kitchen group
 * from the view model's current cart. All holders forward taps to the one callback set on the
 * adapter.
 */
package com.norsano.fnb.staff.features.ui.print_again

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCartComboBinding
import com.norsano.fnb.staff.databinding.ItemCartFreeItemBinding
import com.norsano.fnb.staff.databinding.ItemCartItemBinding
import com.norsano.fnb.staff.databinding.ItemCartItemByHourBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel

class PrintAgainCartAdapter(private val viewModel: MenuAndOderListViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ITEM: Int = 0
        const val TYPE_COMBO: Int = 1
        const val TYPE_FREE_ITEM: Int = 2
        const val TYPE_BUSINESS_HOUR: Int = 3
    }

    /**
     * Each holder gets this callback when it is created, so it must be set before the list first
     * lays out. A later change does not reach holders that already exist.
     */
    var callback: ListAdapterCallback? = null

    /**
     * Changing discounts triggers no redraw; rows pick up the new list only on their next bind.
     */
    var discounts: List<SPMDiscount> = listOf()

    /**
     * Returns null for an index out of range, where items[position] would throw.
     */
    fun getItem(position: Int): ModelView? = items.getOrNull(position)

    var items: List<ModelView> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The discount-variant test runs first, so an item that is both a discount variant and by-hour
     * shows as a free item. Any row that is not an SPItemModelView is treated as a combo and must
     * be an SPCartComboModelView when bound.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is SPItemModelView -> if (item.isDiscountVariant()) TYPE_FREE_ITEM else if (item.isBusinessByHour()) TYPE_BUSINESS_HOUR else TYPE_ITEM
        else -> TYPE_COMBO
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (getItemViewType(position)) {
            // The kitchen group is the first one whose first kitchen item's lineItemId equals the
            // row's randomId. For example, groups A (first line x1) and B (first line x2) with
            // randomId x2 give B, and a null cart or group list gives null.
            TYPE_ITEM -> {
                (holder as CartItemHolder).bind(holder.adapterPosition, item.spItemModelView, discounts, itemCount,
                    viewModel.cartManageViewModelOrder.value?.kitchenGroup?.find { (it.kitchenItems.firstOrNull()?.lineItemId ?: "") == item.randomId })
            }
            TYPE_FREE_ITEM -> {
                // The matching kitchen group is looked up but free items are bound without it
                val kitchenGroup = viewModel.cartManageViewModelOrder.value?.kitchenGroup?.find { (it.kitchenItems.firstOrNull()?.lineItemId ?: "") == item.randomId }
                (holder as CartItemFreeHolder).bind(item as SPItemModelView, discounts, viewModel)
            }
            TYPE_BUSINESS_HOUR -> {
                (holder as CartItemByHourHolder).bind(item as SPItemModelView)

            }
            else -> (holder as CartComboHolder).bind(holder.adapterPosition, item as SPCartComboModelView, itemCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        TYPE_ITEM -> {
            val binding = ItemCartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CartItemHolder(binding, callback)
        }

        TYPE_FREE_ITEM -> {
            val binding = ItemCartFreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CartItemFreeHolder(binding, callback)
        }
        TYPE_BUSINESS_HOUR -> {
            val binding = ItemCartItemByHourBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CartItemByHourHolder(binding, callback)
        }
        else -> {
            val binding = ItemCartComboBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CartComboHolder(binding, callback)
        }
    }

    fun isEmpty(): Boolean = items.isEmpty()
    /**
     * True when the list holds exactly one row.
     */
    fun isCancelCart(): Boolean {
        return itemCount == 1
    }
}
