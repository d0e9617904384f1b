/*
 * Shows a two-button confirmation dialog for changing an item. Cancel only dismisses it; confirm
 * dismisses it first and then runs the confirmChange callback. showPopupWindow skips showing when
 * the dialog is already visible. Do not call showPopupWindow after onDestroy, because the dialog
 * reference is then null and is dereferenced with !!.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog

class DialogConfirmChangeItem(
    val context: Context,
    val confirmChange: () -> Unit
) {
    var mMoreCartPopup: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(context)
        // The view is inflated with no parent because AlertDialog supplies the container through
        // setView.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_change, null)
        builder.setView(view)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { onDismiss() }
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener { onDismiss(); confirmChange() }
    }

    fun showPopupWindow() {
        // takeIf returns null while the dialog is showing, so a second call does not show it
        // again.
        mMoreCartPopup!!.takeIf {
            !it.isShowing
        }?.apply {
            mMoreCartPopup?.show()
        }
    }

    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    private fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

}
