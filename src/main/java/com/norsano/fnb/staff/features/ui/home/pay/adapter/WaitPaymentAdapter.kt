/*
 * Shows carts waiting for payment in a RecyclerView, where position 0 always uses a header view
 * holder and every later position uses a row view holder. onCreateViewHolder picks the holder by
 * getItemViewType, and onBindViewHolder passes the cart at that position to the holder. For rows,
 * it also wires the postpone, pay and row-click taps to onWaitPaymentListener. The pay button and
 * its divider show only when SPRoleManage grants PERMISSION_PAYMENT. The payload overload first
 * runs the full bind through super, then binds the row's cart again for a PAYLOAD_TEXT_TIME
 * payload.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemWaitPaymentBinding
import com.norsano.fnb.staff.databinding.ItemWaitPaymentHeaderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.utils.OnItemClick

class WaitPaymentAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Index 0 holds the cart drawn as the header, so row carts start at index 1; nothing here
     * notifies RecyclerView when the list changes.
     */
    var items: MutableList<SPMCart> = mutableListOf()

    /**
     * While null, taps do nothing because every call goes through ?.
     */
    var onWaitPaymentListener: OnWaitPaymentListener? = null

    /**
     * Returns null instead of throwing for an out-of-range position, such as the -1 that
     * adapterPosition gives for a detached holder.
     */
    fun getCart(pos: Int): SPMCart? {
        return items.getOrNull(pos)
    }

    fun isEmpty(): Boolean {
        return items.isEmpty()
    }


    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // TYPE_HEADER (99) comes only from position 0, and any other type, including 0, gets a row
        // holder.
        if (viewType == TYPE_HEADER){
            return WaitPaymentHeaderViewHolder(
                ItemWaitPaymentHeaderBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
        }else{
            return WaitPaymentViewHolder(
                ItemWaitPaymentBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
            )
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 carts, positions 0, 1 and 2 give types 99, 0 and 0; an empty list has no
        // positions, so it has no header either.
        return if (position == 0) TYPE_HEADER else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val cart = items[pos]
        if (getItemViewType(pos) != TYPE_HEADER){
            var waitPaymentViewHolder = holder as WaitPaymentViewHolder
            waitPaymentViewHolder.bind(cart)
            // Listeners are set again on every bind because holders are recycled, and they read
            // adapterPosition at tap time, so a tap reports the current position even after items
            // shift.
            holder.itemView.apply {
                findViewById<TextView>(R.id.tvPostPonePayment).setOnClickListener {
                    onWaitPaymentListener?.postponePayment(it, holder.adapterPosition)
                }
                findViewById<TextView>(R.id.tvPayment).setOnClickListener {
                    onWaitPaymentListener?.payment(it, holder.adapterPosition)
                }
                findViewById<ConstraintLayout>(R.id.lnItem).setOnClickListener {
                    onWaitPaymentListener?.onItemClickListener(it, holder.adapterPosition)
                }
                // Visibility is set both ways on each bind, so a recycled row never keeps its
                // state from an earlier cart.
                findViewById<TextView>(R.id.tvPayment).visibility =
                    if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) View.VISIBLE else View.GONE
                findViewById<View>(R.id.line).visibility =
                    if (SPRoleManage.hasPermission(SPRoleManage.PERMISSION_PAYMENT)) View.VISIBLE else View.GONE
            }
        }else{
            (holder as WaitPaymentHeaderViewHolder).bind(cart)
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The default super implementation calls the two-argument onBindViewHolder, so every
        // payload bind also runs the full bind and listener setup.
        super.onBindViewHolder(holder, position, payloads)
        if (getItemViewType(position) == TYPE_HEADER) {
            return
        }
        // Only the first payload is compared, so a different first payload causes no extra rebind.
        if (payloads.isNotEmpty() && payloads[0] == "PAYLOAD_TEXT_TIME") {
            val cart = items[position]
            if (getItemViewType(position) != TYPE_HEADER){
                var waitPaymentViewHolder = holder as WaitPaymentViewHolder
                waitPaymentViewHolder.bind(cart)
            }
        }
    }

    /**
     * Listeners receive the tapped view and the adapter position, which getCart can turn into the
     * cart.
     */
    interface OnWaitPaymentListener : OnItemClick {
        fun postponePayment(view: View, pos: Int)
        fun payment(view: View, pos: Int)
    }

    companion object {
        const val TYPE_HEADER: Int = 99
    }
}
