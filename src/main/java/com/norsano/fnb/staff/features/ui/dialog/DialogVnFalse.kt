/*
 * Shows a payment-failure message chosen by the type string, and when OK is tapped runs
 * onRestartClickListener and then closes. onCreate sets up an untitled, transparent window before
 * setContentView, after which setupAction wires the button and picks the text.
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
import com.norsano.fnb.staff.ConstantUI
import com.norsano.fnb.staff.R

/**
 * onRestartClickListener is only a constructor parameter, but the clickListener initializer
 * captures it, so it stays reachable after construction.
 */
class DialogVnFalse constructor(
    var type: String,
    mContext: Context,
    onRestartClickListener: () -> Unit,
) : Dialog(mContext) {

    private val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.tv_ok -> {
                // The restart action runs before the dialog is dismissed.
                onRestartClickListener()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_vnpay_false)
        setupAction()
    }

    /**
     * type is compared against the ConstantUI values in order; a value that matches none of them
     * gets the title_ocb_false text.
     */
    private fun setupAction() {
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(clickListener)
        if (type == ConstantUI.VN_PAY) {
            findViewById<TextView>(R.id.tv_content).setText(R.string.title_vnpay_false)
        } else if (type == ConstantUI.M_POS) {
            findViewById<TextView>(R.id.tv_content).setText(R.string.title_mpos_false)
        }else if (type == ConstantUI.TCB) {
            findViewById<TextView>(R.id.tv_content)
                .setText(R.string.title_tcb_false)
        }else if (type == ConstantUI.MB) {
            findViewById<TextView>(R.id.tv_content)
                .setText(R.string.title_mb_false)
        }else if (type == ConstantUI.ZALO) {
            findViewById<TextView>(R.id.tv_content)
                .setText(R.string.title_zalo_false)
        }else {
            findViewById<TextView>(R.id.tv_content).setText(R.string.title_ocb_false)
        }
    }

}
