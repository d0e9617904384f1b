/*
 * Shows a non-cancelable printer-connection message, built the same way as the print prompt. It
 * uses a titleless transparent window with a checkbox and two buttons, and each button runs its
 * callback before closing the dialog. Because onCreate clears the checkbox only once per instance,
 * updateView lets a caller clear it again before showing the same dialog a second time.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.TextView

import com.norsano.fnb.staff.R

class DialogPrintConnect(
    mContext: Context,
    private val onDismissClickListener: (isWarning: Boolean) -> Unit,
    private val onRetryClickListener: () -> Unit
) :
    Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(R.layout.dialog_message_connect_print)
        setCancelable(false)
        setupAction()
    }

    fun updateView() {
        // The safe call skips the reset when findViewById returns null, as it can before the
        // layout has been set.
        findViewById<CheckBox>(R.id.cb_time_message)?.apply {
            isChecked = false
        }
    }

    private fun setupAction() {

        findViewById<CheckBox>(R.id.cb_time_message).isChecked = false

        findViewById<TextView>(R.id.btn_dismiss).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.btn_retry).setOnClickListener(clickListener)

    }

    private val clickListener: View.OnClickListener = View.OnClickListener {

        when (it.id) {
            R.id.btn_dismiss -> {
                onDismissClickListener.invoke(findViewById<CheckBox>(R.id.cb_time_message).isChecked)
                this.dismiss()
            }
            R.id.btn_retry -> {
                onRetryClickListener.invoke()
                this.dismiss()
            }
        }
    }
}
