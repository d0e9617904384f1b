/*
 * Shows a list of orders where position 0 is drawn as a header from the first order and every
 * later position as an order row with payment buttons. Orders are added by addMore and removed by
 * removeItem, and each call is followed by a full refresh. Row buttons report the holder's current
 * adapter position to WaitConfirmListener, and the host reads the order back with getOrder or
 * getCart. The full bind and the "PAYLOAD_TEXT_TIME" partial bind apply the same button rules.
 * Status "unpaid" shows the other-payment action and a confirm button, and any other status hides
 * them and offers deletePrint.
 */
package com.norsano.fnb.staff.features.ui.home.pay.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.databinding.ItemWaitConfirmBinding
import com.norsano.fnb.staff.databinding.ItemWaitConfirmHeaderBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.features.SPRoleManage
import kotlinx.android.synthetic.main.item_wait_confirm.view.*

class WaitConfirmAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Backing list; index 0 is the order shown as the header. It is public and mutable, so direct
    // changes are not drawn until a notify call.
    var items = mutableListOf<SPMOrder>()
    // Receives row clicks; while it is null, the safe calls drop every click.
    var waitConfirmListener: WaitConfirmListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addMore(carts: List<SPMOrder>?) {
        // Null or empty input returns before notifying, so no refresh happens. Duplicates are not
        // filtered out.
        if (carts.isNullOrEmpty()) {
            return
        }
        items.addAll(carts)
        notifyDataSetChanged()
    }

    // Out-of-range positions, including -1 from a holder with no current position, give null
    // through getOrNull instead of throwing.
    fun getCart(position: Int): SPMCart? {
        return items.getOrNull(position)?.mapToCart()
    }

    // Same bounds rule as getCart: a stale or -1 position gives null.
    fun getOrder(position: Int): SPMOrder? {
        return items.getOrNull(position)
    }

    // True also means no header row is shown, since the header is taken from items[0].
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    // TYPE_HEADER inflates the header layout; any other type (only 0 is produced) gets an order
    // row.
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            WaitConfirmHeaderViewHolder(
                ItemWaitConfirmHeaderBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )

        } else {
            WaitConfirmViewHolder(
                ItemWaitConfirmBinding.inflate(
                    LayoutInflater.from(
                        viewGroup.context
                    ), viewGroup, false
                )
            )
        }

    }

    override fun getItemCount() = items.size

    // Only position 0 is a header; for example, with 3 orders the types are 99, 0, 0.
    override fun getItemViewType(position: Int) = if (position == 0) TYPE_HEADER else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Read before the type check, so the header row also binds the order at index 0.
        val order = items[pos]
        if (getItemViewType(pos) == 0) {
            (holder as WaitConfirmViewHolder).bind(order)
            holder.itemView.apply {
                Log.d("TAG", "onBindViewHolder: ${order}")
                // Colours, visibility and enabled state are set on every bind because holders are
                // reused and the branches below change them. Without this reset, a recycled row
                // could keep another order's grey or disabled button.
                tvPaymentOther.setTextColor(context.resources.getColor(R.color.clr_main_dark))
                tvDone.setTextColor(context.resources.getColor(R.color.sp_color_blue))
                // Exact string match; any other status, including null, takes the paid branch
                // below.
                if (order.financialStatus == "unpaid") {
                    tvPaymentOther.apply {
                        visibility = View.VISIBLE
                    }
                    viewLine.apply {
                        visibility = View.VISIBLE
                    }
                    tvDone.apply {
                        isEnabled = true
                        // The position is read at click time rather than captured from pos, so it
                        // follows later inserts and removals. It can be -1 while a layout is
                        // pending.
                        setOnClickListener { view ->
                            waitConfirmListener?.confirm(
                                view, holder.adapterPosition
                            )
                        }
                        text = getString(R.string.payment_done)
                    }
                    // Only the first loyalty_card discount counts. If its status is anything but
                    // "success", the done button is disabled and greyed and the other-payment
                    // action turns blue. No such discount, or null discounts, leaves the confirm
                    // button enabled.
                    order.discounts?.firstOrNull { it ->
                        it.discountType == "loyalty_card"
                    }?.let { spmOrderDiscount ->
                        if (spmOrderDiscount.financialStatus != "success") {
                            tvPaymentOther.apply {
                                visibility = View.VISIBLE
                            }
                            viewLine.apply {
                                visibility = View.VISIBLE
                            }
                            tvDone.apply {
                                isEnabled = false
                                text = getString(R.string.payment_done)
                            }
                            tvPaymentOther.setTextColor(context.resources.getColor(R.color.sp_color_blue))
                            tvDone.setTextColor(context.resources.getColor(R.color.clr_dash_order))
                        }
                    }
                } else {
                    // For a paid or other status, the other-payment action and its divider are
                    // hidden, and the done button switches to the deletePrint callback.
                    tvPaymentOther.apply {
                        visibility = View.GONE
                    }
                    viewLine.apply {
                        visibility = View.GONE
                    }
                    tvDone.apply {
                        isEnabled = true
                        setOnClickListener { view ->
                            waitConfirmListener?.deletePrint(
                                view,
                                holder.adapterPosition
                            )
                        }
                        text = getString(R.string.payment_success_complete_two)
                    }
                }
                // Set on every bind, but a GONE view takes no clicks, so in practice it fires only
                // for "unpaid" rows.
                tvPaymentOther.setOnClickListener { view ->
                    waitConfirmListener?.paymentOther(view, holder.adapterPosition)
                }
                // Runs last so it overrides the enabling above. Without
                // PERMISSION_COMPLETE_CART_WAITING, an order whose isUnpaid() is true gets a
                // disabled, greyed done button in either branch.
                if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_COMPLETE_CART_WAITING)) {
                    if (order.isUnpaid()) {
                        tvDone.isEnabled = false
                        tvDone.setTextColor(context.resources.getColor(R.color.clr_dash_order))
                    }
                }
            }
        } else if (getItemViewType(pos) == TYPE_HEADER) {
            (holder as WaitConfirmHeaderViewHolder).bind(order)
        }
    }

    // RecyclerView's default for this overload calls the two-argument onBindViewHolder, so the
    // full bind always runs first. For the "PAYLOAD_TEXT_TIME" payload, the row is then rebound
    // again together with its time text.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // Only the first payload is checked; other payloads, or none, get just the full bind from
        // super.
        if (payloads.isNotEmpty() && payloads[0] == "PAYLOAD_TEXT_TIME") {
            val order = items[position]
            // Header rows get nothing beyond the full bind from super.
            if (getItemViewType(position) == 0) {
                (holder as WaitConfirmViewHolder).bind(order)
                // Sets the order again and makes txtTime re-measure for the new value.
                holder.bindTextTime(order)
                holder.itemView.apply {
                    tvPaymentOther.setTextColor(context.resources.getColor(R.color.clr_main_dark))
                    tvDone.setTextColor(context.resources.getColor(R.color.sp_color_blue))
                    if (order.financialStatus == "unpaid") {
                        tvPaymentOther.apply {
                            visibility = View.VISIBLE
                        }
                        viewLine.apply {
                            visibility = View.VISIBLE
                        }
                        tvDone.apply {
                            isEnabled = true
                            setOnClickListener { view ->
                                waitConfirmListener?.confirm(
                                    view, holder.adapterPosition
                                )
                            }
                            text = getString(R.string.payment_done)
                        }
                        order.discounts?.firstOrNull { it ->
                            it.discountType == "loyalty_card"
                        }?.let { spmOrderDiscount ->
                            if (spmOrderDiscount.financialStatus != "success") {
                                tvPaymentOther.apply {
                                    visibility = View.VISIBLE
                                }
                                viewLine.apply {
                                    visibility = View.VISIBLE
                                }
                                tvDone.apply {
                                    isEnabled = false
                                    text = getString(R.string.payment_done)
                                }
                                tvPaymentOther.setTextColor(context.resources.getColor(R.color.sp_color_blue))
                                tvDone.setTextColor(context.resources.getColor(R.color.clr_dash_order))
                            }
                        }
                    } else {
                        tvPaymentOther.apply {
                            visibility = View.GONE
                        }
                        viewLine.apply {
                            visibility = View.GONE
                        }
                        tvDone.apply {
                            isEnabled = true
                            setOnClickListener { view ->
                                waitConfirmListener?.deletePrint(
                                    view, holder.adapterPosition
                                )
                            }
                            text = getString(R.string.payment_success_complete_two)
                        }
                    }
                    tvPaymentOther.setOnClickListener { view ->
                        waitConfirmListener?.paymentOther(view, holder.adapterPosition)
                    }
                    // Same permission override as in the full bind, kept last for the same reason.
                    if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_COMPLETE_CART_WAITING)) {
                        if (order.isUnpaid()) {
                            tvDone.isEnabled = false
                            tvDone.setTextColor(context.resources.getColor(R.color.clr_dash_order))
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(spmOrder: SPMOrder) {
        items.remove(spmOrder)
        notifyDataSetChanged()
    }

    // Each position is the holder's adapterPosition at click time; read it back with getOrder or
    // getCart, which return null for -1.
    interface WaitConfirmListener {
        fun confirm(view: View, position: Int)
        fun deletePrint(view: View, pos: Int)
        fun paymentOther(view: View, position: Int)
    }

    companion object {
        /**
         * Any value other than 0 keeps headers apart from order rows, since 0 is the order-row
         * type.
         */
        private const val TYPE_HEADER = 99
    }
}
