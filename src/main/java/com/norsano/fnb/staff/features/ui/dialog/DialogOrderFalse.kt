/*
 * Single-button dialog on the dialog_order_false layout, with no title bar and a transparent
 * background. Tapping tv_ok runs onRestartClickListener and then dismisses. The constructor lambda
 * is captured by clickListener at construction.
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

class DialogOrderFalse(
    mContext: Context,

    onRestartClickListener: () -> Unit
) : Dialog(mContext) {


    /**
     * Only tv_ok is wired in setupAction, so this is the only branch that can fire.
     */
    private val clickListener = View.OnClickListener { button ->
        when (button.id) {
            R.id.tv_ok -> {
                onRestartClickListener.invoke()
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        setContentView(R.layout.dialog_order_false)
        // setupAction needs the content view set first so that tv_ok can be found.
        setupAction()

    }

    private fun setupAction() {
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(
            clickListener,
        )
    }

}
