/*
 * Displays a list of DetailModSet rows, each in its own data-bound view holder. Replacing the list
 * redraws every row, and each bind passes one model to its holder.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDetailModsetBinding
import com.norsano.fnb.staff.features.model.order.DetailModSet

class DetailModSetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each new assignment triggers a full redraw through notifyDataSetChanged, with no diffing.
     * Changing an element inside the list does not trigger one.
     */
    var items = listOf<DetailModSet>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DetailModSetViewHolder.
        val model = items[position]
        (holder as DetailModSetViewHolder).bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailModSetViewHolder {
        val binding = ItemDetailModsetBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return DetailModSetViewHolder(binding)
    }
}
