/*
 * Binds an SPMCart to a data-bound QR-order card. bind fills the full card, while bindTextTime
 * fills only the heading label. Both methods send the card click to QrOrderCallback.onHandleCart.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemNewCartQrOrderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.ui.bindingadapter.setTextOrderNumberBill
import com.norsano.fnb.staff.features.utils.ui.setEnableClick

class CartViewHolder(
    val binding: ItemNewCartQrOrderBinding,
    val callback: QrOrderCallback? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: SPMCart) {
        binding.apply {
            viewModel = item
            // The card click and tvAction both call onHandleCart. When callback is null, both do
            // nothing.
            onClickListener = View.OnClickListener {
                callback?.onHandleCart(item)
            }
            tvDetail.text = item.getSummaryItems()
            txtPrice.text = item.customerInfo?.name?:""
            tvTable.text = tvTable.context.getString(R.string.table_qr_order, item.table.tableName)
            // This runs the pending data binding now rather than on the next frame, so the bound
            // views are up to date before the background and action button are set below.
            executePendingBindings()
            try {
                // Only an explicit true counts as unsynced, so false and null both get the normal
                // background. Any exception raised while setting the background is swallowed, and
                // the previous background stays.
                if (item.isNotSynced == true) {
                    binding.lnItem.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_cart_error_new)
                } else {
                    binding.lnItem.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.item_bill_bg_new)
                }
            } catch (e: Exception) {
            }
            tvAction.setOnClickListener {
                callback?.onHandleCart(item)
            }
            // The action button's enabled state depends on whether the user holds the permission
            // to handle QR-order carts.
            tvAction.setEnableClick(SPRoleManage.hasPermission(SPRoleManage.PERMISSION_HANDLE_QRORDER_CART))
        }
    }

    fun bindTextTime(item: SPMCart, isInListOrder: Boolean) {
        binding.apply {
            viewModel = item
            onClickListener = View.OnClickListener {
                callback?.onHandleCart(item)
            }
            txtTime.requestLayout()
            lnItem.requestLayout()
            if (!isInListOrder)
                tvTable.setTextOrderNumberBill(item)
            else {
                // This is the one-based position, zero-padded below 10. Position 0 gives "01" and
                // position 11 gives "12". A holder with no position has adapterPosition -1, which
                // gives "00".
                val stt = (adapterPosition + 1).run {
                    if (this < 10) "0$this"
                    else this.toString()
                }
                tvTable.text =
                    tvTable.context.getString(R.string.order_number_, stt)
            }
        }
    }

}
