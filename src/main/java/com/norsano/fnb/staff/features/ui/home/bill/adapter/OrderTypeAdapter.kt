/*
 * Shows a row of order-type tabs, each with a label, an icon, a selection state and a count badge,
 * built from a JSON asset read once at construction. The resource names stored in each entry are
 * resolved at bind time into string, color and drawable ids. A click first reports the position to
 * onItemClick, then marks that tab as the only selected one. The setCart methods change the count
 * on a fixed position and request a partial rebind that updates just the badge.
 */
package com.norsano.fnb.staff.features.ui.home.bill.adapter

import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.CommonUtils
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.ListOfSomething
import com.norsano.fnb.staff.features.utils.inflateExt
import com.norsano.fnb.staff.features.utils.setHtml
import com.norsano.fnb.staff.features.utils.setTextColorz
import com.norsano.fnb.staff.features.utils.setBackgroundColorz

import kotlinx.android.synthetic.main.item_order_type.view.*

class OrderTypeAdapter(
    gson: Gson,
    private val isOrder: Boolean = false,
    private val isTicket: Boolean = false,
) : RecyclerView.Adapter<BaseViewHolder>() {

    companion object {
        /**
         * Marker sent with notifyItemChanged so the payload bind can tell a count-only update from
         * a full rebind.
         */
        const val PAYLOAD_TEXT_ORDER = "PAYLOAD_TEXT_ORDER"
    }


    // Set by the owner before clicks matter; while null, a click still changes the selection.
    var onItemClick: OnItemClick? = null

    // Any new list triggers a full refresh; the assignment in init also passes through this
    // setter.
    var items: List<OrderType> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        val json =
            CommonUtils.loadJSONFromAsset(
                SPApplication.getInstance(),
                "order_type.json"
            )
        // Entry order matters: the setCart methods address positions 0 to 4 directly.
        items = gson.fromJson(json, ListOfSomething(OrderType::class.java))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(viewGroup.inflateExt(R.layout.item_order_type))
    }

    override fun getItemCount(): Int {
        // With isOrder the last two entries are left out, so 6 parsed entries yield 4 rows.
        return if (isOrder) items.size - 2 else items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation runs the full two-argument bind, so the badge branch below
        // repeats that work for the same row.
        super.onBindViewHolder(holder, position, payloads)
        val payload = payloads.getOrNull(0)
        // Any other payload, or none, gets only the full bind done by the super call.
        when(payload) {
            PAYLOAD_TEXT_ORDER -> {
                val item = items[position]
                holder.itemView.apply {
                    frameTotalOrder.isVisible = item.totalOrder > 0
                    iv_order_new.isVisible = item.hasNew
                    // Counts above 99 show a smaller "99+" with a superscript plus; for example
                    // 150 becomes "99+" at the 8ssp size, while 42 shows "42" at 10ssp.
                    if (item.totalOrder > 99) {
                        val sizeInSp = resources.getDimension(R.dimen._8ssp)
                        // getDimension returns pixels with font scale already applied, so the
                        // size is set in pixels.
                        tvOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInSp)
                        tvOrder.setHtml("99<sup>+</sup>")
                    }else{
                        val sizeInSp = resources.getDimension(R.dimen._10ssp)
                        tvOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInSp)
                        tvOrder.text = "${item.totalOrder}"
                    }
                }
            }
        }
    }
    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        val item = items[pos]
        holder.itemView.apply {
            // getIdentifier looks up a resource by name at runtime and returns 0 when the name has
            // no match.
            val stringId =
                context.resources.getIdentifier(item.stringId, "string", context.packageName)
            val colorId =
                context.resources.getIdentifier(
                    item.textColorSelected,
                    "color",
                    context.packageName
                )
            val iconId =
                context.resources.getIdentifier(item.iconSelected, "drawable", context.packageName)
            // Only the selected-variant text color and icon names are resolved, whatever the
            // selection state.
            tvOrderType.setText(stringId)
            tvOrderType.setTextColorz(colorId)
            ivOrderType.setImageResource(iconId)
            iv_order_new.isVisible = item.hasNew
            if (item.isSelected) {
                ivStt.setImageResource(R.color.sp_color_red)
                lnOrderType.setBackgroundResource(R.drawable.item_bill_bg_new)
                // Outline shadow colors can only be set from API 28 on, so older devices keep the
                // default shadow.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    lnOrderType.outlineAmbientShadowColor = ContextCompat.getColor(context, R.color.shadow_am)
                    lnOrderType.outlineSpotShadowColor = ContextCompat.getColor(context, R.color.shadow_spot)
                }
            } else {
                ivStt.setImageResource(R.color.clr_otp)
                lnOrderType.setBackgroundColorz(R.color.transparent)
            }
            // A count of 0 hides the whole badge frame below.
            frameItem.setBackgroundColorz(if (item.isSelected) R.color.clr_bg_main else R.color.transparent)
            frameTotalOrder.isVisible = item.totalOrder > 0
            if (item.totalOrder > 99) {
                val sizeInSp = resources.getDimension(R.dimen._8ssp)
                tvOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInSp)
                tvOrder.setHtml("99<sup>+</sup>")
            }else{
                val sizeInSp = resources.getDimension(R.dimen._10ssp)
                tvOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInSp)
                tvOrder.text = "${item.totalOrder}"
            }
            setOnClickListener {
                // adapterPosition is read at click time, not captured at bind, so it still fits
                // after items move.
                this@OrderTypeAdapter.onItemClick?.onItemClickListener(it, holder.adapterPosition)
                // A position of -1, which a holder no longer bound reports, matches no index, so
                // every tab would end up deselected.
                selectedItem(holder.adapterPosition)
            }
        }
    }

    // Exactly the tab at pos is selected and all others cleared; a full refresh then redraws every
    // row's colors.
    fun selectedItem(pos: Int) {
        items.forEachIndexed { index, item ->
            item.isSelected = pos == index
        }
        Log.d("TAG", "selectedItem312: $items")
        notifyDataSetChanged()
    }

    // getOrNull leaves the list untouched when it is too short, yet the change notice for the
    // position is still posted.
    fun setCartAllNumber(size: Int) {
        items.getOrNull(0)?.totalOrder = size
        notifyItemChanged(0,PAYLOAD_TEXT_ORDER)
    }

    fun setCartDineIn(size: Int) {
        items.getOrNull(1)?.totalOrder = size
        notifyItemChanged(1,PAYLOAD_TEXT_ORDER)
    }

    // The take-away, delivery and partner setters also set the new-order dot, and because hasNew
    // defaults to false, a call without it clears the dot.
    fun setCartTakeAway(size: Int, hasNew: Boolean = false) {
        items.getOrNull(2)?.totalOrder = size
        items.getOrNull(2)?.hasNew = hasNew
        notifyItemChanged(2,PAYLOAD_TEXT_ORDER)
    }

    fun setCartDelivery(size: Int, hasNew: Boolean = false) {
        items.getOrNull(3)?.totalOrder = size
        items.getOrNull(3)?.hasNew = hasNew
        notifyItemChanged(3,PAYLOAD_TEXT_ORDER)
    }

    fun setCartPartner(size: Int, hasNew: Boolean = false) {
        items.getOrNull(4)?.totalOrder = size
        items.getOrNull(4)?.hasNew = hasNew
        notifyItemChanged(4,PAYLOAD_TEXT_ORDER)
    }
}
