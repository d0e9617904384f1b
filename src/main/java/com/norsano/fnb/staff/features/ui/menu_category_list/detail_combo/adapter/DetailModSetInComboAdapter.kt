/*
 * Lists the modifier sets chosen for one combo item inside that item's row.
 * DetailComboFixViewHolder creates one of these per bind and fills items with listModSetSelected.
 * Each row is inflated from ItemDetailModSetComboBinding and bound by DetailModSetInComboHolder.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailModSetComboBinding
import com.norsano.fnb.staff.features.model.order.DetailModSet

class DetailModSetInComboAdapter : RecyclerView.Adapter<DetailModSetInComboHolder>() {
    /**
     * Each assignment redraws all rows via notifyDataSetChanged. An empty list leaves zero rows.
     */
    var items: List<DetailModSet> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): DetailModSet {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailModSetInComboHolder {
        val binding = ItemDetailModSetComboBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailModSetInComboHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailModSetInComboHolder, position: Int) {
        holder.bind(items[position])
    }
}
