/*
 * Binds a wait-payment bill row. bind sets the data-binding variable, the click handler on
 * lnConstraint, the merge highlight and the price icon and colour, then flushes the binding.
 * bindTextTime only resets the variable and click handler and re-lays out the time text.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemBillWaitPaymentBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class BillWaitPaymentViewHolder(
    val binding: ItemBillWaitPaymentBinding,
    val callback: ListAdapterCallback? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCart) {
        binding.viewModel = item
        // Only lnConstraint, not the whole row, sends clicks to the callback with the adapter
        // position.
        binding.lnConstraint.setOnClickListener {
            callback?.onItemCLickListener(adapterPosition)
        }
        binding.viewSelect.visibility = if (item.isSelectByMerge) View.VISIBLE else View.GONE
        try {
            // Carts that pass isChangeColorMoney get the temporary-status icon and orange text;
            // others get the money icon and dark text.
            if (item.isChangeColorMoney()) {
                binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        binding.txtPrice.resources,
                        R.drawable.ic_cart_status_temp,
                        null
                    ), null, null, null
                )
                binding.txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_orange))
            } else {
                binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        binding.txtPrice.resources,
                        R.drawable.ic_money_new,
                        null
                    ), null, null, null
                )
                binding.txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_main_dark))
            }
        } catch (exception: Exception) {
            // A styling failure is only logged; the pending bindings below are still flushed.
            Log.d("TAG", "justTry: ${exception.message} ")

        }
        binding.executePendingBindings()
    }

    /**
     * This method does not call executePendingBindings, so the new viewModel reaches the views on
     * the next binding pass, not at once.
     */
    fun bindTextTime(item: SPMCart) {
        binding.viewModel = item
        binding.lnConstraint.setOnClickListener {
            callback?.onItemCLickListener(adapterPosition)
        }
        binding.txtTime.requestLayout()
    }

}
