/*
 * Informational dialog with no title bar on a transparent window. It shows header in txt_title and
 * title in txt_content. Its single button, the view with id btn_logout, only dismisses it.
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

class DialogNotification(context: Context, val header: String, val title: String) :
    Dialog(context) {
    public var callBack: CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(R.layout.dialog_cofirrm_notification)

        findViewById<TextView>(R.id.btn_logout).setOnClickListener(
            onClickListener,
        )

        // Texts are assigned after setContentView, since these views exist only once the layout is
        // inflated.
        findViewById<TextView>(R.id.txt_title).text  = header

        findViewById<TextView>(R.id.txt_content).text  = title

    }

    private val onClickListener = View.OnClickListener { view ->
        when (view.id) {

            // Any other clicked id falls through the when with no action.
            R.id.btn_logout -> dismiss()
        }
    }

    interface CallBack {
        fun onLogoutCLickListener()
    }
}
