/*
 * Shows a mixed list of cart entries (SPMCart) and customer requests (SPMQrOrder) in one
 * RecyclerView, with a separate row layout and view holder for each. getItemViewType picks the
 * type from the item's class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts both holder and item back to that pair. The callback is handed to each
 * holder when it is created, so it must be set before rows first appear; holders already created
 * keep the callback they were given. Assigning a new items list redraws the whole list.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemNewCartQrOrderBinding
import com.norsano.fnb.staff.databinding.ItemNewRequestQrOrderBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.features.ui.widget.PopupCancelListener
import com.norsano.fnb.staff.features.ui.widget.PopupDeliveryListener

class QrOrderAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var layoutManager: LinearLayoutManager? = null
    var callback: QrOrderCallback? = null
    var popupDeliveryListener: PopupDeliveryListener? = null
    var popupCancelGrabListener: PopupCancelListener? = null
    /**
     * The cast throws unless the RecyclerView already has a LinearLayoutManager, or a subclass of
     * it, when this adapter is attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }


    /**
     * Replacing the list calls notifyDataSetChanged, but adding to or removing from the current
     * list does not, so callers must notify on their own after in-place edits.
     */
    var items: MutableList<Model> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getCart(position: Int): Model? {
        return items.getOrNull(position)
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is SPMCart -> {
                TYPE_REQUEST_CART
            }
            is SPMQrOrder -> {
                TYPE_REQUEST_MESSAGE
            }
            else -> {
                TYPE_REQUEST_CART
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: Model = items[position]
        when (getItemViewType(position)) {
            TYPE_REQUEST_CART -> {
                (holder as CartViewHolder).bind(item as SPMCart)
            }
            TYPE_REQUEST_MESSAGE -> {
                (holder as QrOrderMessageViewHolder).bind(item as SPMQrOrder)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_REQUEST_MESSAGE -> {
                val binding: ItemNewRequestQrOrderBinding = ItemNewRequestQrOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QrOrderMessageViewHolder(
                    binding,
                    callback
                )
            }
            TYPE_REQUEST_CART -> {
                val binding: ItemNewCartQrOrderBinding = ItemNewCartQrOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CartViewHolder(
                    binding,
                    callback
                )
            }
            else -> {
                val binding = ItemNewCartQrOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CartViewHolder(
                    binding,
                    callback
                )
            }
        }
    }

    /**
     * The default super call already runs the full two-argument bind. A PAYLOAD_TEXT_TIME payload
     * then binds the item once more. Only the first payload is checked, and other payloads get
     * just the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            val payload = payloads[0]
            if (payload == PAYLOAD_TEXT_TIME) {
                val item = items[position]
                if (getItemViewType(position) == TYPE_REQUEST_CART) {
                    (holder as? CartViewHolder)?.bind(item as SPMCart)
                } else if (getItemViewType(position) == TYPE_REQUEST_MESSAGE) {
                    (holder as? QrOrderMessageViewHolder)?.bind(item as SPMQrOrder)
                }
            }
        }
    }

    /**
     * The view-type values only need to differ from each other. The payload string is compared by
     * equality in the payload bind.
     */
    companion object {
        const val TYPE_REQUEST_CART = 0
        const val TYPE_REQUEST_MESSAGE = 1
        const val PAYLOAD_TEXT_TIME = "PAYLOAD_TEXT_TIME"
    }
}
