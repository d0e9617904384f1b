/*
 * Shows a popup built from its own layout, with no title and a transparent window background.
 * messageId, when given, replaces the description text. Back presses and outside taps are refused,
 * so the close button is the only action; it calls the callback and does not dismiss the dialog
 * itself.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import androidx.annotation.StringRes
import com.norsano.fnb.staff.R

/**
 * Non-cancelable popup telling the user the session ended (activation code or host mode
 * changed); its only button logs out through the callback.
 */
class DialogActiveCodeChanged(context: Context, @StringRes private val messageId: Int? = null) : Dialog(context) {
    private var callBack: CallBack? = null

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_active_code_changed)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        messageId?.let { findViewById<TextView?>(R.id.text_view_description)?.setText(it) }
        // If setCallBack was never called, this tap does nothing.
        findViewById<TextView>(R.id.button_close).setOnClickListener { callBack?.onLogoutCLickListener() }
    }

    interface CallBack {
        fun onLogoutCLickListener()
    }
}
