/*
 * Shows a plain Dialog with a transparent window background and two buttons, cancel and retry,
 * that only forward their clicks to the listener. Neither button closes the dialog, so the caller
 * decides when to hide it, for example through onDestroy. showPopupWindow throws once onDestroy
 * has cleared the dialog.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import com.norsano.fnb.staff.R

class DialogErrorPrintOrder (
    val context: Context,
    private val onClickItemListener:OnClickItemListener) {
    private var mMoreCartPopup: Dialog? = null
    fun showPopupWindow() {
        mMoreCartPopup!!.show()
    }
    init {
        mMoreCartPopup = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_set_pint_order, null)
        mMoreCartPopup?.setContentView(view)
        // The transparent window lets the layout's own background shape show at the edges.
        mMoreCartPopup!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Unlike DialogSaveOrder, this does not dismiss before calling back.
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onClickItemListener.onClickCancel()
        }

        view.findViewById<TextView>(R.id.btn_retry).setOnClickListener {
            onClickItemListener.onClickRetry()
        }

    }
    fun onDestroy(){
        if(mMoreCartPopup != null){
            mMoreCartPopup!!.dismiss()
            mMoreCartPopup = null
        }
    }

    interface OnClickItemListener {
        fun onClickRetry()
        fun onClickCancel()
    }
}
