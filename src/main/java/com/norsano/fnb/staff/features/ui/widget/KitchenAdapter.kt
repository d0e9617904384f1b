/*
 * RecyclerView adapter for a single-choice kitchen list whose selection lives in each SPMKitchen's
 * isSelect flag rather than in the adapter. Binding gives a selected row a blue background with
 * white text, and other rows dark text. A click clears every flag, marks the tapped item and
 * passes the view and position to onItemClick. The click calls no notify method itself, so rows
 * repaint only when the listener or a new items list triggers a refresh.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.inflateExt
import com.norsano.fnb.staff.features.utils.OnItemClick

class KitchenAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Assigning a new list redraws every row; changing flags inside the current list does not.
     */
    var items: List<SPMKitchen> = emptyList()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var onItemClick: OnItemClick?=null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(viewGroup.inflateExt(R.layout.item_kitchen_pop_up))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        items[pos].run {
            holder.itemView.findViewById<TextView>(R.id.tvMethodName).text = name
            // lnRoot has no background in item_kitchen_pop_up; 0 clears a recycled row's blue.
            holder.itemView.findViewById<LinearLayout>(R.id.lnRoot).setBackgroundResource(if (isSelect) R.drawable.bg_blue else 0)

            holder.itemView.findViewById<TextView>(R.id.tvMethodName).setTextColor(
                ContextCompat.getColor(
                    holder.itemView.findViewById<TextView>(R.id.tvMethodName).context,
                    if (isSelect) R.color.white else R.color.clr_main_dark
                )
            )

            holder.itemView.findViewById<LinearLayout>(R.id.lnRoot).setOnClickListener {
                clearSelect()
                isSelect=true
                // adapterPosition is read at click time, so it follows the row's current place and
                // can be NO_POSITION (-1) while the row is being removed.
                onItemClick?.onItemClickListener(it,holder.adapterPosition)
            }
        }
    }

    /**
     * Changes the SPMKitchen objects in place, so anyone else holding the same list sees the
     * cleared flags.
     */
    fun clearSelect(){
        items.forEach {
            it.isSelect=false
        }
    }


}
