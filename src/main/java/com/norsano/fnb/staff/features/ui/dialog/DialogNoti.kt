/*
 * Single-button message dialog that shows idText in tv_content on the dialog_select_table_false
 * layout. Tapping OK runs onRestartClickListener and then closes the dialog. The constructor
 * lambda is captured by clickListener, so it lives as long as the dialog.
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

class DialogNoti(
    val idText: String,
    mContext: Context,
    onRestartClickListener: () -> Unit
) : Dialog(mContext) {



    private val clickListener = View.OnClickListener { button ->
        when (button.id) {
            R.id.tv_ok -> {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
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
        // The layout must be set before setupAction and the text lookup, because findViewById
        // searches this content view.
        setContentView(R.layout.dialog_select_table_false)
        setupAction()
        findViewById<TextView>(R.id.tv_content).text = idText
    }

    private fun setupAction() {
        findViewById<TextView>(R.id.tv_ok).setOnClickListener(
            clickListener,
        )
    }

}
