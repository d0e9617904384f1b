/*
 * Shows the mixed rows of a shipping order detail, with a view type chosen for each row from the
 * item's class and flags. getItemViewType drives onCreateViewHolder, which inflates the matching
 * layout. It also drives onBindViewHolder, which works out the type again to pick the cast and the
 * bind call. The adapter holds the discounts and passes them to plain and discount-variant rows,
 * and the optional callback receives taps on the names of by-hour rows. Assigning items redraws
 * every row.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemCartDetailShippingBinding
import com.norsano.fnb.staff.databinding.ItemCartFreeDetailShippingBinding
import com.norsano.fnb.staff.databinding.ItemCartItemByHourGrabBinding
import com.norsano.fnb.staff.databinding.ItemComboInShippingCartBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.model.order.ext.isDiscountVariant
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class DetailShippingAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty and is replaced only by a non-null list passed to setListDiscount; rows read it
     * the next time they are bound.
     */
    private var listDiscount: List<SPMDiscount> = emptyList()

    var callback: ListAdapterCallback? = null


    /**
     * The checks run in order, so an SPItemModelView that is a discount variant is type 2 even if
     * it is also by the hour. Example: [plain item, combo, discount item, by-hour item] gives 0,
     * 1, 2, 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is SPItemModelView -> when {
                item.isDiscountVariant() -> 2
                item.isBusinessByHour() -> 3
                else -> 0
            }

            else -> 1
        }
    }


    /**
     * Every assignment replaces the whole list and rebinds all rows through notifyDataSetChanged,
     * with no item diffing.
     */
    var items: List<ModelView> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun isEmpty() = items.isEmpty()
    fun getItem(position: Int): ModelView {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * A row that is not type 0, 2 or 3 is cast to SPCartComboModelView, so any item that is not an
     * SPItemModelView must be a combo.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: ModelView = items[position]
        when {
            getItemViewType(position) == 0 -> {
                (holder as DetailOrderShippingViewHolder)
                holder.bind(
                    holder.adapterPosition,
                    item as SPItemModelView,
                    listDiscount,
                    items.size
                )
            }
            getItemViewType(position) == 2 -> {
                (holder as DetailFreeItemShippingViewHolder).bind(
                    holder.adapterPosition,
                    item as SPItemModelView,
                    listDiscount,
                    items.size
                )
            }
            // The listener is set again on every bind and reads adapterPosition when tapped, so it
            // reports the row's current index; with no callback set, the tap does nothing.
            getItemViewType(position) == 3 -> {
                (holder as DetailOrderHourViewHolder).binding.nameCart.setOnClickListener { view ->
                    callback?.onTooltipClick(
                        view,
                        (holder).adapterPosition
                    )
                }
                holder.bind(item as SPItemModelView)
            }
            else -> {
                (holder as DetailOrderComboShippingViewHolder)
                holder.bind(
                    holder.adapterPosition,
                    item as SPCartComboModelView,
                    itemCount
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // getItemViewType returns only 0 to 3, so the else branch receives type 1 and inflates the
        // combo layout.
        return when (viewType) {
            0 -> {
                val binding = ItemCartDetailShippingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailOrderShippingViewHolder(binding)
            }
            2 -> {
                val binding = ItemCartFreeDetailShippingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailFreeItemShippingViewHolder(binding)
            }
            3 -> {
                val binding = ItemCartItemByHourGrabBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailOrderHourViewHolder(binding)
            }
            else -> {
                val binding = ItemComboInShippingCartBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DetailOrderComboShippingViewHolder(binding)
            }
        }
    }

    /**
     * A null list is ignored and the previous discounts stay. No notify is sent, so rows already
     * bound change only when they are rebound, for example after items is set.
     */
    fun setListDiscount(list: List<SPMDiscount>?) {
        if (null == list) return
        listDiscount = list
    }
}
