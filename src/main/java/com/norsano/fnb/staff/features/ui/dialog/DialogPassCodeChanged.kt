/*
 * Blocking dialog whose only way out is button_close. That button forwards to callBack's
 * onLogoutCLickListener without dismissing the dialog, so the callback's owner must close it or
 * move on.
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

/**
 * Non-cancelable popup shown when the activation code has changed
 */
class DialogPassCodeChanged(context: Context) : Dialog(context) {
    public var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_active_code_changed)
        // Together, these two calls stop back presses and outside taps from closing the dialog.
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.button_close).setOnClickListener(
            View.OnClickListener {
                // With no callBack set, the close button does nothing and the dialog stays up.
                callBack?.onLogoutCLickListener()
            }
        )
    }

    interface CallBack {
        fun onLogoutCLickListener()
    }
}
