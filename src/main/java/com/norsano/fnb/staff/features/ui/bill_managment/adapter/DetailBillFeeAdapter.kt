/*
 * Lists a bill's service fees through BaseListAdapter, which compares items with
 * DetailBillFeeDiffCallback. Each row inflates an ItemDetailBillFeeBinding, wraps it in a
 * DetailBillFeeViewHolder, and on bind receives the fee at that position.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailBillFeeBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee
import com.norsano.fnb.staff.features.ui.bindingadapter.BaseListAdapter

class DetailBillFeeAdapter :
    BaseListAdapter<SPMOrderServiceFee, RecyclerView.ViewHolder>(DetailBillFeeDiffCallback()) {

    /**
     * The cast holds because onCreateViewHolder only ever returns a DetailBillFeeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DetailBillFeeViewHolder).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDetailBillFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DetailBillFeeViewHolder(binding)
    }
}
