/*
 * Binds SPMMerchant entries to item_merchant rows, showing each merchant's name and phone. Each
 * row switches its frame background, check icon and root background between selected and
 * unselected drawables. Selection lives on the items themselves through isSelected, and any
 * change, including replacing items, redraws the whole list via notifyDataSetChanged. Row clicks
 * are forwarded to onItemClick with the holder's position, and callers turn that position into a
 * serverId with getMerchantId.
 */
package com.norsano.fnb.staff.features.ui.login.merchant.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.store.SPMMerchant
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.inflateExt

class MerchantAdapter : RecyclerView.Adapter<BaseViewHolder>()  {

    var onItemClick: OnItemClick? = null

    var items = listOf<SPMMerchant>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The position must index into items, otherwise the list access throws.
     */
    fun getMerchantId(position: Int) = items[position].serverId


    /**
     * Marks the item at position as selected and every other item as unselected, mutating the list
     * objects in place. For example, with 3 items, setSelected(1) gives false, true, false, and a
     * position outside 0..2 leaves none selected.
     */
    fun setSelected(position: Int) {
        items.forEachIndexed { index, spmMerchant ->
            items[index].isSelected = index == position
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateExt(R.layout.item_merchant))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val merchant = items[position]

        holder.itemView.apply {
            findViewById<TextView>(R.id.tvName).text = merchant.getMerchantName()
            findViewById<TextView>(R.id.tvPhone).text = merchant.phone

            // Both branches set all three views so that a recycled row never keeps the previous
            // item's selected or unselected look.
            if (merchant.isSelected) {
                findViewById<FrameLayout>(R.id.frameSelect).setBackgroundResource(R.drawable.bg_start_merchant_selected)
                findViewById<AppCompatImageView>(R.id.ivCheck).setImageResource(R.drawable.ic_circle_merchant_check)
                findViewById<LinearLayout>(R.id.lnRoot).setBackgroundResource(R.drawable.bg_item_merchant_selected)
            } else {
                findViewById<FrameLayout>(R.id.frameSelect).setBackgroundResource(R.drawable.bg_start_login_method)
                findViewById<AppCompatImageView>(R.id.ivCheck).setImageResource(R.drawable.ic_circle_merchant)
                findViewById<LinearLayout>(R.id.lnRoot).setBackgroundResource(R.drawable.bg_item_merchant)
            }

            setOnClickListener {
                // adapterPosition is read at click time rather than captured during bind, so it
                // follows later moves. It can be RecyclerView.NO_POSITION (-1) while an update is
                // pending.
                onItemClick?.onItemClickListener(it, holder.adapterPosition)
            }
        }
    }
}
