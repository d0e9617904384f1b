/*
 * Behaves like EditTextClearFocus on a Material TextInputEditText: any back key event seen before
 * the input method, down or up, calls updateFlagLimit on mListenerFlag if it is set, and then
 * default handling decides the result.
 */
package com.norsano.fnb.staff.features.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText

class EditTextInputClearFocus(context: Context,attr:AttributeSet) : TextInputEditText(context,attr) {

    var mListenerFlag : OnUpdateFlagLimitListener? = null

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mListenerFlag?.updateFlagLimit()
        }
        return super.onKeyPreIme(keyCode, event)
    }

}
