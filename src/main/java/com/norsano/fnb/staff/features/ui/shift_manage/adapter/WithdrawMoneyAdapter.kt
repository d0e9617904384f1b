/*
 * Lists withdrawals as cash flows under a header row and reports taps on normal rows through
 * getDetailCashFlow. Position 0 always uses the header layout and is bound with items[0], and
 * every later position uses the item layout. Setting items redraws all rows.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemWithdrawMoneyBinding
import com.norsano.fnb.staff.databinding.WithdrawMoneyHeaderBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow

class WithdrawMoneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = listOf<SPMCashFlow>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_HEADER = 1
    }

    /**
     * Called with the tapped row's cash flow. When it is null, taps do nothing.
     */
    var getDetailCashFlow: ((data: SPMCashFlow) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val binding = WithdrawMoneyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WithdrawMoneyHeaderHolder(binding)
        } else {
            val binding = ItemWithdrawMoneyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WithdrawMoneyHolder(binding)
        }
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if(getItemViewType(position) == TYPE_NORMAL) {
            (holder as WithdrawMoneyHolder).bind(item)
            // The listener captures item from this bind, so a tap reports the cash flow the row
            // showed when it was last bound. Header rows get no listener.
            holder.itemView.rootView.setOnClickListener {
                getDetailCashFlow?.invoke(item)
            }
        } else {
            (holder as WithdrawMoneyHeaderHolder).bind(item)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_NORMAL
    }
}
