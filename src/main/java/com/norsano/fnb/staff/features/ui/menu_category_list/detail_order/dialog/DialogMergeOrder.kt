/*
 * Builds a cancel/confirm merge dialog once at construction, and the caller opens it for a given
 * position that is handed back to the listener on confirm. showPopupWindow stores the position
 * only when the dialog is not already showing, so a call made while it is open keeps the earlier
 * position. Both buttons close the dialog, but only confirm notifies the listener. onDestroy
 * dismisses and drops the dialog, after which showPopupWindow does nothing.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog
import kotlinx.android.synthetic.main.dialog_merge_order.view.*

class DialogMergeOrder(
    val context: Context,
    val isMergeQrOrder: Boolean = false,
    private val onClickItemListener: OnClickItemListener
) {
    private var mMoreCartPopup: AlertDialog? = null
    // Position saved by the last showPopupWindow call that actually opened the dialog; it starts
    // at 0 and is what onClickConfirm receives.
    private var position = 0


    init {

        val builder = AlertDialog.Builder(context)

        val v = LayoutInflater.from(context).inflate(
            R.layout.dialog_merge_order, null
        )
        builder.setView(v)

        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()

        v.btn_cancel.setOnClickListener {
            onDismiss()
        }
        v.btn_confirm.setOnClickListener {
            // The dialog is closed before the listener runs, so the listener may open another
            // dialog without this one still on screen.
            onDismiss()
            onClickItemListener.onClickConfirm(position)
        }

        if (isMergeQrOrder) {
            // Nếu là gộp hoá đơn QR thì cần đổi lại label
            v.txt_content.setText(R.string.title_des_merge_qr_order)
            v.btn_confirm.setText(R.string.confirm____)
        }
    }

    fun showPopupWindow(position: Int) {
        if (mMoreCartPopup != null && !mMoreCartPopup!!.isShowing) {
            this.position = position
            mMoreCartPopup?.show()
        }
    }

    fun onDestroy() {
        if (mMoreCartPopup != null) {
            mMoreCartPopup!!.dismiss()
        }

        mMoreCartPopup = null
    }

    private fun onDismiss() {
        if (mMoreCartPopup != null) {
            mMoreCartPopup!!.dismiss()
        }
    }

    interface OnClickItemListener {
        fun onClickConfirm(position: Int)
    }
}
