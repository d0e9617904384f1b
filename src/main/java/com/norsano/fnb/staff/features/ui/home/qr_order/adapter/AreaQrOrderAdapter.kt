/*
 * Shows order areas as selectable cards, each with a badge for its pending request count. Areas
 * with no requests stay in the list but collapse to zero size. The selection flag lives on each
 * SPMAreaQrOrder through setSelect and isSelect, not in the adapter. A click first reports the
 * area to onItemClick, then reselects and redraws the whole list, so every card re-reads its flag
 * when it binds.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.adapter

import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.qr_order.SPMAreaQrOrder
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.inflateExt
import com.norsano.fnb.staff.features.utils.setBackgroundColorz
import com.norsano.fnb.staff.features.utils.setHtml
import de.hdodenhof.circleimageview.CircleImageView

class AreaQrOrderAdapter :  RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Receives the adapter position at click time and the bound area. It runs before selectedItem,
     * so the area still carries its old selection flag when this is called.
     */
    var onItemClick: ((Int, SPMAreaQrOrder) -> Unit)? = null
    companion object {
        const val PAYLOAD_TEXT_ORDER = "PAYLOAD_TEXT_ORDER"
    }

    /**
     * Assigning a list redraws every row. Selection carries over only as far as the new item
     * objects already hold their flags.
     */
    var items: List<SPMAreaQrOrder> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val view: View = viewGroup.inflateExt(R.layout.item_area_qr_order)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are not handled here. RecyclerView's default implementation passes the call on
        // to the full bind below.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        val item = items[pos]
        with(holder) {
            with(item) {
                // Setting GONE alone would still leave the row's slot in place, so 0×0 layout
                // params remove it completely. The else branch must restore MATCH_PARENT by
                // WRAP_CONTENT, because a recycled holder may carry the 0×0 params from a hidden
                // area.
                if (item.getTotalRequest() == 0) {
                    itemView.visibility = View.GONE
                    itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }else{
                    itemView.visibility = View.VISIBLE
                    itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT)
                }
                println("area visible : ${itemView.rootView.visibility==View.VISIBLE}")
                itemView.findViewById<TextView>(R.id.tvOrderType).text = name
                // A selected card gets a red status dot and a card background. Custom shadow
                // colours are applied only on API 28 and later, where these outline properties
                // exist.
                if (isSelect()){
                    itemView.findViewById<CircleImageView>(R.id.ivStt).setImageResource(R.color.sp_color_red)
                    itemView.findViewById<LinearLayout>(R.id.lnOrderType).setBackgroundResource(R.drawable.item_bill_bg_new)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        itemView.findViewById<LinearLayout>(R.id.lnOrderType).outlineAmbientShadowColor = ContextCompat.getColor(itemView.context, R.color.shadow_am)
                        itemView.findViewById<LinearLayout>(R.id.lnOrderType).outlineSpotShadowColor = ContextCompat.getColor(itemView.context, R.color.shadow_spot)
                    }
                }else{
                    itemView.findViewById<CircleImageView>(R.id.ivStt).setImageResource(R.color.clr_otp)
                    itemView.findViewById<LinearLayout>(R.id.lnOrderType).setBackgroundColorz(R.color.transparent)
                }
                itemView.findViewById<ConstraintLayout>(R.id.frameItem).setBackgroundColorz(if (isSelect()) R.color.clr_bg_main else R.color.transparent)
                // The badge only appears when there is at least one request.
                itemView.findViewById<FrameLayout>(R.id.frameTotalOrder).visibility=if(getTotalRequest()>0) View.VISIBLE else View.GONE
                // Counts above 99 show as "99+", with a superscript plus and smaller text.
                // setTextSize(float) takes sp, so the ssp pixel dimension is divided by
                // scaledDensity: 24px at scaledDensity 3 gives 8.
                if (getTotalRequest()>99){
                    itemView.findViewById<TextView>(R.id.tvOrder).setTextSize(itemView.resources.getDimension(R.dimen._8ssp) / itemView.resources.displayMetrics.scaledDensity)
                    itemView.findViewById<TextView>(R.id.tvOrder).setHtml("99<sup>+</sup>")
                }else{
                    // Below 100, the count shows as plain text. The sdp dimension is divided by
                    // density, so 30 px at density 3 gives 10.
                    itemView.findViewById<TextView>(R.id.tvOrder).setTextSize(itemView.resources.getDimension(R.dimen._10sdp) / itemView.resources.displayMetrics.density)
                    itemView.findViewById<TextView>(R.id.tvOrder).text = getTotalRequest().toString()
                }

                // holder.adapterPosition is read when the click happens, not the bind-time pos, so
                // the value stays current if rows shift after binding.
                itemView.setOnClickListener { onItemClick?.invoke(holder.adapterPosition,item)
                    selectedItem(holder.adapterPosition)
                }
            }
        }
    }

    /**
     * Sets the flag only on the item at pos and clears it on all the others. For example, pos 2 in
     * a list of four leaves only index 2 selected. A pos outside the list, such as -1, leaves
     * every item unselected.
     */
    fun selectedItem(pos: Int) {
        items.forEachIndexed { index, it ->
            it.setSelect(pos == index)
        }
        Log.d("TAG", "selectedItem312: " + items.toString())
        notifyDataSetChanged()
    }


}
