/*
 * Shows tables as removable tags labelled with their model's name. A tap passes the table and its
 * position to the delete listener.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet
import com.norsano.fnb.staff.features.ui.home.area.TableModelView

/**
 * The tables picked for an order; tapping one reports it for removal.
 */
class TagView(context: Context, attrs: AttributeSet? = null) : TagFlowLayout<TableModelView>(context, attrs) {

    /**
     * This is a plain interface, unlike the one in TagCartView, so Kotlin callers implement it
     * with an object expression rather than a lambda.
     */
    interface OnTagDeleteListener {
        fun onTagDeleted(view: TagView?, tag: TableModelView?, position: Int)
    }

    private var onTagDeleteListener: OnTagDeleteListener? = null

    fun setOnTagDeleteListener(listener: OnTagDeleteListener?) {
        onTagDeleteListener = listener
    }

    override val removable = true

    override fun label(tag: TableModelView): String = tag.model.name

    /**
     * The tag stays until the listener calls remove or addTags, and with no listener set a tap
     * does nothing.
     */
    override fun onTagClick(tag: TableModelView, position: Int) {
        onTagDeleteListener?.onTagDeleted(this, tag, position)
    }
}
