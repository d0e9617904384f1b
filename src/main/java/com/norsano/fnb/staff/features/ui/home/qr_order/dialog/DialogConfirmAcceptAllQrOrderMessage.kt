/*
 * Builds a confirmation dialog from dialog_accept_all_qr_order once, during construction, and runs
 * the caller's callback when confirm is tapped. The init block inflates the layout, optionally
 * swaps in the texts, and wires both buttons. After that, show displays the dialog, onDismiss
 * hides it so it can be shown again, and onDestroy hides it and drops it for good.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog

class DialogConfirmAcceptAllQrOrderMessage(
    val context: Context,
    var subTitle: String = "",
    var onClickConfirm: (() -> Unit)? = null,
)  {
    private var textReason =""
    private var mMoreCartPopup: AlertDialog? = null
    init {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_accept_all_qr_order, FrameLayout(context))
        builder.setView(dialogView)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()
        // subTitle is read only here, so assigning it after construction does not change the
        // dialog, and an empty value keeps the layout's own title and content.
        if(subTitle.isNotEmpty()){
            dialogView.findViewById<TextView>(R.id.tvContent).text = subTitle
            dialogView.findViewById<TextView>(R.id.tvTitle).text =  context.getString(R.string.sp_title_payment_all)
        }

        dialogView.findViewById<TextView>(R.id.btn_confirm).isClickable = true

        dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onDismiss()
        }
        dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            // The dialog is hidden before the callback runs, and onClickConfirm is read at tap
            // time, so it may be assigned after construction.
            onDismiss()
            onClickConfirm?.invoke()
        }
    }

    fun show(){
        // This must not be called after onDestroy, because the popup is then null and the !!
        // throws.
        if(!mMoreCartPopup!!.isShowing){
            mMoreCartPopup?.show()
        }
    }

    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        // With the reference cleared, later onDismiss calls do nothing.
        mMoreCartPopup = null
    }

    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }
}
