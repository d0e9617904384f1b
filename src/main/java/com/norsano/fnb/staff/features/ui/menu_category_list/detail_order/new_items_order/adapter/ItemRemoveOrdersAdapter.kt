/*
 * Shows the items being removed from an order, mirroring the new-items adapter but with removal
 * layouts and holders. Plain items use type 0 and everything else uses type 1, and setting items
 * redraws the whole list. getQuantity totals the removed amounts, while getWeightQuantity and
 * getMaxQuantity give per-row weight figures to the caller. mCallback is handed to each holder at
 * creation, so it must be set before rows are created.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemComboRemoveInCartBinding
import com.norsano.fnb.staff.databinding.ItemDetailRemoveOrderBinding
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import java.math.BigDecimal

class ItemRemoveOrdersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mCallback: ListAdapterCallback? = null

    var items: List<ModelView> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val isEmpty: Boolean
        get() = items.isEmpty()

    fun isNotEmpty(): Boolean {
        return items.isNotEmpty()
    }


    fun getQuantity(): Int {
        val count = items.sumOf {
            when (it) {
                is SPItemModelView -> {
                    // Weight-type items add one each. Other items add mRawQuantity minus mCount,
                    // truncated to Int, which is the reverse of the new-items count; for example,
                    // 5 before and 2 now adds 3.
                    if (it.rawData.isWeightType()) {
                        1
                    } else it.mRawQuantity.subtract(it.mCount).toInt()
                }

                is SPCartComboModelView -> {
                    // Combos add rawQuantity minus mQuantity; for example, 3 against 1 adds 2.
                    it.rawQuantity - it.mQuantity
                }


                else -> 0
            }
        }
        return count
    }


    override fun getItemViewType(position: Int): Int {
        return if (items[position] !is SPItemModelView) {
            1
        } else {
            0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = ItemDetailRemoveOrderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            ItemRemoveViewHolder(view, mCallback)
        } else {
            val view = ItemComboRemoveInCartBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
            OrderComboRemoveViewHolder(view, mCallback)
        }
    }

    fun getWeightQuantity(position: Int): BigDecimal {
        return items.getOrNull(position)?.spItemModelView?.run {
            // Original quantity less the current weight; for example, 2.5 minus 1.0 gives 1.5.
            // Gives zero when the row is out of range or has no spItemModelView.
            this.mRawQuantity.subtract(mWeight)
        } ?: BigDecimal.ZERO
    }

    fun getMaxQuantity(position: Int): BigDecimal {
        return items.getOrNull(position)?.spItemModelView?.run {
            // Original quantity less 0.1; for example, 2.5 gives 2.4. A missing row or a missing
            // spItemModelView falls back to 0.1.
            this.mRawQuantity.subtract(0.1.toBigDecimal())
        } ?: 0.1.toBigDecimal()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // As in the new-items adapter, the casts assume the holder type matches the row type; a
        // mismatch is skipped by as?.
        when (getItemViewType(position)) {
            0 -> {
                (holder as? ItemRemoveViewHolder)?.let { itemHolder ->
                    itemHolder.bind(item as SPItemModelView)
                    try {
                        // The divider is hidden on the last row
                        itemHolder.binding.viewList.visibility =
                            if (itemHolder.adapterPosition == itemCount - 1) View.GONE else View.VISIBLE
                    } catch (ex: Exception) {
                    }
                }
            }
            else -> (holder as? OrderComboRemoveViewHolder)?.bind(
                holder.adapterPosition,
                item as SPCartComboModelView,
                itemCount
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(pos: Int): ModelView? {
        return items.getOrNull(pos)
    }


    fun getStockUnitName(position: Int): String {
        items[position]
        return ""
    }
}
