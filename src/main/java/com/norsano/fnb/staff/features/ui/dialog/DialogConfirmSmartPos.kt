/*
 * Shows a title-less confirmation dialog with a transparent window background and two buttons.
 * Cancel dismisses it, and confirm calls callBack.onConfirmSmartPos without dismissing, so the
 * caller must close it if needed. When no callBack is set, confirm does nothing.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.norsano.fnb.staff.R

class DialogConfirmSmartPos(context: Context) : Dialog(context) {
    var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_cofirrm_smart_pos)
        findViewById<TextView>(R.id.btnCancelSmart).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.btnConfirm).setOnClickListener(onClickListener)
    }

    /**
     * Initialised during construction, so it already exists when onCreate attaches it to both
     * buttons.
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
           R.id.btnCancelSmart -> {
                dismiss()
            }
           R.id.btnConfirm -> {
                callBack?.onConfirmSmartPos()
            }
        }
    }

    interface CallBack {
        fun onConfirmSmartPos()
    }
}
