/*
 * Binds a list of SPMPackStore entries to rows showing name, address, an open or closed icon, and
 * a highlight for the entry whose serverId equals currentStoreId. Taps report the row position
 * through onItemClick, and getStore maps that position back to the entry.
 */
package com.norsano.fnb.staff.features.ui.change_store.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.inflateExt
import com.norsano.fnb.staff.features.utils.isStoreBlock
import com.norsano.fnb.staff.features.utils.isStoreExpired
import kotlinx.android.synthetic.main.item_store_list.view.*

class StoreListAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClick: OnItemClick? = null

    // Assigning a new list redraws every row.
    var items: List<SPMPackStore> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getStore(pos: Int): SPMPackStore{
        return items[pos]
    }

    // A value of 0 turns highlighting off. Changing it does not notify the adapter, so rows
    // already bound keep their old backgrounds until they are bound again.
    var currentStoreId: Int = 0

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = viewGroup.inflateExt(R.layout.item_store_list)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        val item = items[pos]
        holder.itemView.tvName.text = item.store.name
        holder.itemView.tvNameTwo.text = item.store.name
        holder.itemView.tvAddress.text = "${item.store.storeAddress}"
        // With a non-empty address, the content block is VISIBLE and tvNameTwo is GONE. With an
        // empty one, the block is INVISIBLE but still takes space, and tvNameTwo shows the name
        // instead.
        if ("${item.store.storeAddress}".isNotEmpty()){
            holder.itemView.lnContent.visibility = View.VISIBLE
        } else {
            holder.itemView.lnContent.visibility = View.INVISIBLE
        }
        holder.itemView.tvNameTwo.visibility =  if ("${item.store.storeAddress}".isNotEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, and NO_POSITION (a row being removed)
            // is skipped.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
        // The closed icon shows if either isStoreExpired or isStoreBlock is true.
        holder.itemView.ivCheck.setImageResource(if (isStoreExpired(item) || isStoreBlock(item)) R.drawable.ic_store_close else R.drawable.ic_store_open)

        if (currentStoreId != 0){
            // The frame and the row both switch between the selected and plain drawables.
            holder.itemView.frameStore.setBackgroundResource( if (item.store.serverId == currentStoreId) R.drawable.bg_start_merchant_selected else R.drawable.bg_start_login_method)
            holder.itemView.setBackgroundResource( if (item.store.serverId == currentStoreId) R.drawable.bg_item_merchant_selected else R.drawable.bg_item_merchant)
        }
    }
}
