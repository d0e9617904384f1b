/*
 * Shows a non-cancelable print prompt with a checkbox and dismiss and retry buttons. onCreate sets
 * up a titleless window with a transparent background, inflates the layout and wires both buttons
 * to one listener. That listener runs the matching constructor callback and then closes the
 * dialog.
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

class DialogPrint(
    mContext: Context,
    private val onDismissClickListener: (isWarning: Boolean) -> Unit,
    private val onRetryClickListener: () -> Unit
) :
    Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(R.layout.dialog_set_pint_order)
        setCancelable(false)
        setupAction()
    }

    private fun setupAction() {
        // Clears the checkbox when onCreate runs, which is once per instance, so the dismiss
        // callback gets false unless the user ticks the box.
        findViewById<CheckBox>(R.id.cb_time).isChecked = false
        findViewById<TextView>(R.id.btn_dismiss).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.btn_retry).setOnClickListener(clickListener)
    }

    private val clickListener: View.OnClickListener = View.OnClickListener {

        when (it.id) {
            R.id.btn_dismiss -> {
                onDismissClickListener.invoke(findViewById<CheckBox>(R.id.cb_time).isChecked)
                this.dismiss()
            }
            R.id.btn_retry -> {
                onRetryClickListener.invoke()
                this.dismiss()
            }
        }
    }
}
