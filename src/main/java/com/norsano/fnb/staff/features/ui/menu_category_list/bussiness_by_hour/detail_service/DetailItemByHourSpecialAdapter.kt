/*
 * A RecyclerView adapter that shows one row per special-price entry. Every row shares the same
 * timeBlock and timeUnit, which the caller sets before binding. Assigning a new list redraws all
 * rows.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemPriceSpecialDetailBinding
import com.norsano.fnb.staff.domain.model.cart.SPPriceSpecialView

class DetailItemByHourSpecialAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null timeBlock falls back to 1 when a row is bound.
     */
    var timeBlock: Int? = 0
    var timeUnit = ""

    /**
     * The setter logs the new size and calls notifyDataSetChanged, so any assignment rebinds every
     * visible row, even if the list is unchanged.
     */
    var items: List<SPPriceSpecialView> = listOf()
        set(value) {
            field = value
            println("kgm : ${items.size}")
            notifyDataSetChanged()
        }

    fun getItem(position: Int): SPPriceSpecialView {
        return items[position]
    }

    fun isEmpty() = items.isEmpty()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return DetailItemByHourSpecialViewHolder(
            ItemPriceSpecialDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates
     * DetailItemByHourSpecialViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DetailItemByHourSpecialViewHolder).bind(item, timeBlock = timeBlock ?: 1, timeUnit = timeUnit)
    }

    override fun getItemCount(): Int = items.size
}
