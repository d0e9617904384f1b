/*
 * Shows a list of payment methods as either a single choice with check icons or, when
 * isMorePayment is true, a multiple choice with checkboxes. The selection is kept in the
 * isSelected flag of each SPMOrderPaymentMethod in currentList, so it survives rebinding. A row
 * click goes to clearSelect, which in single mode makes the clicked item the only selected one and
 * reports its clientId. In multiple mode it changes no flag and passes the item to
 * onItemMoreClickListener. setItemSelect sets one flag by clientId, and getItemSelects reads the
 * flagged items back.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemPaymentMethodBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter

class PaymentMethodAdapter : BaseListAdapter<SPMOrderPaymentMethod, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    inner class PaymentMethodViewHolder(private val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every visual property is set on each bind because holders are recycled and may still
         * show the state of an earlier row.
         */
        fun bind(position: Int, item: SPMOrderPaymentMethod) {
            binding.viewModel = item
            binding.container.setBackgroundResource(R.color.white)
            binding.tvError.visibility = View.GONE

            binding.setOnClickListener {
                idPaymentMethodSelected = item.clientId
                clearSelect(it, position)
            }

            if (!isMorePayment) {
                binding.ivItemPaymentMethodSelected.setImageResource(if (item.isSelected) R.drawable.ic_check_payment else R.drawable.ic_uncheck_payment)
            } else {
                binding.ivItemPaymentMethodSelected.setImageResource(if (item.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            }
            (position == currentList.size - 1).let {

                binding.vItemPaymentMethodDivider.visibility = if (it) View.GONE else View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }

    var isMorePayment: Boolean = false
    var onItemClick: OnItemMoreClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as PaymentMethodViewHolder).bind(position, item)
    }

    var idPaymentMethodSelected = ""

    /**
     * Uses the position captured when the row was bound.
     */
    fun clearSelect(view: View, position: Int) {
        val item = currentList[position]
        if (isMorePayment) {
            onItemClick?.onItemMoreClickListener(item)
        } else {
            currentList.forEach {
                it.isSelected = false
            }
            item.isSelected = true
            onItemClick?.onItemClickListener(item.clientId)
        }
    }

    fun changeSettingMorePayment(isMorePaymentMethod: Boolean) {
        // Flags are cleared only when leaving multiple mode. Going from multiple to single
        // therefore starts with nothing checked, while going from single to multiple keeps the one
        // selected item checked.
        if (isMorePayment) {
            currentList.forEach {
                it.isSelected = false
            }
        }
        isMorePayment = isMorePaymentMethod
        notifyDataSetChanged()
    }

    fun getItemSelects(): List<SPMOrderPaymentMethod> {
        return currentList.filter { it.isSelected }
    }

    fun setItemSelect(id: String, isSelected: Boolean) {
        // If no item has this clientId, the index is -1, nothing changes and no row is redrawn.
        val index = currentList.indexOfFirst { it.clientId == id }
        val itemSPM = currentList.find { it.clientId == id }
        itemSPM?.isSelected = isSelected
        if (index >= 0) {
            notifyItemChanged(index)
        }

    }
}
