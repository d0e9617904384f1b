/*
 * Shows the discovered hosts as a RecyclerView list with single selection. The adapter keeps its
 * rows in items, which drives both the item count and binding, and every assignment or selection
 * redraws all rows. A click marks that row as selected on the SPMHost objects themselves, then
 * passes the clicked view and position to onItemClick.
 */
package com.norsano.fnb.staff.features.ui.host

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemSearchHostBinding
import com.norsano.fnb.staff.domain.model.host.SPMHost
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter
import com.norsano.fnb.staff.features.utils.OnItemClick

class SearchHostAdapter : BaseListAdapter<SPMHost, RecyclerView.ViewHolder>(SearchHostDiffCallback()) {

    /**
     * Assigning a new list always triggers notifyDataSetChanged, so all visible rows are rebound.
     */
    var items: List<SPMHost> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnItemClick? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as SearchHostViewHolder).bind(position, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHostViewHolder {
        val binding = ItemSearchHostBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SearchHostViewHolder(binding)
    }

    /**
     * Clears isSelect on every item, then sets it on one, so at most one row is highlighted. A
     * position outside items throws. The flag is changed on the shared SPMHost instances, not on
     * copies.
     */
    fun setItemSelect(position: Int) {
        val list = items
        list.forEach {
            it.isSelect = false
        }
        items[position].isSelect = true
        notifyDataSetChanged()
    }

    inner class SearchHostViewHolder(private val binding: ItemSearchHostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: SPMHost) {

            // The listener uses the position captured at bind time; because any selection redraws
            // all rows, the captured positions are refreshed at that point.
            itemView.setOnClickListener {
                setItemSelect(position)
                onItemClick?.onItemClickListener(it, position)
            }

            binding.viewRoot.setBackgroundResource(
                if (item.isSelect)
                    R.drawable.bg_border_rectangle_blue_corner_with_stroke
                else
                    R.drawable.bg_border_rectangle_corner_with_stroke
            )

            // The port is appended only when it is positive, so port 8080 shows "address - 8080",
            // while 0 shows the address alone.
            binding.tvAddress.text = if (item.port > 0) "${item.ipAddress} - ${item.port}" else item.ipAddress

            // The name line is visible only when both storeName and computerName are non-empty;
            // its text is set even when it is hidden.
            binding.tvName.isVisible = item.storeName.isNotEmpty() && item.computerName.isNotEmpty()
            binding.tvName.text = "${item.storeName} - ${item.computerName}"

            binding.executePendingBindings()
        }
    }

}
