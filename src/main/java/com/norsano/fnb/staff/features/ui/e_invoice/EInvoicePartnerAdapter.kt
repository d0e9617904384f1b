/*
 * Shows a list of SPMPartner rows with one selection, held in each item's own isSelected flag.
 * Setting items redraws the whole list. A row click, or setItem with a partner type, runs
 * resetItem. resetItem marks exactly one item selected and redraws. A click then passes that
 * item's type to onItemClick.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemEInvoicePartnerBinding
import com.norsano.fnb.staff.domain.model.e_invoice.SPMPartner
import com.norsano.fnb.staff.features.utils.OnItemClickString

class EInvoicePartnerAdapter : RecyclerView.Adapter<EInvoicePartnerViewHolder>() {
    var onItemClick: OnItemClickString? = null
    var items = listOf<SPMPartner>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EInvoicePartnerViewHolder {
        val binding = ItemEInvoicePartnerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EInvoicePartnerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EInvoicePartnerViewHolder, position: Int) {
        val item = items[position]
        // The second argument is true for every row except the last.
        holder.bind(item, holder.adapterPosition != itemCount - 1)
        holder.binding.root.setOnClickListener {
            // Selection is updated before the callback runs, so the listener already sees the new
            // flags.
            resetItem(position)
            onItemClick?.onItemClickListener(it, item.type)
        }

    }

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): SPMPartner {
        return items[position]
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItem(type: String) {
        // With duplicate types the first match wins, and no match (-1) leaves the selection as it
        // was.
        val positionFocus = items.indexOfFirst { it.type == type }
        if (positionFocus != -1) {
            resetItem(positionFocus)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetItem(position: Int) {
        // Every flag is cleared first, so at most one item stays selected after the call.
        items.forEach {
            it.isSelected = false
        }
        // A position outside items throws here, after all flags have already been cleared.
        items[position].isSelected = true
        notifyDataSetChanged()
    }
}
