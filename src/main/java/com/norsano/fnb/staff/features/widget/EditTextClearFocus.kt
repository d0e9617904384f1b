/*
 * An EditText that calls updateFlagLimit on an optional listener when the back key reaches it
 * before the input method does, then returns the default handling result.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.EditText

open class EditTextClearFocus : EditText {
    var mListenerFlag : OnUpdateFlagLimitListener? = null
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // There is no action check, so both the down and the up event of one back press can
        // trigger the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mListenerFlag?.updateFlagLimit()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
