/*
 * Lists a bill's refunds through BaseListAdapter, which compares items with
 * DetailBillRefundDiffCallback. Each row inflates an ItemDetailBillRefundBinding, wraps it in a
 * DetailBillRefundViewHolder, and on bind receives the refund at that position.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailBillRefundBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderRefund
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter

class DetailBillRefundAdapter :
    BaseListAdapter<SPMOrderRefund, RecyclerView.ViewHolder>(DetailBillRefundDiffCallback()) {

    /**
     * onCreateViewHolder returns only DetailBillRefundViewHolder, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DetailBillRefundViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailBillRefundViewHolder {
        val binding =
            ItemDetailBillRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailBillRefundViewHolder(binding)
    }
}
