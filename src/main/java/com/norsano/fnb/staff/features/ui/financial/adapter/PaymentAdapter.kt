/*
 * Shows payment methods as rows, with a check mark on the one the user chose. Tapping a row stores
 * it in itemSelected, rebinds every row and then passes the method to onItemClick. The list can be
 * replaced through the items setter or refilled in place by resetData, and both redraw it.
 */
package com.norsano.fnb.staff.features.ui.financial.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.BaseViewHolder
import com.norsano.fnb.staff.features.utils.inflateExt

class PaymentAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    var items: MutableList<SPMOrderPaymentMethod> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemSelected: SPMOrderPaymentMethod? = null

    var onItemClick: ((SPMOrderPaymentMethod) -> Unit)? = null

    /**
     * Clears and refills the current list object without calling the setter, so a list earlier
     * assigned to items is changed as well.
     */
    fun resetData(data: List<SPMOrderPaymentMethod>) {
        items.let {
            it.clear()
            it.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(parent.inflateExt(R.layout.item_dialog_select_item))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.apply {
            setOnClickListener {
                // Records the selection and redraws all rows, so only this row shows the check
                // mark.
                itemSelected = item
                notifyDataSetChanged()
                onItemClick?.invoke(item)
            }
            findViewById<TextView>(R.id.tvSelectItm).text = item.name
            // Compares with equals, so a null selection hides every check mark, and an equal but
            // separate object still counts as selected.
            findViewById<ImageView>(R.id.ivSelectItm).visibility =
                if (itemSelected != null && itemSelected == item) View.VISIBLE else View.GONE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
