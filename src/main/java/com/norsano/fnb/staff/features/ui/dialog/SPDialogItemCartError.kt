/*
 * Shows a title-less dialog whose heading names an item and a cart through a format string, and
 * whose single button runs the optional actionConfirm and then closes the dialog. Tapping outside
 * cancels it without running actionConfirm.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView

import com.norsano.fnb.staff.R

class SPDialogItemCartError(
    context: Context,
    var nameItem: String,
    var nameCart: String,
    var actionConfirm: (() -> Unit)? = null
) :
    Dialog(context) {

    var callBack: DialogPassCodeChanged.CallBack? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own shape visible.
        window?.setBackgroundDrawable(ColorDrawable((android.graphics.Color.TRANSPARENT)))
        setContentView(R.layout.dialog_item_cart_error)
        setCanceledOnTouchOutside(true)
        findViewById<TextView>(R.id.tvTitle).text = context.getString(
            R.string.sp_title_item_cart_error_1,
            nameItem,
            nameCart
        )

        // The callback runs before dismiss, and a null actionConfirm just closes the dialog.
        findViewById<TextView>(R.id.sp_button_cash_start_season).setOnClickListener {
            actionConfirm?.apply { this.invoke() }
            dismiss()
        }
    }

}
