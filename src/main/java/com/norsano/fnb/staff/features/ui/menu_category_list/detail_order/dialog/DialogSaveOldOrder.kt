/*
 * Wraps a plain Dialog with continue, cancel and save buttons; each one closes the dialog and then
 * calls the matching listener method. The dialog is built in init and reused by showPopupWindow
 * until onDestroy releases it. Exceptions thrown while showing or destroying are logged and
 * swallowed, not passed to the caller.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import com.norsano.fnb.staff.R
import kotlinx.android.synthetic.main.dialog_save_order_old.view.*

class DialogSaveOldOrder(
    val context: Context,
    private val onClickItemListener: OnClickItemListener
) {
    private var mMoreCartPopup: Dialog? = null

    init {

        mMoreCartPopup = Dialog(context)

        val v = LayoutInflater.from(context).inflate(
            R.layout.dialog_save_order_old, null
        )
        mMoreCartPopup?.setContentView(v)
        // Clears the window's default background so that only the inflated layout is drawn.
        mMoreCartPopup?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        v.btn_continue.setOnClickListener {
            onDismiss()
            onClickItemListener.onClickConTinue()
        }
        v.btn_cancel.setOnClickListener {
            onDismiss()
            onClickItemListener.onClickCancel()
        }

        v.btn_save.setOnClickListener {
            onDismiss()
            onClickItemListener.onClickSave()
        }
    }

    interface OnClickItemListener {
        fun onClickConTinue()
        fun onClickCancel()
        fun onClickSave()
    }

    fun showPopupWindow() {
        try {
            // Does nothing once the dialog has been released or while it is already open, so
            // repeated calls do not show it twice.
            if (mMoreCartPopup != null && !mMoreCartPopup!!.isShowing) {
                mMoreCartPopup?.show()
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }

    }

    fun onDestroy() {
        try {
            if (mMoreCartPopup != null) {
                mMoreCartPopup!!.dismiss()
            }

            mMoreCartPopup = null
        }  catch (e: Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }

    }

    // Unlike onDestroy, this keeps the dialog reference, so showPopupWindow can open the same
    // dialog again later.
    fun onDismiss() {
        if (mMoreCartPopup != null) {
            mMoreCartPopup!!.dismiss()
        }
    }
}
