/*
 * Shows payment methods for a refund as a single choice. The choice is tracked by the clientId in
 * idPaymentMethodSelected, not by each item's isSelected flag. A click stores the id and redraws
 * every row so the check icon moves. It then passes the clicked view and its bind-time position to
 * onItemClick. When isRefund is true, items with isPaymentByQrOrMoMo show the error text and
 * cannot be picked.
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
import com.norsano.fnb.staff.features.utils.OnItemClick

class PaymentMethodRefundAdapter(private var isRefund: Boolean?) : BaseListAdapter<SPMOrderPaymentMethod, RecyclerView.ViewHolder>(PaymentMethodDiffCallback()) {

    inner class PaymentMethodViewHolder(private val binding: ItemPaymentMethodBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, item: SPMOrderPaymentMethod) {
            binding.viewModel = item
            binding.container.setBackgroundResource(R.color.white)
            binding.tvError.visibility = View.GONE
            binding.setOnClickListener {
                idPaymentMethodSelected = item.clientId
                notifyDataSetChanged()
                onItemClick?.onItemClickListener(it, position)
            }
            // A null isRefund is treated like false. The empty listener replaces the one set just
            // above, so it must come after that assignment.
            if (isRefund == true) {
                if (item.isPaymentByQrOrMoMo) {
                    binding.tvError.visibility = View.VISIBLE
                    binding.setOnClickListener {
                    }
                }
            }
            // The check is drawn by comparing with the stored id, so a row checked before the id
            // changed is drawn unchecked on the next redraw.
            binding.ivItemPaymentMethodSelected.setImageResource(if (idPaymentMethodSelected == item.clientId) R.drawable.ic_check_payment else R.drawable.ic_uncheck_payment)
            (position == currentList.size - 1).let {
                binding.vItemPaymentMethodDivider.visibility = if (it) View.GONE else View.VISIBLE
            }
            binding.executePendingBindings()
        }
    }

    var onItemClick: OnItemClick? = null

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
        ( holder as PaymentMethodViewHolder).bind(position, item)
    }

    var idPaymentMethodSelected = ""

}
