/*
 * Shows a bill's discounts as a list, diffed through BaseListAdapter with
 * DetailBillDiscountDiffCallback. Each row is bound with the adapter-wide isGrab flag and type
 * string. Both must be set before rows bind, because their default setters never notify the
 * adapter and so changing them later does not rebind existing rows.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.databinding.ItemDetailBillDiscountBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter

class DetailBillDiscountAdapter :
    BaseListAdapter<SPMOrderDiscount, RecyclerView.ViewHolder>(DetailBillDiscountDiffCallback()) {

    /**
     * When true, every row's title shows a platform discount string instead of the discount's own
     * name or loyalty text.
     */
    var isGrab = false

    /**
     * Read only when isGrab is true. GRAB_FOOD picks discount_grab_food, and any other value picks
     * discount_shopee_food.
     */
    var type: String = Constant.ShippingType.GRAB_FOOD

    /**
     * Holders come only from onCreateViewHolder below, so the cast to DetailBillDiscountViewHolder
     * always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DetailBillDiscountViewHolder).bind(item, isGrab, type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailBillDiscountViewHolder {
        val binding =
            ItemDetailBillDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailBillDiscountViewHolder(binding)
    }
}
