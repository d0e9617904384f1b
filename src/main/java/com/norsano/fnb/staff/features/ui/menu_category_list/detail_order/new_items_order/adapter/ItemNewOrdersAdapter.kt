/*
 * Shows the items being newly added to an order in a RecyclerView, with two row kinds: plain items
 * and combos. Setting items redraws the whole list. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching binding and hands mCallback to the holder, and
 * onBindViewHolder fills it in. mCallback is captured when a holder is created, so it must be set
 * before rows are first laid out. getQuantity totals the added amounts across all rows.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemComboNewInCartBinding
import com.norsano.fnb.staff.databinding.ItemDetailNewOrderBinding
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import java.math.BigDecimal

class ItemNewOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mCallback: ListAdapterCallback? = null

    var items: List<ModelView> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getQuantity(): Int {
        val count = items.sumOf {
            when (it) {
                is SPItemModelView -> {
                    // A weight-type item adds one to the total regardless of its weight. Other
                    // items add mCount minus mRawQuantity, truncated to Int; for example, 5 now
                    // against 3 before adds 2.
                    if (it.rawData.isWeightType()) {
                        1
                    } else it.mCount.subtract(it.mRawQuantity).toInt()
                }
                is SPCartComboModelView -> {
                    // Combos add mQuantity minus rawQuantity; for example, 4 against 1 adds 3. A
                    // negative difference lowers the sum.
                    it.mQuantity - it.rawQuantity
                }
                else -> 0
            }
        }
        return count
    }

    fun getQuantity(position: Int): BigDecimal {
        // Gives the row's weight through spItemModelView, or zero when the position is out of
        // range or spItemModelView is null.
        return items.getOrNull(position)?.spItemModelView?.mWeight ?: BigDecimal.ZERO
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is a plain item and type 1 is anything else. onCreateViewHolder and
        // onBindViewHolder rely on these same two values.
        return if (items[position] !is SPItemModelView) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = ItemDetailNewOrderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            ItemNewViewHolder(view, mCallback)
        } else {
            val view = ItemComboNewInCartBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            OrderComboNewViewHolder(view, mCallback)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts assume the holder was created for this same type; a mismatched holder is
        // skipped by as? rather than throwing.
        when (getItemViewType(position)) {
            0 -> {
                (holder as? ItemNewViewHolder)?.let { itemHolder ->
                    itemHolder.bind(item as SPItemModelView)
                    try {
                        // The divider is hidden on the last row
                        itemHolder.binding.viewList.visibility =
                            if (itemHolder.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE

                    } catch (ex: Exception) {
                        Log.d("TAG", "justTry: ${ex.message} ")
                    }
                }

            }
            else -> (holder as? OrderComboNewViewHolder)?.bind(
                holder.adapterPosition,
                item as SPCartComboModelView,
                itemCount
            )
        }
    }

    fun getItem(position: Int): ModelView? {
        return items.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    val isEmpty: Boolean
        get() = items.isEmpty()

    fun isNotEmpty(): Boolean {
        return items.isNotEmpty()
    }

    fun getStockUnitName(position: Int): String {
        // Out-of-range positions, combos and items without a stock unit all give an empty name.
        val item = items.getOrNull(position) ?: return ""
        return when (item) {
            is SPItemModelView -> {
                item.rawData.stockUnit?.name ?: ""
            }
            else -> ""
        }
    }
}
