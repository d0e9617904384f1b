/*
 * Shows carts as removable tags labelled by getNameForMerge. A tap hands the cart and its position
 * to the delete listener, which decides whether to call remove.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet
import com.norsano.fnb.staff.domain.model.cart.SPMCart

/**
 * The orders picked for merging; tapping one reports it for removal.
 */
class TagCartView(context: Context, attrs: AttributeSet? = null) : TagFlowLayout<SPMCart>(context, attrs) {

    /**
     * This is a fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnTagDeleteListener {
        fun onTagDeleted(view: TagCartView?, tag: SPMCart?, position: Int)
    }

    private var onTagDeleteListener: OnTagDeleteListener? = null

    fun setOnTagDeleteListener(listener: OnTagDeleteListener?) {
        onTagDeleteListener = listener
    }

    override val removable = true

    override fun label(tag: SPMCart): String = tag.getNameForMerge(context)

    /**
     * Nothing is removed here, and with no listener set a tap does nothing.
     */
    override fun onTagClick(tag: SPMCart, position: Int) {
        onTagDeleteListener?.onTagDeleted(this, tag, position)
    }
}
