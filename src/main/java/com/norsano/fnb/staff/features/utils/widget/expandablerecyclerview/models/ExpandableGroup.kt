package com.norsano.fnb.staff.features.utils.widget.expandablerecyclerview.models

/**
 * A group row of an expandable list with its child [items].
 */
open class ExpandableGroup<T>(val title: String?, items: List<T>?) {
    val items: List<T> = items ?: emptyList()

    val itemCount: Int
        get() = items.size
}
