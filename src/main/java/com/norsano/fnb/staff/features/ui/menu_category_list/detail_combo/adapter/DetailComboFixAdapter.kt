/*
 * Shows the items of a combo in a RecyclerView, one row per SPItemModelView. Each row is inflated
 * from ItemDetailComboFixBinding and bound by DetailComboFixViewHolder. Replacing the items list
 * redraws every row.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norsano.fnb.staff.databinding.ItemDetailComboFixBinding
import com.norsano.fnb.staff.features.model.order.SPItemModelView

class DetailComboFixAdapter : RecyclerView.Adapter<DetailComboFixViewHolder>() {
    /**
     * Any assignment, even of the same list, redraws every row through notifyDataSetChanged.
     */
    var items: List<SPItemModelView> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getItem(position: Int): SPItemModelView {
        return items[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailComboFixViewHolder {
        val binding = ItemDetailComboFixBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DetailComboFixViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DetailComboFixViewHolder, position: Int) {
        holder.bind(items[position])

        // With three items, rows 0 and 1 show the divider and row 2 hides it. INVISIBLE keeps the
        // divider's space. This is set on every bind because a recycled row may have been the last
        // one before.
        holder.binding.viewBottom.visibility =
            if (position != itemCount - 1) View.VISIBLE else View.INVISIBLE
    }
}
