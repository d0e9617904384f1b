/*
 * Shows an alert dialog asking the user to confirm a change to the discount named by nameDiscount.
 * Confirm closes the dialog and then runs changeDiscount, while cancel only closes it. Call
 * showPopupWindow to display the dialog and onDestroy to release it. showPopupWindow must not be
 * called after onDestroy, because it asserts the dialog is non-null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog

class DialogConditionDiscount(val context: Context, val nameDiscount: String, val changeDiscount: () -> Unit) {
    var mMoreCartPopup: AlertDialog? = null

    init {
        val moreCartBuilder = AlertDialog.Builder(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_condition_discount, null)
        moreCartBuilder.setView(view)
        mMoreCartPopup = moreCartBuilder.create()
        mMoreCartPopup?.initDialog()

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { onDismiss() }

        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The dialog is closed before the callback runs, so the callback starts with the
            // prompt already gone.
            onDismiss()
            changeDiscount.invoke()
        }

        // The condition_discount_desc resource is formatted with nameDiscount as its argument.
        view.findViewById<TextView>(R.id.txt_content).text = context.getString(R.string.condition_discount_desc, nameDiscount)

    }

    fun showPopupWindow() {
        // This check keeps a repeated call from showing a dialog that is already open.
        if (!mMoreCartPopup!!.isShowing) {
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
