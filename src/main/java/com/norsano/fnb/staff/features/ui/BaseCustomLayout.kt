package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

/**
 * A compound view made from one layout (getLayoutId) inflated into itself. Once inflated from XML
 * (subclass fields are set by then), its styleable attributes are handed to initDataFromStyleable
 * and updateUI sets the views up.
 */
abstract class BaseCustomLayout(context: Context, private val attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    init {
        LayoutInflater.from(context).inflate(getLayoutId(), this, true)
    }

    abstract fun getLayoutId(): Int

    // The styleable read from the XML attributes, or null when the view has none
    open fun getStyleableId(): IntArray? = null

    open fun initDataFromStyleable(a: TypedArray) {}

    open fun updateUI() {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        getStyleableId()?.let { styleable ->
            val a = context.obtainStyledAttributes(attributeSet, styleable)
            try {
                initDataFromStyleable(a)
            } finally {
                a.recycle()
            }
        }
        updateUI()
    }
}
