/*
 * Shows a two-button confirmation dialog for completing the cart and reports confirmation through
 * OnClickItemListener. Confirm dismisses the dialog before calling onClickConfirm; cancel only
 * dismisses it. showPopupWindow checks for null first, so calling it after onDestroy does nothing
 * instead of failing. onDismiss is public, so callers can close the dialog without releasing it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog

class DialogConfirmCompleteCart(
        val context: Context,
        private val onClickItemListener: OnClickItemListener
) {

    interface OnClickItemListener {
        fun onClickConfirm(
        )
    }

    /**
     * The dialog is created in init and set to null only by onDestroy.
     */
    private var mMoreCartPopup: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_complete_cart, null)
        builder.setView(view)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { onDismiss() }
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener { onDismiss(); onClickItemListener.onClickConfirm() }
    }

    fun showPopupWindow() {
        if (mMoreCartPopup != null)
            // The dialog is shown only when it exists and is not already visible.
            mMoreCartPopup!!.takeIf {
                !it.isShowing
            }?.apply {
                mMoreCartPopup?.show()
            }
    }

    /**
     * Dismisses the dialog and drops the reference; later show or dismiss calls do nothing.
     */
    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

}
