/*
 * Confirmation dialog whose title is the title_mark_as_read_notify string formatted with total,
 * shown with no title bar on a transparent window. Cancel closes it, while yes only calls callBack
 * and does not dismiss, so the callback's owner must close it.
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

class DialogMarkAsReadNotification(context: Context, val total: Int) : Dialog(context) {
    public var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_mark_as_read_notification)
        // total fills the string's format placeholder, so a total of 3 puts 3 into the title.
        findViewById<TextView>(R.id.txt_title).text = context.getString(R.string.title_mark_as_read_notify, total)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(
            onClickListener
        )
        findViewById<TextView>(R.id.btn_yes).setOnClickListener(
            onClickListener
        )

    }

    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_yes -> {
                // If callBack is null, the yes button has no effect and the dialog stays open.
                callBack?.onCLickListener()
            }
        }
    }

    interface CallBack {
        fun onCLickListener()
    }
}
