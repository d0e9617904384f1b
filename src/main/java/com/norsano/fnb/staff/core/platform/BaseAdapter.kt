/*
 * Base RecyclerView adapter that keeps its items in an observable list: assigning a new list calls
 * resetData() and refreshes everything, while addItem, removeItem and replaceItem change the list
 * in place and send targeted notifications. Creation and binding send TYPE_EMPTY to the
 * empty-state hooks and every other view type to the item hooks.
 */
package com.norsano.fnb.staff.core.platform

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

abstract class BaseAdapter<E, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    /**
     * View-type ids form a descending chain of negative numbers starting at -1, so TYPE_CONTENT is
     * -2 and TYPE_GO_NEED_PRINTED is -12; they stay distinct as long as each is derived from the
     * one before it.
     */
    companion object {
        const val TYPE_EMPTY = -1
        const val TYPE_CONTENT = TYPE_EMPTY - 1
        const val TYPE_ADD = TYPE_CONTENT - 1
        const val TYPE_CONTENT_SPLIT = TYPE_ADD - 1
        const val TYPE_DISCOUNT = TYPE_CONTENT_SPLIT - 1
        const val TYPE_DELIVERY = TYPE_DISCOUNT - 1
        const val TYPE_GRAB = TYPE_DELIVERY - 1
        const val TYPE_GRAB_NEED_PRINTED = TYPE_GRAB - 1
        const val TYPE_COMBO = TYPE_GRAB_NEED_PRINTED - 1
        const val TYPE_SERVICE_ITEM = TYPE_COMBO - 1
        const val TYPE_GO = TYPE_SERVICE_ITEM - 1
        const val TYPE_GO_NEED_PRINTED = TYPE_GO - 1
    }

    /**
     * The observer fires only when the property is reassigned; add, remove or set calls on the
     * list itself do not trigger it.
     */
    internal var list: MutableList<E> by Delegates.observable(mutableListOf()) { _, _, _ ->
        resetData()
        notifyDataSetChanged()
    }
    internal var clickListener: (E) -> Unit = {}

    internal open fun resetData() {}

    /** Create view for empty state */
    abstract fun onCreateEmptyViewHolder(parent: ViewGroup, viewType: Int): VH

    /** Bind view for empty state */
    abstract fun onBindEmptyViewHolder(holder: VH, position: Int)

    /** Create view for item state */
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    /** Bind view for item state */
    abstract fun onBindItemViewHolder(holder: VH, position: Int)

    /**
     * Negative positions are ignored, and a position past the end throws from removeAt.
     */
    internal open fun removeItem(position: Int) {
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
            if (list.size > 0) {
                notifyItemRangeChanged(position, list.size - 1)
            }
        }
    }

    internal open fun addItem(data: E) {
        list.add(data)
        val lastIndex = list.size - 1
        notifyItemInserted(lastIndex)
    }

    /**
     * Matches by equals, so the first equal item is overwritten; returns -1 and sends no
     * notification when nothing matches.
     */
    internal fun replaceItem(data: E): Int {
        val position = list.indexOfFirst { data == it }
        if (position >= 0) {
            list[position] = data
            notifyItemChanged(position)
        }
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when {
        viewType == TYPE_EMPTY -> onCreateEmptyViewHolder(parent, viewType)
        else -> onCreateItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) = when {
        holder.itemViewType == TYPE_EMPTY -> onBindEmptyViewHolder(holder, position)
        else -> onBindItemViewHolder(holder, position)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int) = if (list.isEmpty()) TYPE_EMPTY else TYPE_CONTENT

    open fun getDataByPosition(position: Int): E {
        require(position < list.size && position >= 0) { "Position not valid" }
        return list[position]
    }

}
