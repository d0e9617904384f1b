/*
 * Lists TagCsat items as toggleable chips. Tapping a chip's text flips isSeleted on the item
 * object itself and rebinds that row, and getListTagSelect reads the result back as tag strings.
 */
package com.norsano.fnb.staff.features.ui.csat_form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemTagCsatBinding
import com.norsano.fnb.staff.features.ui.csat_form.model.TagCsat

class TagCsatAdapter : RecyclerView.Adapter<MiniViewHolder>() {

    /**
     * Replacing the list redraws every row.
     */
    var items: MutableList<TagCsat> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MiniViewHolder {
        val binding = ItemTagCsatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MiniViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MiniViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)

        holder.binding.tvNameItem.setOnClickListener {
            // Only tvNameItem responds to taps, not the whole row.
            item.isSeleted = !item.isSeleted
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the tags in list order; the result is empty when nothing is selected.
     */
    fun getListTagSelect(): List<String> {
        return items.filter {
            it.isSeleted
        }.map {
            it.tag
        }
    }

}
