/*
 * Shows Model items in a RecyclerView, inflating each row from ItemSubCategoryBinding into a
 * SearchHolder. Assigning items replaces the list and redraws all rows. A row click goes to the
 * optional callback with the row's image view, the item and its position.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemSubCategoryBinding
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback

class SearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items = listOf<Model>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var callback: ListAdapterCallback? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = items[position]
        val searchHolder = holder as SearchHolder
        searchHolder.bind(category)
        searchHolder.binding.rootView.setOnClickListener {
            if (items.isEmpty()) return@setOnClickListener
            // Reads the position at click time rather than the bound one, so clicks follow rows
            // moved by later updates; getOrNull drops clicks whose position is -1 or past the
            // current list.
            val categoryClicked = items.getOrNull(searchHolder.adapterPosition) ?: return@setOnClickListener
            callback?.onCategoryItemClickListener(
                searchHolder.binding.imgItemMenu,
                categoryClicked,
                searchHolder.adapterPosition
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHolder {
        val binding: ItemSubCategoryBinding = ItemSubCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SearchHolder(binding)
    }
}
