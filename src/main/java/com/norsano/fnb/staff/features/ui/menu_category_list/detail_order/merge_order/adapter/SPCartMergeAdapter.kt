/*
 * Shows carts in a RecyclerView for a single selection, with each row giving the table or
 * take-away label, the cart name, the formatted total and the customer. Selection is kept on each
 * SPMCart's isSelectEndByMerge flag rather than in the adapter. Tapping a row clears the flag on
 * the other carts, sets it on the tapped one and redraws the whole list.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.merge_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.getString
import com.norsano.fnb.staff.databinding.ItemCartSelectForMergeBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.utils.formatMoney

class SPCartMergeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is passed to each view holder when it is created, so holders made earlier keep the
     * value that was set at that time.
     */
    var callback: ListAdapterCallback? = null

    /**
     * Assigning a new list redraws every row, but changing the current list in place does not
     * notify the adapter.
     */
    var items: MutableList<SPMCart> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CartSelectViewHolder(
            ItemCartSelectForMergeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            callback
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cart = items[position]
        (holder as CartSelectViewHolder).bind(cart)
    }

    override fun getItemCount(): Int = items.size

    inner class CartSelectViewHolder(
        val binding: ItemCartSelectForMergeBinding,
        val callback: ListAdapterCallback? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: SPMCart) = with(binding) {
            // An empty tableId marks a take-away cart, so the take-away title is shown instead of
            // the area and table name.
            spTvTableName.text = if (model.getTableCart().tableId.isNotEmpty()) {
                model.getAreaAndTableName()
            } else spTvTableName.getString(R.string.sp_dialog_order_take_away_title)

            spTvCartName.text = model.name
            spTvTotalPrice.text = model.totalPrice.formatMoney()
            // With no customer name, the generic customer title is shown; otherwise the name and
            // phone are joined, as in "Anna - 0901".
            spTvCustomer.text = if (model.customerName.isEmpty()) {
                spTvCustomer.getString(R.string.title_single_customer)
            } else "" + model.customerName + " - " + model.customerPhone
            spIvSelect.setImageResource(if (model.isSelectEndByMerge) R.drawable.ic_check_payment else R.drawable.ic_uncheck_payment)

            // Single selection: the clicked cart becomes the only selected one
            itemView.setOnClickListener {
                // Carts are compared by clientId, so any cart that shares the tapped cart's
                // clientId keeps its current flag.
                for (cart in items) {
                    if (cart.clientId != model.clientId) {
                        cart.isSelectEndByMerge = false
                    }
                }
                model.isSelectEndByMerge = true
                notifyDataSetChanged()
            }
        }
    }
}
