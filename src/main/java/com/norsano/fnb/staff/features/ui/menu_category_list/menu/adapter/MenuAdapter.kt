/*
 * Holds the menus shown in a column, with the selection kept as isSelected flags on the items
 * themselves. updateList replaces the list and carries the previous selection over by clientId,
 * and setMenuSelected moves the flag. Both redraw every row. A tap only reports the holder's
 * position to the callback; the selection changes only through setMenuSelected.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.databinding.ItemMenuBinding
import com.norsano.fnb.staff.features.ui.bindingadapter.ListAdapterCallback
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

/** The menus at the left of the menu screen; one is selected and a tap selects another. */
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    var callback: ListAdapterCallback? = null
    var items: List<SPMenuModelView> = emptyList()
        /**
         * Any assignment redraws every row, even if the list is the same.
         */
        @SuppressLint("NotifyDataSetChanged") set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Index of the selected menu, or 0 when none is selected.
     */
    var mOldPosition = 0

    /** The list scrolls only when it holds more menus than fit on one screen. */
    var isScanScroll = false
        private set

    /**
     * Gives -1 when no menu is selected.
     */
    val positionMenuSelected: Int
        get() = items.indexOfFirst { it.isSelected }

    /**
     * Gives an empty string when none is selected; updateList treats an empty id as no previous
     * selection.
     */
    val idMenuSelected: String
        get() = items.find { it.isSelected }?.clientId ?: ""

    /** Keeps the menu selected before the refresh selected, when it is still in the list. */
    fun updateList(menus: List<SPMenuModelView>?, idMenuSelected: String, totalItemInOneScreen: Int) {
        val list = menus ?: emptyList()
        // For example, 12 menus with 10 per screen give true, and 10 give false.
        isScanScroll = list.size > totalItemInOneScreen
        // When the id is empty or not found, the new list keeps the flags it came with.
        list.find { it.clientId == idMenuSelected && idMenuSelected.isNotEmpty() }?.let { selected ->
            list.forEach { it.isSelected = it === selected }
        }
        // coerceAtLeast turns the -1 of "none selected" into 0.
        mOldPosition = list.indexOfFirst { it.isSelected }.coerceAtLeast(0)
        items = list
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMenuSelected(position: Int) {
        // Positions outside the list, such as NO_POSITION (-1), are ignored.
        if (position !in items.indices) return
        items.forEachIndexed { index, menu -> menu.isSelected = index == position }
        mOldPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuViewHolder(ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.binding.viewModel = items[position]
        // adapterPosition is read at tap time, so it follows rows that moved after binding.
        holder.binding.setOnClickListener { callback?.onItemCLickListener(holder.adapterPosition) }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size

    class MenuViewHolder(val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root)
}
