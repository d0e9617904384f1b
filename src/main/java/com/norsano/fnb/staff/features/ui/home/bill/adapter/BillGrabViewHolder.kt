/*
 * Binds one delivery-order cart row in a RecyclerView: the order name, an order label, sync-error
 * styling and a delivery status line chosen from the cart's shipment fields. bind does a full
 * rebind; bindTextTime attaches the same click handlers and re-runs checkStateOrder but leaves out
 * the name, the sync-error background and executePendingBindings. Every click handler reads
 * adapterPosition when tapped, not when bound, so it reports the row's current position.
 * checkStateOrder sets frameKitchen visibility first because each later status branch reads that
 * visibility to pick its text and icon.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.databinding.ItemBillGrabBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.bindingadapter.setTextOrderNumberBill
import com.norsano.fnb.staff.features.ui.widget.PopupCancelListener
import com.norsano.fnb.staff.features.utils.removeDrawable
import com.norsano.fnb.staff.features.utils.setDrawableStart

/**
 * Callback and popup listener are optional; when either is null, taps that would reach it do
 * nothing beyond what showPopupCancel itself does with a null listener.
 */
class BillGrabViewHolder constructor(
    val binding: ItemBillGrabBinding,
    val callback: ListAdapterCallback? = null,
    private val popupCancelGrabListener: PopupCancelListener? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SPMCart,
        isInListOrder: Boolean,
        layoutManager: LinearLayoutManager?,
        itemCount: Int
    ) {
        binding.apply {
            viewModel = item

            setOnClickListener {
                callback?.onItemCLickListener(adapterPosition)
            }

            frameKitchen.setOnClickListener {
                callback?.onSendToKitchen(adapterPosition)
            }

            tvName.text = item.name

            if (!isInListOrder) {
                tvTable.setTextOrderNumberBill(item)
            } else {
                // The label is the one-based position padded to two digits: position 0 gives "01",
                // position 8 gives "09", position 11 gives "12".
                val tag = (adapterPosition + 1).let { if (it < 10) "0$it" else "$it" }
                tvTable.text = tvTable.context.getString(R.string.order_number_, tag)
            }

            ivMore.setOnClickListener {
                val indexPosition = adapterPosition
                val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0
                // isGrab is true only when more than one row is visible, the list holds more than
                // five items and the tapped row is the last visible one. For example, with rows 3
                // to 8 visible and itemCount 12, tapping row 8 gives true and tapping row 7 gives
                // false. With no layoutManager both bounds are 0, so isGrab stays false.
                val isGrab = first < last && itemCount > 5 && indexPosition == last
                showPopupCancel(it, popupCancelGrabListener, indexPosition, isGrab, item.isCanceledGrab())
            }

            // isNotSynced is a nullable Boolean; null is treated the same as false here and on the
            // background choice below.
            ivCartError.visibility = if (item.isNotSynced == true) View.VISIBLE else View.GONE
            // If the drawable lookup throws, the row keeps whatever background it had, which for a
            // recycled view can be the previous item's.
            try {
                if (item.isNotSynced == true) {
                    lnItem.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_cart_error_new)
                } else {
                    lnItem.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.item_bill_bg_new)
                }
            } catch (e: Exception) {
                // background failures are ignored
            }

            // Runs after the click handlers and background are set; it only changes visibility,
            // text and drawables of the status views.
            checkStateOrder(item)

            // Forces the viewModel binding to apply now rather than on the next frame, so a
            // recycled row does not briefly show the previous item's bound values.
            executePendingBindings()
        }
    }

    /**
     * Partial rebind: it sets viewModel, the label, the row and more-icon handlers and the status,
     * but not tvName, the error icon, the background or the kitchen click handler, so it relies on
     * an earlier bind for those.
     */
    fun bindTextTime(
        item: SPMCart,
        isInListOrder: Boolean,
        layoutManager: LinearLayoutManager?,
        itemCount: Int
    ) {
        binding.apply {
            viewModel = item

            setOnClickListener {
                callback?.onItemCLickListener(adapterPosition)
            }

            // Asks txtTime to be measured and laid out again.
            txtTime.requestLayout()

            if (!isInListOrder) {
                tvTable.setTextOrderNumberBill(item)
            } else {
                val tag = (adapterPosition + 1).let { if (it < 10) "0$it" else "$it" }
                tvTable.text = tvTable.context.getString(R.string.order_number_, tag)
            }

            ivMore.setOnClickListener {
                val indexPosition = adapterPosition
                val first = layoutManager?.findFirstVisibleItemPosition() ?: 0
                val last = layoutManager?.findLastVisibleItemPosition() ?: 0
                val isGrab = first < last && itemCount > 5 && indexPosition == last
                showPopupCancel(it, popupCancelGrabListener, indexPosition, isGrab, item.isCanceledGrab())
            }

            checkStateOrder(item)
        }
    }

    /**
     * Order of steps matters: frameKitchen visibility is fixed in the first block, then every
     * status branch that tests it gets a text-only version when it is visible and a text plus
     * start icon when it is hidden.
     */
    private fun checkStateOrder(item: SPMCart) {
        binding.apply {
            // The more icon, and so the cancel popup, is reachable only when isReceived is true.
            ivMore.isVisible = item.isReceived()

            // The kitchen frame and its divider show only when the accepted type is "AUTO",
            // printed is exactly false (null counts as not false) and the delivery status is not
            // "CANCELLED".
            if (item.shipment?.orderAcceptedType == "AUTO" && item.printed == false) {
                if (item.shipment?.deliveryStatus == "CANCELLED") {
                    frameKitchen.visibility = View.GONE
                    viewTwo.visibility = View.GONE
                } else {
                    frameKitchen.visibility = View.VISIBLE
                    viewTwo.visibility = View.VISIBLE
                }
            } else {
                frameKitchen.visibility = View.GONE
                viewTwo.visibility = View.GONE
            }
            // Defaults are reset on every call because rows are recycled; only the CANCELLED
            // branch swaps them.
            tvDeliveryAndPay.visibility = View.VISIBLE
            tvCancel.visibility = View.GONE

            // In the wait-confirm case the status text is changed only when isWaitAccept is also
            // true; otherwise the whole status area is hidden and the text from an earlier bind is
            // left as it was.
            if (item.isWaitConfirm()) {
                if (item.isWaitAccept()) {
                    constraintGrab.visibility = View.VISIBLE
                    tvDeliveryAndPay.removeDrawable()
                    tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.waiting_accepted)
                } else {
                    constraintGrab.visibility = View.GONE
                }
            } else {
                constraintGrab.visibility = View.VISIBLE
                // A just-created automatic order with no prepare status is shown as searching for
                // a shipper, the same as the ACCEPTED case below.
                if (item.shipment?.deliveryStatus == "CREATED" && item.shipment?.orderAcceptedType == "AUTO" && item.shipment?.orderPrepareStatus.isNullOrEmpty()) {
                    if (frameKitchen.visibility == View.VISIBLE) {
                        tvDeliveryAndPay.text =
                            tvDeliveryAndPay.getString(R.string.finding_ship_not_dot)
                        tvDeliveryAndPay.removeDrawable()
                    } else {
                        tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.finding_ship)
                        tvDeliveryAndPay.setDrawableStart(R.drawable.ic_find_ship_grab)
                    }
                } else {
                    // A null shipment or null status falls through to the else branch.
                    when (item.shipment?.deliveryStatus) {
                        "DRIVER_ALLOCATED" -> {
                            if (frameKitchen.visibility == View.VISIBLE) {
                                // isGrabFood decides between two strings here, and in the
                                // icon-shown case below also between two icons.
                                tvDeliveryAndPay.text = tvDeliveryAndPay.getString(if (!item.isGrabFood()) R.string.delivery_status_had_ship else R.string.shipper_driving)
                                tvDeliveryAndPay.removeDrawable()
                            } else {
                                tvDeliveryAndPay.text = tvDeliveryAndPay.getString(if (!item.isGrabFood()) R.string.delivery_status_had_ship else R.string.shipper_driving)
                                tvDeliveryAndPay.setDrawableStart(if (!item.isGrabFood()) R.drawable.ic_shipper_arrived else R.drawable.ic_shipper_driving)
                            }
                        }
                        "DRIVER_ARRIVED" -> {
                            if (frameKitchen.visibility == View.VISIBLE) {
                                tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.shipper_arrived)
                                tvDeliveryAndPay.removeDrawable()
                            } else {
                                tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.shipper_arrived)
                                tvDeliveryAndPay.setDrawableStart(R.drawable.ic_shipper_arrived)
                            }
                        }
                        "PICKED" -> {
                            if (frameKitchen.visibility == View.VISIBLE) {
                                tvDeliveryAndPay.text =
                                    tvDeliveryAndPay.getString(R.string.delivery_status_picked)
                                tvDeliveryAndPay.removeDrawable()
                            } else {
                                tvDeliveryAndPay.text =
                                    tvDeliveryAndPay.getString(R.string.delivery_status_picked)
                                tvDeliveryAndPay.setDrawableStart(R.drawable.ic_picked_blue)
                            }
                        }
                        "COLLECTED" -> {
                            // COLLECTED ignores the kitchen frame and never shows an icon.
                            tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.shipper_collected)
                            tvDeliveryAndPay.removeDrawable()
                        }
                        "DELIVERED" -> {
                            // DELIVERED uses a different string in each case, not just a different
                            // icon.
                            if (frameKitchen.visibility == View.VISIBLE) {
                                tvDeliveryAndPay.text =
                                    tvDeliveryAndPay.getString(R.string.delivery_status_deliveried)
                                tvDeliveryAndPay.removeDrawable()
                            } else {
                                tvDeliveryAndPay.text =
                                    tvDeliveryAndPay.getString(R.string.delivery_status_deliveried_1)
                                tvDeliveryAndPay.setDrawableStart(R.drawable.ic_picked_green)
                            }
                        }
                        "ACCEPTED" -> {
                            if (frameKitchen.visibility == View.VISIBLE) {
                                tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.finding_ship_not_dot)
                                tvDeliveryAndPay.removeDrawable()
                            } else {
                                tvDeliveryAndPay.text = tvDeliveryAndPay.getString(R.string.finding_ship)
                                tvDeliveryAndPay.setDrawableStart(R.drawable.ic_find_ship_grab)
                            }
                        }
                        "CANCELLED" -> {
                            // A cancelled delivery hides the status line and shows tvCancel
                            // instead; the drawable is still removed so it cannot reappear on a
                            // later rebind of this view.
                            tvDeliveryAndPay.visibility = View.GONE
                            tvCancel.visibility = View.VISIBLE
                            tvDeliveryAndPay.removeDrawable()
                            // The shipment message picks the reason text; a null or unlisted
                            // message gets the generic title_cart_cancel text.
                            when (item.shipment?.message) {
                                "UNALLOCATED" -> {
                                    tvCancel.text = tvCancel.getString(R.string.no_shipper)
                                }
                                "CANCELLED_OPERATOR" -> {
                                    tvCancel.text = tvCancel.getString(R.string.system_cancel)
                                }
                                "CANCELLED_DRIVER" -> {
                                    tvCancel.text = tvCancel.getString(R.string.shipper_cancel_order)
                                }
                                "CANCELLED_PASSENGER" -> {
                                    tvCancel.text = tvCancel.getString(R.string.customer_cancel)
                                }
                                else -> {
                                    tvCancel.text = tvCancel.getString(R.string.title_cart_cancel)
                                }
                            }
                        }
                        else -> {
                            // Any status not listed above, null included, shows the
                            // title_cart_cancel text in the status line rather than in tvCancel.
                            tvDeliveryAndPay.text =
                                tvDeliveryAndPay.getString(R.string.title_cart_cancel)
                            tvDeliveryAndPay.removeDrawable()
                        }
                    }
                }
            }
        }
    }
}
