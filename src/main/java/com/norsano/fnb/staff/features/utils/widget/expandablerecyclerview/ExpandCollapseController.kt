package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview

import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.listeners.ExpandCollapseListener
import com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models.ExpandableList

/**
 * Opens and closes groups of [expandableList] and tells [listener] which rows came or went.
 */
class ExpandCollapseController(private val expandableList: ExpandableList, private val listener: ExpandCollapseListener) {

    // Toggles the group at [flatPos]; true when it is open afterwards
    fun toggleGroup(flatPos: Int): Boolean {
        val groupIndex = expandableList.getUnflattenedPosition(flatPos).first
        val groupPos = expandableList.getFlattenedGroupIndex(groupIndex)
        val count = expandableList.groups[groupIndex].itemCount
        val open = !expandableList.expandedGroupIndexes[groupIndex]
        expandableList.expandedGroupIndexes[groupIndex] = open
        if (open) listener.onGroupExpanded(groupPos + 1, count) else listener.onGroupCollapsed(groupPos + 1, count)
        return open
    }

    fun isGroupExpanded(groupIndex: Int): Boolean = expandableList.expandedGroupIndexes[groupIndex]
}
