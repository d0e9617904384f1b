/*
 * Fills one discount row. The discount and the platform flag go into the layout's binding
 * variables, and the title text is then chosen in code. The branches are checked in order: the
 * platform flag wins over a loyalty-card discount, which wins over the plain discount name.
 * Pending bindings run last, so the row shows current data before RecyclerView measures it.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.ItemDetailBillDiscountBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

class DetailBillDiscountViewHolder(private val binding: ItemDetailBillDiscountBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SPMOrderDiscount, isGrabz: Boolean, type: String) {
        binding.viewModel = item
        binding.isGrab = isGrabz
        binding.apply {
            when {
                isGrabz -> {
                    when (type) {
                        Constant.ShippingType.GRAB_FOOD -> tvTitle.text = tvTitle.getString(
                            R.string.discount_grab_food
                        )
                        else -> tvTitle.text = tvTitle.getString(R.string.discount_shopee_food)
                    }
                }
                // The point count is wrapped in parentheses before it fills the string's argument;
                // for example, pointLoyalty 50 becomes "(50)".
                item.discountType == "loyalty_card" -> tvTitle.text = tvTitle.getString(
                    R.string.bill_discount_use_loyalty,
                    "(${item.pointLoyalty})"
                )
                else -> tvTitle.text = item.discountName
            }
        }
        binding.executePendingBindings()
    }
}
