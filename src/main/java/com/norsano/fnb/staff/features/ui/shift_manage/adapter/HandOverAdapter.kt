/*
 * Lists SPMCash entries. The last position is drawn with a separate bottom layout, and every
 * earlier position uses the normal layout. Both row types bind the same item and send clicks to
 * onItemClick. Items can be replaced through the setter or extended with addMore; either way the
 * whole list redraws.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemHandOverBinding
import com.norsano.fnb.staff.databinding.ItemHandOverBottomBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.utils.OnItemClick

class HandOverAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_BOTTOM = 1
        private const val TYPE_NORMAL = 0
    }

    var onItemClick: OnItemClick? = null

    /**
     * The setter keeps the passed list itself, so later addMore calls append into that same list.
     */
    var items = mutableListOf<SPMCash>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // The type depends on the current size. With 3 items, positions 0 and 1 are normal and 2
        // is bottom; with 1 item, that single item is bottom. After addMore, the old last row
        // becomes normal once the full refresh rebinds it.
        return if (position == itemCount - 1) TYPE_BOTTOM else TYPE_NORMAL
    }

    /**
     * A null or empty list does nothing and triggers no refresh.
     */
    fun addMore(carts: List<SPMCash>?) {
        if (carts.isNullOrEmpty()) {
            return
        }
        items.addAll(carts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            val binding = ItemHandOverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HandOverViewHolder(binding)
        } else {
            val binding =
                    ItemHandOverBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            HandOverBottomViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as HandOverViewHolder).apply {
                bind(item)
                // onItemClick and adapterPosition are read when the click happens, not at bind
                // time. A listener set later still receives clicks, and the reported position can
                // be NO_POSITION if the row is no longer bound.
                binding.itemRoot.setOnClickListener {
                    onItemClick?.onItemClickListener(it, holder.adapterPosition)
                }
            }
        } else {
            (holder as HandOverBottomViewHolder).apply {
                bind(item)
                binding.itemRoot.setOnClickListener {
                    onItemClick?.onItemClickListener(it, holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * A position outside 0 until items.size throws IndexOutOfBoundsException.
     */
    fun getSpmCash(position: Int) = items[position]

}
