/*
 * Turns the groups into one flat list of rows for RecyclerView. ExpandableList maps each adapter
 * position to a group index and a child index, with -1 for the group row, and that pair picks the
 * view type, the holder and the bind call. A tap on a group row reaches onGroupClick through the
 * listener set on each group holder. ExpandCollapseController then flips the group's open flag and
 * calls back onGroupExpanded or onGroupCollapsed, which tell RecyclerView which rows came or went.
 */
package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners.ExpandCollapseListener
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners.OnGroupClickListener
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableGroup
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableList
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.viewholders.ChildViewHolder
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * A two-level list: group rows that open on a tap to show their child rows beneath them.
 */
abstract class ExpandableRecyclerViewAdapter<GVH : GroupViewHolder, CVH : ChildViewHolder>(groups: List<ExpandableGroup<*>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandCollapseListener, OnGroupClickListener {

    /**
     * Both are built from the constructor's groups, and the controller changes the same
     * ExpandableList the adapter reads, so positions and counts stay in step.
     */
    var expandableList = ExpandableList(groups)
    var expandCollapseController = ExpandCollapseController(expandableList, this)

    abstract fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): GVH
    abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CVH
    abstract fun onBindGroupViewHolder(holder: GVH, flatPosition: Int, group: ExpandableGroup<*>)
    abstract fun onBindChildViewHolder(holder: CVH, flatPosition: Int, group: ExpandableGroup<*>, childIndex: Int)

    /**
     * A child index below 0 marks a group row. For example, with group 0 open and holding 2
     * children, positions 0, 1 and 2 are group, child, child, and position 3 is the next group.
     */
    override fun getItemViewType(position: Int): Int =
        if (expandableList.getUnflattenedPosition(position).second < 0) GROUP else CHILD

    /**
     * Only group holders get this adapter as their click listener, so child rows have no tap
     * handling here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == GROUP) onCreateGroupViewHolder(parent, viewType).also { it.listener = this }
        else onCreateChildViewHolder(parent, viewType)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (groupIndex, childIndex) = expandableList.getUnflattenedPosition(position)
        val group = expandableList.groups[groupIndex]
        if (childIndex < 0) {
            holder as GVH
            onBindGroupViewHolder(holder, position, group)
            // The open or closed look is set on every bind because a recycled holder keeps the
            // state of the row it showed before.
            if (expandCollapseController.isGroupExpanded(groupIndex)) holder.expand() else holder.collapse()
        } else {
            onBindChildViewHolder(holder as CVH, position, group, childIndex)
        }
    }

    override fun getItemCount(): Int = expandableList.visibleItemCount

    /**
     * NO_POSITION comes from a holder no longer bound to a row; such taps change nothing and
     * return false.
     */
    override fun onGroupClick(flatPos: Int): Boolean =
        flatPos != RecyclerView.NO_POSITION && expandCollapseController.toggleGroup(flatPos)

    /**
     * positionStart is the first child row, so positionStart - 1 is the group row itself, redrawn
     * to show its new state. A group with no items only has that row changed; collapsing works the
     * same way.
     */
    override fun onGroupExpanded(positionStart: Int, itemCount: Int) {
        notifyItemChanged(positionStart - 1)
        if (itemCount > 0) notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onGroupCollapsed(positionStart: Int, itemCount: Int) {
        notifyItemChanged(positionStart - 1)
        if (itemCount > 0) notifyItemRangeRemoved(positionStart, itemCount)
    }

    /**
     * These are view types, and getItemViewType returns only these two.
     */
    companion object {
        const val GROUP = 2
        const val CHILD = 1
    }
}
