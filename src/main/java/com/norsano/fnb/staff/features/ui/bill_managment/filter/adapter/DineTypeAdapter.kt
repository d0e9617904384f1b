/*
 * Shows the dine-type options as a single-select list. initDineType builds five fixed entries and
 * marks the one whose type string equals the query's dineType. Taps reach onItemClick, whose
 * handler calls selectDineType, and getDineType() reads the chosen type back as a string.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.filter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.ItemFilterBinding
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.features.model.filter.DineTypeFilter
import com.norsano.fnb.staff.features.utils.OnItemClick

class DineTypeAdapter : RecyclerView.Adapter<DineTypeViewHolder>() {

    /**
     * Only assignment triggers a full redraw.
     */
    var items: List<DineTypeFilter> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onItemClick: OnItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DineTypeViewHolder =
        DineTypeViewHolder(
            ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DineTypeViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.rootView.setOnClickListener {
            // adapterPosition is read when the tap happens, so the index reflects the current
            // list.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun initDineType(context: Context, order: QueryOrder) {
        val dineType = order.dineType
        // The all entry has an empty type, so an empty dineType selects it, and choosing it makes
        // getDineType() return an empty string.
        val allLabel = DineTypeFilter("").apply {
            name = context.getString(R.string.all)
            isSelect = dineType.isEmpty()
        }

        val inStore = DineTypeFilter("dine_in").apply {
            name = context.getString(R.string.stay_in)
            isSelect = dineType == "dine_in"
        }

        val takeAway = DineTypeFilter("take_away").apply {
            name = context.getString(R.string.take_away)
            isSelect = dineType == "take_away"
        }

        val delivery = DineTypeFilter("shipping").apply {
            name = context.getString(R.string.delivery)
            isSelect = dineType == "shipping"
        }

        val channel = DineTypeFilter("channel").apply {
            name = context.getString(R.string.chanel_delivery)
            isSelect = dineType == "channel"
        }
        // If dineType matches none of the five strings, e.g. "foo", no entry is selected and
        // getDineType() returns an empty string.
        items = mutableListOf(
            allLabel,
            inStore,
            takeAway,
            delivery,
            channel
        )
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until items.size.
     */
    fun getDineType(position: Int): DineTypeFilter {
        return items[position]
    }

    fun getDineType(): String {
        return items.firstOrNull {
            it.isSelect
        }?.type ?: ""
    }

    /**
     * Marks only the given position and clears all the others; e.g. position 2 selects take_away
     * alone. A position outside the list clears every entry.
     */
    fun selectDineType(position: Int) {
        items.forEachIndexed { index, item ->
            item.isSelect = position == index
        }
        // The items are changed in place, so a full redraw is needed for the rows to show the new
        // state.
        notifyDataSetChanged()
    }
}
