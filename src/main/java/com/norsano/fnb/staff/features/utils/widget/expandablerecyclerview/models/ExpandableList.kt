package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models

/**
 * The groups of an expandable list and which of them are open, with the mapping between the flat
 * adapter positions (group rows and the child rows of open groups) and group/child indexes.
 */
class ExpandableList(val groups: List<ExpandableGroup<*>>) {
    val expandedGroupIndexes = BooleanArray(groups.size)

    private fun rowCount(groupIndex: Int) = 1 + if (expandedGroupIndexes[groupIndex]) groups[groupIndex].itemCount else 0

    val visibleItemCount: Int
        get() = groups.indices.sumOf { rowCount(it) }

    // Group index and child index (-1 for the group row itself) of a flat position
    fun getUnflattenedPosition(flatPos: Int): Pair<Int, Int> {
        var rest = flatPos
        for (i in groups.indices) {
            if (rest < rowCount(i)) return i to rest - 1
            rest -= rowCount(i)
        }
        throw IndexOutOfBoundsException("Unknown position $flatPos")
    }

    fun getFlattenedGroupIndex(groupIndex: Int): Int = (0 until groupIndex).sumOf { rowCount(it) }
}
