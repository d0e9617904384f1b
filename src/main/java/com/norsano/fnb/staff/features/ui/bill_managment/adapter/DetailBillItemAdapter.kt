/*
 * Shows a bill's ordered lines in one list that mixes combos, ordinary items and items billed by
 * the hour. getItemViewType sorts each Model into one of three view types, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder recomputes the type to cast both holder and
 * model back. Every element that is not a combo is cast to SPMOrderItem, so any other Model throws
 * ClassCastException. Each holder also gets the full list size.
 */
package com.norsano.fnb.staff.features.ui.bill_managment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailComboBinding
import com.norsano.fnb.staff.databinding.ItemDetailItemByHourBinding
import com.norsano.fnb.staff.databinding.ItemDetailItemNewBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem

class DetailBillItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These values only need to be distinct; they link getItemViewType to the branches in
         * onCreateViewHolder and onBindViewHolder.
         */
        private const val TYPE_ITEM = 1
        private const val TYPE_COMBO = 2
        private const val TYPE_ITEM_BY_HOUR = 3
    }

    /**
     * Only assigning a new list notifies; notifyDataSetChanged then rebinds every row. Changing
     * the contents behind the same reference shows nothing until the next notify.
     */
    var items: List<Model> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // Combos are tested first. For any other element, isBusinessByHour decides between the
        // hourly layout and the plain item layout.
        return when (val item = items[position]) {
            is SPMOrderCombo -> TYPE_COMBO
            else -> if ((item as SPMOrderItem).isBusinessByHour()) TYPE_ITEM_BY_HOUR else TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // The type is computed again from the model, so the holder and model casts match what
        // onCreateViewHolder built for this row.
        when (getItemViewType(position)) {
            TYPE_ITEM -> (holder as ItemViewHolder).bind(model as SPMOrderItem, itemCount)
            TYPE_ITEM_BY_HOUR -> (holder as ItemByHourViewHolder).bind(model as SPMOrderItem, itemCount)
            else ->
                with((holder as ComboViewHolder)) {
                    bind(adapterPosition, model as SPMOrderCombo, itemCount)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 or 3 falls to the combo layout, which covers TYPE_COMBO = 2.
        return when (viewType) {
            TYPE_ITEM -> {
                val binding = ItemDetailItemNewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemViewHolder(binding)
            }
            TYPE_ITEM_BY_HOUR -> {
                val binding = ItemDetailItemByHourBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ItemByHourViewHolder(binding)
            }
            else -> {
                val binding = ItemDetailComboBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ComboViewHolder(binding)
            }
        }
    }
}
