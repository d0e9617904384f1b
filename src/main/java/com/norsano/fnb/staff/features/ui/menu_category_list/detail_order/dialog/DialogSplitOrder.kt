/*
 * Shows a split-order confirmation that passes an order code to the listener on confirm. When
 * checkStoreHaiXom() is true, an order-code field is shown, and the confirm button stays disabled
 * until the field holds text. Otherwise the field is hidden and only the button colour is set.
 * Confirm calls onDestroy, which releases the dialog, so this instance can't be shown again and a
 * new one must be built. Cancel only dismisses it, so it can be reopened.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.checkStoreHaiXom
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.setTextColorz
import kotlinx.android.synthetic.main.dialog_split_order.view.*

class DialogSplitOrder(
    val context: Context,
    private val onClickItemListener: OnClickItemListener
) {
    private var mMoreCartPopup: AlertDialog? = null

    init {


        val builder = AlertDialog.Builder(context)

        val v = LayoutInflater.from(context).inflate(
            R.layout.dialog_split_order, null
        )
        builder.setView(v)

        mMoreCartPopup = builder.create()
        mMoreCartPopup!!.initDialog()

        v.btn_cancel.setOnClickListener {
            onDismiss()
        }


        v.btn_confirm.setOnClickListener {
            // The inflated view v is still held by this listener after the dialog reference is
            // dropped, so the field can still be read on the following lines.
            onDestroy()
            println("KGM : contentview edtordercode : ${v.edtOrderCode.getTextz()}")
            onClickItemListener.onClickConfirm(v.edtOrderCode.getTextz())

        }

        if (checkStoreHaiXom()) {
            v.tvOrderCode.visibility = View.VISIBLE
            v.edtOrderCode.visibility = View.VISIBLE
            v.btn_confirm.setTextColorz(R.color.clr_otp)
            // Both flags are cleared so a tap does nothing until the watcher below sees text.
            v.btn_confirm.isClickable = false
            v.btn_confirm.isEnabled = false

            v.edtOrderCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Any non-empty text enables confirm, even a single space. Clearing the field
                    // disables it again, and the colour changes with the state.
                    if (p0.toString().isEmpty()) {
                        v.btn_confirm.setTextColorz(R.color.clr_otp)
                        v.btn_confirm.isClickable = false
                        v.btn_confirm.isEnabled = false
                    } else {
                        v.btn_confirm.setTextColorz(R.color.azure_radiance)
                        v.btn_confirm.isClickable = true
                        v.btn_confirm.isEnabled = true
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }


                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }
            })
        } else {
            v.tvOrderCode.visibility = View.GONE
            v.edtOrderCode.visibility = View.GONE
            // On this path the enabled and clickable states are left as the layout defines them;
            // only the colour is set.
            v.btn_confirm.setTextColorz(R.color.azure_radiance)
        }
    }

    fun showPopupWindow() {
        if (mMoreCartPopup != null && !mMoreCartPopup!!.isShowing) {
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
        fun onClickConfirm(orderCode: String = "")
    }

    companion object {
    }
}
