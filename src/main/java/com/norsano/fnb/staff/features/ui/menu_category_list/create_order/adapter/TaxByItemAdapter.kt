/*
 * Shows one tax row for each SPTaxItemModelView, using a single layout; replacing items rebinds
 * the whole list.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemTaxByBinding
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView

class TaxByItemAdapter : RecyclerView.Adapter<TaxByItemViewHolder>()  {
    /**
     * Each assignment calls notifyDataSetChanged, so every visible row is rebound even if only a
     * few entries changed.
     */
    var items: List<SPTaxItemModelView> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: OnTimeListener? = null




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaxByItemViewHolder {
        val binding = ItemTaxByBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TaxByItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaxByItemViewHolder, position: Int) {
        // Binding only passes the entry on; the holder formats the price and the rate.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
