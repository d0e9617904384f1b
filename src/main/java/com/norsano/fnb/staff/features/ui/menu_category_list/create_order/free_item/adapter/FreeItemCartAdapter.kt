/*
 * Works like the free-item list adapter but takes its limits from currentCount. In single mode
 * each row may reach currentCount. In multi mode the checked rows together may reach
 * discount.maxDiscountVariant times currentCount. isSingle chooses the row holder for the whole
 * list, rows send taps to freeItemListener, and assigning items rebinds every row so the button
 * states are recomputed.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFreeItemMultiBinding
import com.norsano.fnb.staff.databinding.ItemFreeItemSingleBinding
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class FreeItemCartAdapter(
    private val isSingle: Boolean = true,
    private val discount: SPMDiscount,
    private val currentCount: Int = 1,
    private val isDecrease: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Passed only to holders as they are created, so it must be set before the first layout;
     * existing holders keep the listener they were given.
     */
    var freeItemListener: FreeItemListener? = null
    /**
     * A new list rebinds every row, which multi mode needs because each row's plus state depends
     * on the counts across all checked rows.
     */
    var items: List<SPItemModelView> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val isEmpty
        get() = items.isEmpty()

    /**
     * Returns null rather than throwing for an out-of-range position, such as -1 from a holder
     * that is no longer bound.
     */
    fun getItem(position: Int) = try {
        items[position]
    } catch (ignored: IndexOutOfBoundsException) {
        null
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (isSingle) {
            (holder as? FreeItemHolder)?.run {
                // currentCount goes to the row both as its count and as its maximum; the plus
                // button below is then limited per row: at count 3 with currentCount 3, plus turns
                // gray and disabled.
                bind(item, discount, currentCount, currentCount, isDecrease)
                val isCanPlus = item.count.toInt() < currentCount
                if (isCanPlus) {
                    binding.imgPlus.isEnabled = true
                    binding.imgPlus.isClickable = true
                    binding.imgPlus.setImageResource(R.drawable.ic_plus_cart_blue)
                } else {
                    binding.imgPlus.isEnabled = false
                    binding.imgPlus.isClickable = false
                    binding.imgPlus.setImageResource(R.drawable.ic_plus_gray)
                }
                // Minus is disabled once a row is at 1, so this button cannot lower it further.
                val isCanMinus = item.count.toInt() > 1
                if (isCanMinus) {
                    binding.imgMinus.isEnabled = true
                    binding.imgMinus.isClickable = true
                    binding.imgMinus.setImageResource(R.drawable.ic_minus_normal_active)
                } else {
                    binding.imgMinus.isEnabled = false
                    binding.imgMinus.isClickable = false
                    binding.imgMinus.setImageResource(R.drawable.ic_minus_cart)
                }
            }
        } else {
            (holder as? FreeItemMultiHolder)?.run {
                bind(item, itemCount, discount)
                // The limit grows with currentCount. With maxDiscountVariant 2 and currentCount 3,
                // up to 6 are allowed; checked counts 4 and 2 reach it and disable plus on every
                // row.
                val maxCount = discount.maxDiscountVariant * currentCount
                val isCanPlus = items.filter { it.isCheckInDiscount }
                    .sumOf { it.count.toInt() } < maxCount
                if (isCanPlus) {
                    binding.imgPlus.isEnabled = true
                    binding.imgPlus.isClickable = true
                    binding.imgPlus.setImageResource(R.drawable.ic_plus_cart_blue)
                } else {
                    binding.imgPlus.isEnabled = false
                    binding.imgPlus.isClickable = false
                    binding.imgPlus.setImageResource(R.drawable.ic_plus_gray)
                }

            }
        }
    }

    /**
     * Same limit and sum as multi-mode binding, so a caller can check whether one more item fits
     * without binding a row.
     */
    fun isCanPlus(): Boolean {
        val maxCount = discount.maxDiscountVariant * currentCount
        return items.filter { it.isCheckInDiscount }.sumOf { it.count.toInt() } < maxCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (isSingle) {
            FreeItemHolder(
                binding = ItemFreeItemSingleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback = freeItemListener
            )
        } else {
            FreeItemMultiHolder(
                binding = ItemFreeItemMultiBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), callback = freeItemListener
            )
        }
    }
}
