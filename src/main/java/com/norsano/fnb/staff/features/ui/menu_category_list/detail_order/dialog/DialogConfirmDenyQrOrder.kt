package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog
import kotlinx.android.synthetic.main.dialog_deny_cart_qr_order.view.*

class DialogConfirmDenyQrOrder constructor(
    val context: Context,
    var onClickConfirm: ((String) -> Unit)? = null
) {

    private var mMoreCartPopup: AlertDialog? = null
    private var textReason = ""
    init {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_deny_cart_qr_order, FrameLayout(context))
        builder.setView(view)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()

        // rb_other_reason is preselected, and its text is set below, so confirm never sends an
        // empty reason.
        view.btn_confirm.isClickable = true
        view.rb_other_reason.isChecked = true
        textReason = context.getString(R.string.reason_cancel_qr_order)
        view.rb_change.setOnClickListener {
            textReason = context.getString(R.string.reason_cancel_qr_order_no_customer)
            view.rb_change.isChecked = true
            view.rb_other_reason.isChecked = false
        }
        view.rb_other_reason.setOnClickListener {
            textReason = context.getString(R.string.reason_cancel_qr_order)
            // Only the other option is cleared here.
            view.rb_change.isChecked = false
        }

        view.btn_cancel.setOnClickListener {
            onDismiss()
        }
        view.btn_confirm.setOnClickListener {
            // Dismisses before the callback; the popup is kept, so show can open it again with the
            // last chosen reason.
            onDismiss()
            onClickConfirm?.invoke(textReason)
        }
    }

    fun show() {
        // Throws once onDestroy has nulled the popup.
        if (!mMoreCartPopup!!.isShowing) {
            mMoreCartPopup?.show()
        }
    }

    fun onDestroy() {
        if (mMoreCartPopup != null) {
            mMoreCartPopup!!.dismiss()
            mMoreCartPopup = null
        }
    }

    // Unlike onDestroy, this keeps the instance reusable.
    fun onDismiss(){
        mMoreCartPopup?.dismiss()
    }
}
