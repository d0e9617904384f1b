/*
 * Lists the DetailModSet entries shown inside a combo, one DetailModSetInComboHolder per entry.
 * The adapter keeps its own list with no diffing, so each assignment to items redraws every row.
 * getItem gives callers the same backing list by position.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemModSetComboBinding
import com.norsano.fnb.staff.features.model.order.DetailModSet

class DetailModSetInComboAdapter :
    RecyclerView.Adapter<DetailModSetInComboHolder>() {

    /**
     * Only reassignment notifies; the initial empty list gives zero rows.
     */
    var items: List<DetailModSet> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailModSetInComboHolder {
        val binding =
            ItemModSetComboBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailModSetInComboHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailModSetInComboHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Reads items directly, so a position outside 0 until items.size throws
     * IndexOutOfBoundsException.
     */
    fun getItem(position: Int): DetailModSet {
        return items[position]
    }
}
