/*
 * Offers two choices after a printer error. The later button only closes the dialog. The now
 * button posts an EventNextHome carrying the PrinterFragment class on greenrobot's default
 * EventBus, for a subscriber to act on, and then closes the dialog. No setCancelable(false) call
 * is made here, so the back key can also close it without either branch running.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.ui.setting.print.PrinterFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome

import org.greenrobot.eventbus.EventBus

class DialogPrinterError(activity: Activity) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before setContentView, since the window only accepts feature requests before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(0))
        setContentView(R.layout.dialog_printer_error)
        setupAction()
    }

    private fun setupAction() {
        findViewById<TextView>(R.id.tv_change_money_restart_later).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_change_money_restart_now).setOnClickListener(clickListener)
    }

    private val clickListener: View.OnClickListener = View.OnClickListener {
        when (it.id) {
            R.id.tv_change_money_restart_later -> {
                dismiss()
            }
            R.id.tv_change_money_restart_now -> {
                // Navigate to the printer settings screen
                EventBus.getDefault()
                    .post(EventNextHome(PrinterFragment::class.java))
                dismiss()
            }
            else -> {
            }
        }
    }

}
