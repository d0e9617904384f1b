/*
 * Fills one request row from an SPMQrOrder. It styles the row by request type, sets the table
 * label, sends Cancel and Accept taps to the callback, and enables those buttons only when the
 * staff role allows handling QR-order carts.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.adapter

import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemNewRequestQrOrderBinding
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.utils.ui.setEnableClick

class QrOrderMessageViewHolder(
    val binding: ItemNewRequestQrOrderBinding,
    val callback: QrOrderCallback? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMQrOrder) {
        binding.viewModel = item
        // If content is null or empty, the row shows the default call-staff text.
        if (item.type == "call_staff") {
            binding.dividerItemBillTop.setBackgroundResource(R.drawable.bg_top_request_staff_qr_order)
            binding.tvDetail.text = if ((item.content
                    ?: "").isNotEmpty()
            ) item.content else binding.tvDetail.context.getString(R.string.sp_content_call_staff)
            binding.tvAccept.text = binding.tvAccept.context.getString(R.string.sp_btn_service)
        } else if (item.type == "waiting_payment_qr_order") {
            binding.dividerItemBillTop.setBackgroundResource(R.drawable.bg_top_request_payment_qr_order)
            binding.tvDetail.text =
                binding.tvDetail.context.getString(R.string.sp_payment_title) + (item.content ?: "")
            binding.tvAccept.text = binding.tvAccept.context.getString(R.string.payment_title)
        }

        binding.tvTable.text =
            binding.tvTable.context.getString(R.string.table_qr_order, item.table?.tableName ?: "")
        // Applies the viewModel binding at once, so the row shows this item before it is drawn.
        binding.executePendingBindings()

        // The listeners are set again on every bind so that they capture the item bound now, not
        // an earlier one from a recycled row.
        binding.tvCancel.setOnClickListener {
            callback?.onCancelRequest(item)
        }

        binding.tvAccept.setOnClickListener {
            callback?.onAcceptRequest(item)
        }
        binding.tvAccept.setEnableClick(
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_HANDLE_QRORDER_CART)
        )
        binding.tvCancel.setEnableClick(
            SPRoleManage.hasPermission(SPRoleManage.PERMISSION_HANDLE_QRORDER_CART)
        )
    }
}
