/*
 * Confirmation dialog with no title bar on a transparent window. The cancel button closes it,
 * while the logout button only forwards to callBack and leaves closing to the callback's owner.
 * One listener serves both buttons by switching on the view id.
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

class DialogLogout(context: Context) : Dialog(context) {
    /**
     * With no callBack set, the logout button does nothing.
     */
    public var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_cofirrm)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
            onClickListener
        )
        findViewById<TextView>(R.id.btn_logout).setOnClickListener(
            onClickListener
        )

    }

    /**
     * Declared after onCreate but initialized at construction, so it is ready before onCreate
     * attaches it to the buttons.
     */
    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_logout -> {
                callBack?.onLogoutCLickListener()
            }
        }
    }

    interface CallBack {
        fun onLogoutCLickListener()
    }
}
