/*
 * A RecyclerView adapter that shows each SPMShippingMethod as a row with its name and an icon
 * chosen by type. Row taps are reported through onItemClick.
 */
package com.norsano.fnb.staff.features.ui.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.inflateExt
import kotlinx.android.synthetic.main.item_shipping_method.view.*

class ServiceTypeAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    var onItemClick: OnItemClick? = null
    var items: List<SPMShippingMethod> = listOf()
        set(value) {
            field = value
            // Any new list rebinds every row, because there is no item-level diffing.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(viewGroup.inflateExt(R.layout.item_shipping_method))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, pos: Int) {
        val method = items[pos]
        holder.itemView.apply {
            tvMethodName.text = method.name
            // The same check order as in PopupServicePack, so the icon and the callback agree for
            // each item.
            when {
                method.isAhamove() -> ivType.setImageResource(R.drawable.ic_ahamove)
                method.isGrabExpress() -> ivType.setImageResource(R.drawable.ic_grab_express)
                else -> ivType.setImageResource(R.drawable.ic_other_partner)
            }

            lnRoot.setOnClickListener {
                // holder.adapterPosition is read at tap time rather than using the bound pos, so
                // the index matches the row's current place in items.
                onItemClick?.onItemClickListener(it, holder.adapterPosition)
            }

        }
    }
}
