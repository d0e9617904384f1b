/*
 * Binds one delivery cart row. It sets the cart as the binding's viewModel and wires clicks for
 * opening the row, the more menu popup, calling a shipper and delivery-and-pay. It also styles the
 * row for sync errors and price state. bind does all of this, while bindTextTime, used for the
 * time-only payload refresh, rewires the same listeners, skips the styling and re-lays out the
 * time text. Each click reports adapterPosition as read at click time, and goes to the listener
 * and callback given to the constructor.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.data.util.ShippingState
import com.norsano.fnb.staff.databinding.ItemBillDeliveryBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.widget.PopupDeliveryListener

class BillDeliveryViewHolder(
    val binding: ItemBillDeliveryBinding,
    private val popupDeliveryListener: PopupDeliveryListener?,
    val callback: ListAdapterCallback? = null
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The menu listener captures layoutManager and itemCount so that, when tapped, it can decide
     * whether this row is the last visible one.
     */
    fun bind(item: SPMCart, layoutManager: LinearLayoutManager?, itemCount: Int) {
        binding.run {
            viewModel = item
            lnItem.setOnClickListener {
                callback?.onItemCLickListener(adapterPosition)
            }
            ivMoreDelivery.setOnClickListener {
                val pos = adapterPosition
                // A null layoutManager gives 0 for both ends, so isLast is false.
                val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0
                // Example: first 3, last 9, itemCount 12 and pos 9 gives true. With itemCount 5 or
                // fewer, or only one visible row, it is always false.
                val isLast = (first < last && itemCount > 5 && pos == last)
                showPopupDelivery(it, popupDeliveryListener, pos, isLast, item)
            }
            tvName.setOnClickListener {
                val message = item.shipment?.messageCreateOrderError
                // A shipper call is allowed only when the shipping state is Empty or an
                // order-creation error message exists. For example, a shipment in any other state
                // with no error message ignores the tap.
                if (item.stateShipping() != ShippingState.Empty && message.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                popupDeliveryListener?.onCallShip(adapterPosition)
            }
            tvDeliveryAndPay.setOnClickListener {
                // Delivery-and-pay only fires for approved bills.
                if (!item.isBillApprove()) {
                    return@setOnClickListener
                }
                popupDeliveryListener?.onDeliveryAndPay(adapterPosition)
            }

            // A null isNotSynced counts as synced, so the error icon is hidden.
            ivCartError.visibility = if (item.isNotSynced == true) View.VISIBLE else View.GONE
            // Any exception while loading drawables or colours is caught and ignored. The row then
            // keeps whatever styling the recycled view had, and binding still completes below.
            try {
                if (item.isNotSynced == true) {
                    lnItem.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_cart_error_new
                    )
                } else {
                    lnItem.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.item_bill_bg_new
                    )
                }

                // The price text gets a leading icon and a colour. It is orange with the
                // temp-status icon when isChangeColorMoney is true, otherwise main dark with the
                // money icon. Both branches set both values, so a recycled row never keeps the
                // other state.
                if (item.isChangeColorMoney()) {
                    txtPrice.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            txtPrice.resources,
                            R.drawable.ic_cart_status_temp,
                            null
                        ), null, null, null
                    )
                    txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_orange))
                } else {
                    txtPrice.setCompoundDrawablesWithIntrinsicBounds(
                        ResourcesCompat.getDrawable(
                            txtPrice.resources,
                            R.drawable.ic_money_new,
                            null
                        ), null, null, null
                    )
                    txtPrice.setTextColor(itemView.context.resources.getColor(R.color.clr_main_dark))
                }

            } catch (ex: Exception) {
            }

            // Applies the data-binding changes now instead of on the next frame, so a recycled row
            // shows the new cart before it is drawn.
            executePendingBindings()
        }
    }

    /**
     * Repeats bind's viewModel and listeners, which capture the passed item. It leaves the
     * background, error icon and price styling as the earlier full bind set them.
     */
    fun bindTextTime(item: SPMCart, layoutManager: LinearLayoutManager?, itemCount: Int) {
        binding.run {
            viewModel = item
            lnItem.setOnClickListener {
                callback?.onItemCLickListener(adapterPosition)
            }
            ivMoreDelivery.setOnClickListener {
                val pos = adapterPosition
                val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0
                val isLast = (first < last && itemCount > 5 && pos == last)
                showPopupDelivery(it, popupDeliveryListener, pos, isLast, item)
            }
            tvName.setOnClickListener {
                val message = item.shipment?.messageCreateOrderError
                if (item.stateShipping() != ShippingState.Empty && message.isNullOrEmpty()) {
                    return@setOnClickListener
                }
                popupDeliveryListener?.onCallShip(adapterPosition)
            }
            tvDeliveryAndPay.setOnClickListener {
                if (!item.isBillApprove()) {
                    return@setOnClickListener
                }
                popupDeliveryListener?.onDeliveryAndPay(adapterPosition)
            }
            // Makes the time text measure itself again, so a changed time string is laid out anew.
            txtTime.requestLayout()
            executePendingBindings()
        }
    }


}
