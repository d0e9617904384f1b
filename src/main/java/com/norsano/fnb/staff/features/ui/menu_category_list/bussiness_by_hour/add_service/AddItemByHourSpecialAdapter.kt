/*
 * A RecyclerView adapter that shows one row per special variant price. Each row receives the
 * shared time block and time unit. Setting items redraws every row.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemPriceSpecialPolicyBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartVariantPrice

class AddItemByHourSpecialAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<SPMCartVariantPrice> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Changing timeBlock or timeUnit does not notify the adapter, so set them before items to have
     * the new values shown on every row.
     */
    var timeBlock: Int? = 0
    var timeUnit: String = ""

    fun getItem(position: Int): SPMCartVariantPrice {
        return items[position]
    }

    fun isEmpty() = items.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemPriceSpecialPolicyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddItemByHourSpecialViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as AddItemByHourSpecialViewHolder).bind(item, timeBlock?:1, timeUnit)
    }

    override fun getItemCount(): Int = items.size

}
