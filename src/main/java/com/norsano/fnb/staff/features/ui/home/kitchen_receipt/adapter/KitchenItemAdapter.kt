/*
 * Shows kitchen items in a RecyclerView. Each row is bound through KitchenItemHolder with the
 * adapter's fixed type. A tap on a row's return frame goes to onItemClick with that row's current
 * position.
 */
package com.norsano.fnb.staff.features.ui.home.kitchen_receipt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemKitchenDetailBinding
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.features.utils.OnItemClick

/**
 * type is passed unchanged to every holder and defaults to TYPE_CONFIRM_CANCEL (1).
 */
class KitchenItemAdapter(val type: Int = TYPE_CONFIRM_CANCEL) :
    RecyclerView.Adapter<KitchenItemHolder>() {
    var onItemClick: OnItemClick? = null

    /**
     * Each assignment of a new list redraws every row.
     */
    var items: List<SPMKitchenItem> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: KitchenItemHolder, position: Int) {
        val item: SPMKitchenItem = items[position]
        // The listener is replaced on every bind. It reads adapterPosition when the tap happens,
        // so it may pass NO_POSITION (-1) for a row that is being removed.
        holder.binding.frameReturn.setOnClickListener {
            onItemClick?.onItemClickListener(
                it,
                holder.adapterPosition
            )
        }
        holder.bind(item, type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitchenItemHolder {
        return KitchenItemHolder(
            ItemKitchenDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        const val TYPE_CONFIRM_RETURN = 0
        const val TYPE_CONFIRM_CANCEL = 1
    }
}
