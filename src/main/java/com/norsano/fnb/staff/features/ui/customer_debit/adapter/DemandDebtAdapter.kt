/*
 * Shows order debts, each with a select checkbox, where position 0 uses a header layout that also
 * carries a select-all checkbox. Header and item holders are both bound from listOrderDebit, so
 * the first entry is drawn by the header. Ticking an item recomputes stateSelectAll and redraws
 * that row and the header, while ticking the header sets every entry at once. onStateChange runs
 * after either change so the owner can react to the new selection.
 */
package com.norsano.fnb.staff.features.ui.customer_debit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.data.entity.debits.SPOrderDebit
import com.norsano.fnb.staff.databinding.ItemDetailDemandDebtBinding
import com.norsano.fnb.staff.databinding.ItemHeaderDemandDebtBinding

class DemandDebtAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var TYPE_HEADER = 0
        private set
    val TYPE_NORMAL = 1

    /**
     * Replacing the list redraws everything but leaves stateSelectAll as it was.
     */
    var listOrderDebit: MutableList<SPOrderDebit> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var stateSelectAll = StateSelectAll.SELECT_ALL
    var onStateChange: (() -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_NORMAL
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return if (viewType == TYPE_HEADER) {
            val binding = ItemHeaderDemandDebtBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderDemandDebtViewHolder(binding)
        } else {
            val binding = ItemDetailDemandDebtBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            DetailDemandDebtViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val debit = listOrderDebit[position]

        if (holder is DetailDemandDebtViewHolder) {
            holder.bind(listOrderDebit[position])
            holder.binding.cbSelected.setOnClickListener {
                // Flips the entry and recomputes the header state before row 0 is redrawn, so the
                // header shows the new state.
                debit.isSelected = !debit.isSelected
                updateListSelected()
                notifyItemChanged(position)
                notifyItemChanged(0)
                onStateChange?.invoke()
            }
        } else {
            (holder as HeaderDemandDebtViewHolder).apply {
                bind(listOrderDebit[position], stateSelectAll)
                holder.binding.cbSelected.setOnClickListener {
                    // A partial or empty selection becomes all selected, and a full selection is
                    // cleared. Every entry changes here, including entries with no customer.
                    when (stateSelectAll) {
                        StateSelectAll.SELECT_A_PART, StateSelectAll.UNSELECT_ALL -> {
                            stateSelectAll = StateSelectAll.SELECT_ALL
                            listOrderDebit.forEach { it.isSelected = true }
                        }
                        StateSelectAll.SELECT_ALL -> {
                            stateSelectAll = StateSelectAll.UNSELECT_ALL
                            listOrderDebit.forEach { it.isSelected = false }
                        }
                    }
                    notifyDataSetChanged()
                    onStateChange?.invoke()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return listOrderDebit.size
    }

    // Derives the header checkbox state from the items that have a customer
    private fun updateListSelected(isSelectAll: Boolean = false) {
        // With entries A selected and B unselected, both with a customer, both checks are true and
        // the state becomes SELECT_A_PART. If no entry has a customer, neither check holds and the
        // state becomes UNSELECT_ALL.
        val isAllSelectDebitItem =
            listOrderDebit.any { it.isSelected && it.customerId.isNotEmpty() }
        val isUnSelectDebitItem =
            listOrderDebit.any { !it.isSelected && it.customerId.isNotEmpty() }
        stateSelectAll = when {
            !isAllSelectDebitItem -> {
                StateSelectAll.UNSELECT_ALL
            }
            !isUnSelectDebitItem -> {

                StateSelectAll.SELECT_ALL
            }
            else -> {
                StateSelectAll.SELECT_A_PART
            }
        }
    }
}
