/*
 * Feeds a RecyclerView of bill carts, choosing one of four row layouts for each cart and giving
 * each row the listeners set on the adapter. onCreateViewHolder and both onBindViewHolder
 * overloads all rely on getItemViewType, so the view type chosen for a position must match the
 * holder class that is cast at bind time. Holders receive the attached LinearLayoutManager and the
 * item count so their menus can tell whether a row is the last visible one. Set the listeners
 * before any rows are created, because each holder captures them in its constructor.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemBillDeliveryBinding
import com.norsano.fnb.staff.databinding.ItemBillGrabBinding
import com.norsano.fnb.staff.databinding.ItemBillWaitPaymentBinding
import com.norsano.fnb.staff.databinding.ItemNewBillBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.widget.PopupCancelListener
import com.norsano.fnb.staff.features.ui.widget.PopupDeliveryListener
import com.norsano.fnb.staff.features.ui.widget.PopupNormalListener

/**
 * isInListOrder is passed to normal and grab rows on every bind, so a change takes effect at their
 * next rebind.
 */
class BillAdapter(
    var isInListOrder: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list rebinds every row. Changing elements inside the current list sends no
     * notification, so use the update methods below or assign a new list.
     */
    var items: List<SPMCart> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var callback: ListAdapterCallback? = null
    var popupNormalListener: PopupNormalListener? = null
    var popupDeliveryListener: PopupDeliveryListener? = null
    var popupCancelGrabListener: PopupCancelListener? = null
    private var layoutManager: LinearLayoutManager? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The cast has no null or type check. The RecyclerView must already use a
        // LinearLayoutManager, or a subclass of it, when the adapter is attached, or this throws.
        layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns null for any index outside 0..size-1, including -1.
     */
    fun getCart(position: Int): SPMCart? {
        return items.getOrNull(position)
    }

    /**
     * The checks run in this order, so a cart that is both waiting for payment and a delivery gets
     * the wait-payment layout. A channel cart that is neither gets the partner type, and every
     * other cart is normal.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].isWaitPayment()) {
            TYPE_BILL_WAIT_PAYMENT
        } else if (items[position].isDelivery()) {
            TYPE_BILL_DELIVERY
        } else if (items[position].isChannel()) {
            TYPE_BILL_PARTNER
        } else {
            TYPE_BILL_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Any type other than normal, wait-payment and delivery falls to the else branch, which
        // expects a BillGrabViewHolder. This matches onCreateViewHolder, which builds that holder
        // for the partner type.
        if (getItemViewType(position) == TYPE_BILL_NORMAL) {
            (holder as BillViewHolder).bind(item, layoutManager, itemCount, isInListOrder)
        } else if (getItemViewType(position) == TYPE_BILL_WAIT_PAYMENT) {
            (holder as BillWaitPaymentViewHolder).bind(item)
        } else if (getItemViewType(position) == TYPE_BILL_DELIVERY) {
            (holder as BillDeliveryViewHolder).bind(item, layoutManager, itemCount)
        } else (holder as BillGrabViewHolder).bind(
            item, isInListOrder, layoutManager, itemCount
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BILL_NORMAL -> {
                BillViewHolder(
                    ItemNewBillBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    popupNormalListener,
                    callback)
            }
            TYPE_BILL_WAIT_PAYMENT -> {
                BillWaitPaymentViewHolder(
                    ItemBillWaitPaymentBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), callback
                )
            }
            TYPE_BILL_DELIVERY -> {
                BillDeliveryViewHolder(
                    ItemBillDeliveryBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), popupDeliveryListener, callback
                )
            }
            else -> {
                // Reached for TYPE_BILL_PARTNER and for any other unmatched type.
                BillGrabViewHolder(
                    ItemBillGrabBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ), callback, popupCancelGrabListener
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the two-argument onBindViewHolder. So a full bind
        // runs on every call, and the time refresh below is applied on top of it.
        super.onBindViewHolder(holder, position, payloads)
        // Only the first payload is checked. Any other payload gets just the full bind.
        if (payloads.isNotEmpty() && payloads[0] == PAYLOAD_TEXT_TIME) {
            val item = items[position]
            when (getItemViewType(position)) {
                TYPE_BILL_NORMAL -> {
                    (holder as? BillViewHolder)?.bindTextTime(
                        item, layoutManager, itemCount, isInListOrder
                    )
                }
                TYPE_BILL_WAIT_PAYMENT -> {
                    (holder as? BillWaitPaymentViewHolder)?.bindTextTime(item)
                }
                TYPE_BILL_DELIVERY -> {
                    (holder as? BillDeliveryViewHolder)?.bindTextTime(
                        item, layoutManager, itemCount
                    )
                }
                else -> {
                    (holder as? BillGrabViewHolder)?.bindTextTime(
                        item, isInListOrder, layoutManager, itemCount
                    )
                }
            }
        }
    }

    fun updateFindShipper(pos: Int?) {
        // A null or out-of-range pos finds no cart and returns here, so the later !! is only
        // reached with a non-null position.
        val cart = getCart(pos ?: -1) ?: return
        cart.updateFindShipper()
        notifyItemChanged(pos!!)
    }

    /**
     * The view-type ids must stay distinct. PAYLOAD_TEXT_TIME is compared with the first payload
     * in the payload overload of onBindViewHolder.
     */
    companion object {
        const val PAYLOAD_TEXT_TIME = "PAYLOAD_TEXT_TIME"
        const val TYPE_BILL_NORMAL = 0
        const val TYPE_BILL_WAIT_PAYMENT = 1
        const val TYPE_BILL_NORMAL_BOTTOM = 3
        const val TYPE_BILL_DELIVERY = 4
        const val TYPE_BILL_PARTNER = 6
    }

    /**
     * Marks the cart at this position as printed, if one exists, and asks the RecyclerView to
     * rebind that row.
     */
    fun updateCartPrinted(position: Int) {
        items.getOrNull(position)?.run {
            printed = true
        }
        notifyItemChanged(position)
    }

}
