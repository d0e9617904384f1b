/*
 * Shows shipment discount codes in a RecyclerView and allows only one selection. Each item's
 * isSelected flag stores the selection and ShipmentDiscountCodeViewHolder draws it. A click clears
 * every flag, sets the tapped one, redraws all rows and then reports the code through
 * onSelectDiscountCode.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDiscountCodeDeliveryBinding
import com.norsano.fnb.staff.domain.model.shipment.SPMDiscountCodeShipment

class ShipmentDiscountCodeAdapter : RecyclerView.Adapter<ShipmentDiscountCodeViewHolder>() {

    /**
     * A new list redraws everything, and its items keep whatever isSelected values they arrive
     * with.
     */
    var listShipmentDiscountCode: List<SPMDiscountCodeShipment> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onSelectDiscountCode: ((code: SPMDiscountCodeShipment) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentDiscountCodeViewHolder {
        return ShipmentDiscountCodeViewHolder(
            binding = ItemDiscountCodeDeliveryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ShipmentDiscountCodeViewHolder, position: Int) {
        val shipmentDiscountCode = listShipmentDiscountCode[position]
        Log.d("KGM1","bind viewholder shipmentdiscountcodeadapter")
        holder.binding(shipmentDiscountCode)
        holder.binding.root.setOnClickListener {
            // reset previous selected
            listShipmentDiscountCode.forEach {
                it.isSelected = false
            }
            // set current selected
            shipmentDiscountCode.isSelected = true
            // A full refresh is needed because the previously selected row can be anywhere in the
            // list and must redraw unchecked.
            notifyDataSetChanged()
            // Runs after the flags are updated, so the listener sees the new selection; it does
            // nothing when no listener is set.
            onSelectDiscountCode?.invoke(shipmentDiscountCode)
        }
    }

    override fun getItemCount(): Int {
        return listShipmentDiscountCode.size
    }

}
