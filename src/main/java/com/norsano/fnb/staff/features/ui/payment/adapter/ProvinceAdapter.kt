/*
 * Shows a searchable list of provinces. itemCopy holds the full list and items holds the rows on
 * screen. filter rebuilds items from itemCopy, so itemCopy must be filled before any search. Row
 * clicks are sent to onItemClick with the view and the holder's position at click time.
 */
package com.norsano.fnb.staff.features.ui.payment.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemProvinceBinding
import com.norsano.fnb.staff.domain.model.receiver.SPMProvince
import com.norsano.fnb.staff.features.utils.OnItemClick
import com.norsano.fnb.staff.features.utils.UnsignUtils
import com.norsano.fnb.staff.features.utils.ui.splitString
import java.util.Locale

class ProvinceAdapter : RecyclerView.Adapter<ProvinceViewHolder>() {
    var onItemClick: OnItemClick? = null
    var items: MutableList<SPMProvince> = mutableListOf()
    var itemCopy = mutableListOf<SPMProvince>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        return ProvinceViewHolder(
            ItemProvinceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        holder.bind(items[position])
        holder.binding.frameProvince.setOnClickListener {
            // adapterPosition is read when the click happens, so it reflects the row's current
            // place rather than its place at bind time.
            onItemClick?.onItemClickListener(it, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String) {
        // An empty query restores every province from itemCopy.
        items.clear()
        if (query.isEmpty()) {
            items.addAll(itemCopy)
        } else {
            for (data in itemCopy) {
                // Name and query are both uppercased with the default locale and passed through
                // UnsignUtils.getUnsign, so case never affects a match. A province matches when
                // either its whole name or the splitString form of it contains the query.
                if (UnsignUtils.getUnsign(data.name.uppercase(Locale.getDefault())).contains(
                        UnsignUtils.getUnsign(
                            query.uppercase(Locale.getDefault())
                        )
                    )
                        || UnsignUtils.getUnsign(
                        splitString(
                            data.name.uppercase(
                                Locale.getDefault()
                            )
                        )
                    ).contains(
                        UnsignUtils.getUnsign(
                            query.uppercase(
                                Locale.getDefault()
                            )
                        )
                    )
                ) {
                    items.add(data)
                }
            }
        }
        notifyDataSetChanged()
    }
}
