/*
 * Shows a cancellation dialog in which staff pick one of two reasons, then passes the chosen
 * reason's text to onClickConfirm. The init block inflates dialog_cancel_request_qr_order once and
 * wires the radio buttons and the action buttons. textReason always holds the string for the
 * currently selected radio button, and it is what confirm delivers. show, onDismiss and onDestroy
 * share one lifecycle: show and hide as often as needed, then destroy once.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog

class DialogConfirmCancelQrOrderMessage(
    val context: Context,
    var title: String = "",
    var onClickConfirm: ((message: String) -> Unit)? = null,
)  {
    private var textReason =""
    private var mMoreCartPopup: AlertDialog? = null
    init {
        val builder = AlertDialog.Builder(context)
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_cancel_request_qr_order, FrameLayout(context))
        builder.setView(dialogView)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()
        // title is read only during construction, and an empty value keeps the layout's own title.
        if(title.isNotEmpty()){
            dialogView.findViewById<TextView>(R.id.tvTitle).text = title
        }
        dialogView.findViewById<TextView>(R.id.btn_confirm).isClickable = true
        // The other reason starts out selected, and textReason is set to match it, so confirming
        // without touching either button sends the other-cancel string.
        dialogView.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = true
        textReason = context.getString(R.string.reason_other_cancel_qr_order)
        // Each handler sets the reason string and clears the other button by hand. For example,
        // tapping rb_change and then confirm passes the no-customer string.
        dialogView.findViewById<RadioButton>(R.id.rb_change).setOnClickListener {
            textReason = context.getString(R.string.reason_cancel_qr_order_no_customer)
            dialogView.findViewById<RadioButton>(R.id.rb_change).isChecked = true
            dialogView.findViewById<RadioButton>(R.id.rb_other_reason).isChecked = false
        }

        dialogView.findViewById<RadioButton>(R.id.rb_other_reason).setOnClickListener {
            textReason = context.getString(R.string.reason_other_cancel_qr_order)
            // Only rb_change needs clearing here, because the tap itself checks this button.
            dialogView.findViewById<RadioButton>(R.id.rb_change).isChecked = false
        }

        dialogView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onDismiss()
        }
        dialogView.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            onDismiss()
            // textReason is read when confirm is tapped, so it reflects the last radio button
            // clicked.
            onClickConfirm?.invoke(textReason)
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
        mMoreCartPopup = null
    }

    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }
}
