/*
 * Shows a list of districts and narrows it by a search query. `itemCopy` holds the full list and
 * `items` holds the rows on screen. `filter` clears `items`, refills it from `itemCopy`, either
 * whole or through a predicate, and then redraws everything. `itemCopy` must be filled before
 * filtering, or every query leaves the list empty. Taps reach `onItemClick` with the holder's
 * position at the moment of the tap.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemDistrictBinding
import com.norsano.fnb.staff.domain.model.receiver.SPMDistrict
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.UnsignUtils
import com.norsano.fnb.staff.features.utils.ui.splitString
import java.util.Locale

class DistrictAdapter : RecyclerView.Adapter<DistrictViewHolder>() {

    var onItemClick: OnItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistrictViewHolder {
        return DistrictViewHolder(
            ItemDistrictBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DistrictViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.frameDistrict.setOnClickListener {
            // The position is read when the tap happens, so it matches the filtered list that is
            // shown now rather than the position at bind time.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    var items: MutableList<SPMDistrict> = arrayListOf()
    /**
     * Must be a separate list instance from `items`: `filter` clears `items` first, which would
     * also empty this list if both were the same object.
     */
    var itemCopy: MutableList<SPMDistrict> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        items.clear()
        when {
            // An empty query restores every district, in `itemCopy` order.
            query.isEmpty() -> {
                items.addAll(itemCopy)
            }
            else -> {
                val filterPredicate: (SPMDistrict) -> Boolean
                // The name and the query are both uppercased with the default locale and passed
                // through getUnsign. A district matches when the query appears in the name, or in
                // splitString of the name, so a query that differs only in letter case still
                // matches.
                filterPredicate = { district ->
                    UnsignUtils.getUnsign(district.name.uppercase(Locale.getDefault()))
                        .contains(
                            UnsignUtils.getUnsign(
                                query.uppercase(Locale.getDefault())
                            )
                        ) ||
                        UnsignUtils.getUnsign(
                            splitString(district.name
                                .uppercase(Locale.getDefault())
                            )
                        )
                            .contains(
                                UnsignUtils.getUnsign(
                                    query.uppercase(Locale.getDefault())
                                )
                            )
                }
                // Matching districts are appended to the now empty `items` in their `itemCopy`
                // order.
                itemCopy
                    .filterTo(items, filterPredicate)
            }
        }
        notifyDataSetChanged()
    }
}
