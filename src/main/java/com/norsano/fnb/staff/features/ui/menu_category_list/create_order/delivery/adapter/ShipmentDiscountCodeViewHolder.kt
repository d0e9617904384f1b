/*
 * Fills one discount-code row: the code, a discount line with the expiry formatted as dd.MM.yyyy,
 * and a checkbox and border that both follow isSelected.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemDiscountCodeDeliveryBinding
import com.norsano.fnb.staff.domain.model.shipment.SPMDiscountCodeShipment
import com.norsano.fnb.staff.features.utils.DateTimeUtil

class ShipmentDiscountCodeViewHolder(
    val binding: ItemDiscountCodeDeliveryBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun binding(item: SPMDiscountCodeShipment) {
        binding.run {
            tvDiscountCode.text = item.promoCode
            tvDiscounted.text = "Giam ${item.voucherDiscount} | ${DateTimeUtil.formatTimeStamp(item.expiry, "dd.MM.yyyy")}"
            cbSelected.isChecked = item.isSelected
            // Both states are set explicitly, so a recycled row never keeps the previous item's
            // checked look.
            root.setBackgroundResource(
                if (item.isSelected) R.drawable.bg_rounded_border_blue_selected else R.drawable.bg_rounded_border_blue
            )
        }
    }
}
