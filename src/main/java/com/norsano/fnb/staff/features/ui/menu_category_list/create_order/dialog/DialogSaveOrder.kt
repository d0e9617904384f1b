/*
 * Shows a plain Dialog that offers three choices for an order: continue, cancel and save. Continue
 * only closes the dialog, while cancel and save close it and then notify the listener. The dialog
 * is built once in init and can be shown again until onDestroy drops it. Because showPopupWindow
 * uses a safe call, calling it after onDestroy does nothing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import com.norsano.fnb.staff.R

class DialogSaveOrder(
    val context: Context,
    private val onClickItemListener: OnClickItemListener) {
    private var mMoreCartPopup: Dialog? = null
    private var xOffValue = 0
    fun showPopupWindow() {
        mMoreCartPopup?.show()
    }
    init {
        mMoreCartPopup = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_save_order, null)
        mMoreCartPopup?.setContentView(view)
        mMoreCartPopup!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Continue reports nothing to the listener, so the caller cannot tell it apart from a
        // dismissal.
        view.findViewById<TextView>(R.id.btn_continue).setOnClickListener {
            onDismiss()
        }

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onDismiss()
            onClickItemListener.onClickCancel()
        }

        view.findViewById<TextView>(R.id.btn_save).setOnClickListener {
            // The dismiss comes before the callback, so the dialog is already closing when the
            // listener runs.
            onDismiss()
            onClickItemListener.onClickSave()
        }


    }
    fun onDestroy(){
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    private fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

    interface OnClickItemListener {
        fun onClickSave()
        fun onClickCancel()
    }
}
