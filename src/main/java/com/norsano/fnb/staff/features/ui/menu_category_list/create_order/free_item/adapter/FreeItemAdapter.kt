/*
 * Shows the free items a discount offers and keeps each row's plus and minus buttons within
 * maxCount. The isSingle flag picks one row type for the whole list: single-pick rows
 * (FreeItemHolder) or multi-pick rows (FreeItemMultiHolder). Both onCreateViewHolder and
 * onBindViewHolder branch on that flag. Rows send taps to freeItemListener, and assigning items
 * rebinds every row so the button states are worked out again.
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

class FreeItemAdapter(
    private val isSingle: Boolean = true,
    private val discount: SPMDiscount,
    private val maxCount: Int = 1,
    private val isDecrease: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only in onCreateViewHolder and handed to each new holder, so it must be set before the
     * list is first laid out; holders created earlier keep the listener they were given.
     */
    var freeItemListener: FreeItemListener? = null
    /**
     * Replacing the list rebinds every row. This matters in multi mode, where each row's plus
     * state depends on the counts of all checked rows, not just its own.
     */
    var items: List<SPItemModelView> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val isEmpty: Boolean
        get() = items.isEmpty()

    /**
     * Returns null instead of throwing for a position outside the list, such as the -1 a holder
     * reports when it is no longer bound.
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
                bind(item, discount, maxCount, maxCount, isDecrease)
                // Single mode limits each row on its own: with maxCount 2, a row at count 2 gets a
                // gray, disabled plus.
                val isCanPlus = item.count.toInt() < maxCount
                if (isCanPlus) {
                    binding.imgPlus.isEnabled = true
                    binding.imgPlus.isClickable = true
                    binding.imgPlus.setImageResource(R.drawable.ic_plus_cart_blue)
                } else {
                    binding.imgPlus.isEnabled = false
                    binding.imgPlus.isClickable = false
                    binding.imgPlus.setImageResource(R.drawable.ic_plus_gray)
                }
                // Minus is disabled at count 1, so this button cannot take a row below 1.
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
                val maxCount = maxCount
                // Multi mode limits the total over checked rows. With maxCount 3 and checked
                // counts 1 and 2, the sum is 3, so plus is disabled on every row, unchecked ones
                // included. The minus button is not changed here.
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
     * Same test as in multi-mode binding, for callers outside a bind.
     */
    fun isCanPlus(): Boolean {
        val maxCount = maxCount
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
