/*
 * Lists partners in the single-choice row layout, labels each row with the partner's toString, and
 * marks the row whose clientId matches itemSelected. A tap updates the selection and redraws the
 * list. resetData refills the current list in place, and addMore appends and rebinds all rows.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.entity.voucher.SPPartner
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.inflateExt

class PartnerAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var onItemClick: ((SPPartner) -> Unit)? = null
    var onAddNewClick: (() -> Unit)? = null
    var items: MutableList<SPPartner> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var itemSelected: SPPartner? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(parent.inflateExt(R.layout.item_dialog_select_item))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.run {
            setOnClickListener {
                // Stores the selection and redraws all rows before reporting it, so only this
                // row shows the check mark.
                itemSelected = item
                notifyDataSetChanged()
                onItemClick?.invoke(item)
            }
            // The label comes from SPPartner.toString, so changing that method changes what the
            // row shows.
            findViewById<TextView>(R.id.tvSelectItm).text = item.toString()
            // Comparing by clientId keeps the mark on the right row when partner objects are
            // reloaded with the same id.
            findViewById<ImageView>(R.id.ivSelectItm).isVisible = itemSelected?.clientId == item.clientId
        }
    }

    override fun getItemCount(): Int = items.size

    fun resetData(data: List<SPPartner>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * This uses a full redraw rather than a range insert, so the existing rows are rebound as
     * well.
     */
    fun addMore(data: List<SPPartner>) {
        items.addAll(data)
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_ADD = 1
        private const val TYPE_ITEM = 2
    }
}
