/*
 * Lists SPMCash entries, with the last position in a bottom layout and earlier positions in the
 * normal layout. Both row types bind the item, forward clicks to onItemClick and show or hide the
 * expected-amount text according to isShowMoney. Items are replaced through the setter or appended
 * with addMore, and either way the whole list redraws.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemNotHandOverBinding
import com.norsano.fnb.staff.databinding.ItemNotHandOverBottomBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.utils.OnItemClick

/**
 * isShowMoney is mutable but has no notify of its own. A change appears only on rows that are
 * bound again, for example after notifyDataSetChanged.
 */
class NotHandOverAdapter(
        var isShowMoney: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_BOTTOM = 1
        private const val TYPE_NORMAL = 0
    }

    var onItemClick: OnItemClick? = null

    var items = mutableListOf<SPMCash>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // With 4 items, positions 0 to 2 are normal and 3 is bottom. Appending moves the bottom
        // role to the new last item on the full refresh.
        return if (position == itemCount - 1) TYPE_BOTTOM else TYPE_NORMAL
    }

    fun addMore(carts: List<SPMCash>?) {
        // A null or empty list returns early without notifying.
        if (carts.isNullOrEmpty()) {
            return
        }
        items.addAll(carts)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NORMAL) {
            val binding = ItemNotHandOverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotHandOverViewHolder(binding)
        } else {
            val binding =
                    ItemNotHandOverBottomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotHandOverBottomViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as NotHandOverViewHolder).apply {
                bind(item)
                // Visibility is set on every bind because holders are recycled. Skipping it would
                // let a row keep the visibility it had for an earlier item.
                binding.tvExpectAmount.visibility = if (isShowMoney) View.VISIBLE else View.GONE
                binding.itemRoot.setOnClickListener {
                    // The position is read at click time, so it reflects moves since binding and
                    // can be NO_POSITION for a row that is no longer bound.
                    onItemClick?.onItemClickListener(it, holder.adapterPosition)
                }
            }
        } else {
            (holder as NotHandOverBottomViewHolder).apply {
                bind(item)
                binding.tvExpectAmount.visibility = if (isShowMoney) View.VISIBLE else View.GONE
                binding.itemRoot.setOnClickListener {
                    onItemClick?.onItemClickListener(it, holder.adapterPosition)
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Throws IndexOutOfBoundsException for a position outside the current items.
     */
    fun getSpmCash(position: Int) = items[position]

}
