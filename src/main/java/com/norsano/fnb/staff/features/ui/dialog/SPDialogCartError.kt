/*
 * A plain message dialog built from dialog_cart_error on a transparent window; its single button
 * runs the optional actionConfirm and then closes it, while a touch outside closes it without
 * running the action.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.norsano.fnb.staff.R

class SPDialogCartError(context: Context , private var actionConfirm: (() -> Unit)? = null) : Dialog(context){

    var callBack: DialogPassCodeChanged.CallBack? = null

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, otherwise the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(R.layout.dialog_cart_error)
        setCanceledOnTouchOutside(true)

        findViewById<TextView>(R.id.sp_button_cash_start_season).setOnClickListener {
            actionConfirm?.invoke()
            dismiss()
        }
    }

}
