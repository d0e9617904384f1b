/*
 * Shows a list of kitchens as data-bound rows. Each row is bound through KitchenViewHolder, a tap
 * on its print layout reports that row's clientId to the callback, and the last row hides its
 * bottom divider.
 */
package com.norsano.fnb.staff.features.ui.setting.print.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemKitchenBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class KitchenAdapter : RecyclerView.Adapter<KitchenViewHolder>() {

    /**
     * Assigning a new list redraws every row at once; the adapter never changes the list itself.
     */
    var items: List<KitchenViewData> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var callback: ListAdapterCallback? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: KitchenViewHolder, position: Int) {
        val data = items[position]
        holder.bind(data)
        holder.binding.layoutCounterPrint.setOnClickListener {
            // Sends the clientId captured at bind time; nothing happens while callback is null.
            callback?.onKitchenClickListener(data.clientId)
        }
        // With three items, only position 2 hides the divider; a new list rebinds every row, so
        // the divider is worked out again.
        holder.binding.dividerBottom.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitchenViewHolder {
        val binding = ItemKitchenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KitchenViewHolder(binding)
    }

}
