/*
 * Binds one row's cart to its layout and styles the price by item.isChangeColorMoney(): when true,
 * orange with the temporary-status icon, and otherwise the main dark colour with the money icon.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import android.util.Log

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemWaitPaymentBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart

class WaitPaymentViewHolder(val binding: ItemWaitPaymentBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMCart) {
        binding.viewModel = item
        // Any exception from the drawable lookup or setters is only logged, so the binding below
        // still runs with whatever styling was already applied.
        try{
            if (item.isChangeColorMoney()){
                binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(binding.txtPrice.resources, R.drawable.ic_cart_status_temp, null), null, null, null)
                binding.txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_orange))
            }else{
                binding.txtPrice.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(binding.txtPrice.resources, R.drawable.ic_money_new, null), null, null, null)
                binding.txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_main_dark))
            }
        }catch ( e : Exception){
            Log.d("TAG", "justTry: ${e.message} ")
        }
        // Pushes the bound values to the views now, so a recycled row isn't drawn with the
        // previous cart.
        binding.executePendingBindings()
    }

}
