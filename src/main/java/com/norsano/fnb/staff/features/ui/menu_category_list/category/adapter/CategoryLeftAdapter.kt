/*
 * Feeds a single-selection category strip from a list of CategoryModelNewView rows. Real rows are
 * inflated with ItemCategoryNewBinding, and rows whose isPlaceHolder is true get an unbound
 * placeholder layout. updateList pads short lists and can preselect a category by clientId.
 * setMenuSelected moves the single isSelected flag, refreshes everything and scrolls so the chosen
 * row sits near the middle of the visible range. mOldPosition and the layout manager captured on
 * attach are the state shared between these steps.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemCategoryNewBinding
import com.norsano.fnb.staff.databinding.ItemMenuPlaceHolderBinding
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelNewView
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter.MenuViewPlaceHolder

class CategoryLeftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var callback: ListAdapterCallback? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Index of the row currently flagged selected; starts at 0 and is only trusted while it is
     * still inside items.indices.
     */
    var mOldPosition = 0
    /**
     * clientId of the first row with isSelected set, or "" when no row is selected or that row's
     * clientId is null.
     */
    val idMenuSelected: String
        get() = if (items.find { it.isSelected }?.model?.clientId != null) items.find { it.isSelected }?.model?.clientId
            ?: "" else ""

    fun getItem(position: Int): CategoryModelNewView {
        return items[position]
    }

    /**
     * The list passed in is extended in place, so the caller's list gains the padding rows too; a
     * null list yields an empty adapter.
     */
    fun updateList(menus: MutableList<CategoryModelNewView>?, idMenuSelected: String = "") {
        if (idMenuSelected.isNotEmpty()) {
            // Rows still missing to reach eight, e.g. 5 menus gives 3; when the list has eight or
            // more, this is zero or negative and nothing is added.
            val numberOfItems = 8 - (menus?.size ?: 0)
            // Looked up before padding, which only appends, so the index still points at the same
            // row afterwards; -1 means no match and null means no list.
            val firstElementPosition = menus?.indexOfFirst { it.model?.clientId == idMenuSelected }
            // The inclusive range 0..numberOfItems runs numberOfItems + 1 times, so 5 menus get 4
            // extra rows and end at 9.
            if (numberOfItems > 0){
                (0..numberOfItems).forEach { _ ->
                    menus?.add(CategoryModelNewView(SPMCategory(),arrayListOf()))
                }
            }
            // Assigned before setMenuSelected runs, because that method reads and flags rows
            // through items.
            items = menus ?: arrayListOf()
            firstElementPosition?.takeIf { it != -1 }?.let {
                setMenuSelected(it)
            }
        } else {
            //bổ sung số item placeholder nếu ko đủ.
            val numberOfItems = 8 - (menus?.size ?: 0)
            if (numberOfItems > 0){
                // Same count as the other branch: (0..3).count() is 4, so 5 menus also become 9
                // rows here.
                repeat((0..numberOfItems).count()){
                    menus?.add(CategoryModelNewView(SPMCategory(),arrayListOf()))
                }
            }
            items = menus ?: arrayListOf()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items[position].isPlaceHolder) TYPE_PLACE_HOLDER else TYPE_NORMAL
    }

    companion object {
        private const val TYPE_NORMAL = 0
        private const val TYPE_PLACE_HOLDER = 1
    }

    /**
     * Placeholder holders are left unbound; only normal rows receive their model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            val item = items[position]
            (holder as CategoryNewViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_NORMAL) {
            val binding = ItemCategoryNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = CategoryNewViewHolder(binding, callback)
        } else {
            val binding =
                ItemMenuPlaceHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            holder = MenuViewPlaceHolder(binding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Stored so setMenuSelected can centre the selection; the cast throws if the RecyclerView
        // uses anything other than a LinearLayoutManager.
        layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    /**
     * position is not range-checked, so it must be a valid index into items.
     */
    fun setMenuSelected(position: Int) {
        // The old index may no longer exist after a shorter list was set, so it is cleared only
        // when still in range.
        if (mOldPosition in items.indices)
            getItem(mOldPosition).isSelected = false
        mOldPosition = position
        getItem(position).isSelected = true
        notifyDataSetChanged()
        // Half the number of visible rows; with rows 2 to 10 visible this is 4, so selecting 7
        // scrolls row 3 to the top and leaves 7 about mid-screen. Before attach the layout manager
        // is null, the value is 0 and no scroll happens.
        val itemCount = ((layoutManager?.findLastVisibleItemPosition()
            ?: 0) - (layoutManager?.findFirstVisibleItemPosition() ?: 0)) / 2
        layoutManager?.scrollToPositionWithOffset(
            if ((position - itemCount) < 0) 0 else position - itemCount,
            0
        )
    }

    /**
     * Every assignment redraws the whole list; there is no diffing.
     */
    var items: List<CategoryModelNewView> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
}
