/*
 * Shows a fixed list of ten rows with no backing data. Position 0 is a header and the other nine
 * are normal rows. The view type from getItemViewType picks which binding onCreateViewHolder
 * inflates, and that same type decides which holder cast onBindViewHolder makes.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCashRevenueBinding
import com.norsano.fnb.staff.databinding.ItemCashRevenueHeaderBinding

class CashRevenueAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 1
        private const val TYPE_NORMAL = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // TYPE_HEADER inflates the header layout. Any other view type value gets the normal row.
        val holder = if (viewType == TYPE_HEADER) {
            val binding = ItemCashRevenueHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            CashViewHolderHeader(binding)
        } else {
            val binding = ItemCashRevenueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            )
            CashViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid only because getItemViewType returns the same type that
        // onCreateViewHolder used to build this holder.
        if (getItemViewType(position) == TYPE_NORMAL) {
            (holder as CashViewHolder).bind()
        } else {
            (holder as CashViewHolderHeader).bind()
        }

    }

    override fun getItemCount(): Int {
        // The count is fixed, so the list always shows one header and nine normal rows.
        return 10
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_NORMAL
    }
}
