/*
 * Warns about the shift with two buttons, each of which reports to the optional callBack and then
 * closes the dialog: cancel calls onCLickListener and logout calls onCLickNavigationListener.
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

class DialogWarningShift(context: Context) : Dialog(context) {
    var callBack: CallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, and the transparent
        // background lets the layout's own shape show.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_warning_shift)
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener(onClickListener)
        findViewById<TextView>(R.id.btn_logout).setOnClickListener(onClickListener)
    }

    /**
     * Although it is declared after onCreate, this is set at construction, so it exists by the
     * time onCreate gives it to the buttons; with callBack null, the buttons only dismiss.
     */
    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_cancel -> {
                callBack?.onCLickListener()
                dismiss()
            }
            R.id.btn_logout -> {
                callBack?.onCLickNavigationListener()
                dismiss()
            }
        }
    }

    interface CallBack {
        fun onCLickListener()
        fun onCLickNavigationListener()
    }
}
