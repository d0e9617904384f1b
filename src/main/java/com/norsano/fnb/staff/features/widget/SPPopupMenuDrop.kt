/*
 * A base drop-down popup over a list of E: subclasses name the layout and fill it in initView, and
 * showing it matches the anchor's width.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

abstract class SPPopupMenuDrop<E>(context: Context, var mList: List<E>) : PopupWindow(context) {

    init {
        // layoutId and initView run in the superclass init, before subclass property initializers,
        // so overrides cannot rely on subclass fields.
        contentView = LayoutInflater.from(context).inflate(layoutId(), null)
        isOutsideTouchable = true
        initView()
    }

    abstract fun layoutId(): Int

    open fun initView() {

    }

    override fun showAsDropDown(anchor: View) {
        width = anchor.width
        super.showAsDropDown(anchor, 0, 0)
    }
}
