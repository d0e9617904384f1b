/*
 * Shows a list of SPMPackStore entries in a RecyclerView, one item_store_list row each, filling in
 * the store name, address and an open or closed icon. Assigning items replaces the whole list and
 * redraws it. Row clicks go to onItemClick with the adapter position, which callers can turn back
 * into a model through getStore.
 */
package com.norsano.fnb.staff.features.ui.login.store_list.adapter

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

    // Indexes items directly, so a position outside the current list throws
    // IndexOutOfBoundsException.
    fun getStore(pos: Int): SPMPackStore {
        return items[pos]
    }

    var items: List<SPMPackStore> = listOf()
        set(value) {
            field = value
            // Rebinds every row with no diffing, so assigning even an identical list redraws
            // everything.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(viewGroup.inflateExt(R.layout.item_store_list))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val model = items[position]

        holder.itemView.apply {

            tvName.text = model.store.name
            tvNameTwo.text = model.store.name
            tvAddress.text = model.store.storeAddress.toString()
            // An empty address uses INVISIBLE rather than GONE, so lnContent still keeps its space
            // in the row while hidden.
            if (model.store.storeAddress.toString().isNotEmpty()) {
                lnContent.visibility = View.VISIBLE
            } else {
                lnContent.visibility = View.INVISIBLE
            }
            // The second name line is only shown when the store has no address
            tvNameTwo.visibility =
                if (model.store.storeAddress.toString().isEmpty()) View.VISIBLE else View.GONE

            setOnClickListener {
                // Reads the position at click time rather than the bound one, so the reported
                // index stays current if items shift without a rebind; NO_POSITION (-1) is skipped.
                if (holder.adapterPosition != RecyclerView.NO_POSITION) onItemClick?.onItemClickListener(it, holder.adapterPosition)
            }
            // Shows the closed icon if the store is expired or blocked, and the open icon only
            // when it is neither.
            ivCheck.setImageResource(
                if (isStoreExpired(model) || isStoreBlock(model))
                    R.drawable.ic_store_close
                else R.drawable.ic_store_open
            )
        }
    }
}
