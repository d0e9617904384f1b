/*
 * Shows an AlertDialog that asks for a reason for cancelling a cart. Four radio buttons each map
 * to a string resource, and confirm dismisses the dialog and passes the chosen text to
 * onClickConfirm. Everything is inflated and wired once in init, and textNote holds the current
 * choice, preset to the first reason with rb1 checked. show displays the dialog, onDismiss hides
 * it for reuse, and onDestroy releases it for good.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.utils.initDialog

class DialogConfirmCancelCartSF (
    val context: Context,
    private val onClickItemListener:OnClickItemListener) {
    private var mMoreCartPopup: AlertDialog? = null
    /**
     * An empty textNote means no reason is chosen, and confirm ignores clicks while it is empty.
     * init fills it before any click can happen.
     */
    private var textNote = ""

    fun show() {
        // The !! makes show throw NullPointerException once onDestroy has cleared the dialog.
        if(!mMoreCartPopup!!.isShowing){
            mMoreCartPopup?.show()
        }
    }
    init{
        textNote = ""
        val builder = AlertDialog.Builder(context)
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.dialog_cancel_cart_sf, FrameLayout(this.context))

        builder.setView(view)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()

        // Confirm starts gray even though the first reason is preselected. Clicking any radio
        // button turns it red and marks it clickable.
        view.findViewById<TextView>(R.id.btn_confirm).setTextColor(ContextCompat.getColor(context,R.color.sp_color_gray))
        textNote = context.getString(R.string.out_of_stock_1)
        view.findViewById<RadioButton>(R.id.rb1).isChecked = true
        view.findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            if(textNote != ""){
                onDismiss()
                onClickItemListener.onClickConfirm(textNote)
            }
        }
        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            onDismiss()
        }
        // Each radio listener sets its own reason text and unchecks the other three by hand.
        // Exactly one stays checked whether or not the layout groups them.
        view.findViewById<RadioButton>(R.id.rb1).setOnClickListener {
            textNote = context.getString(R.string.out_of_stock_1)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<TextView>(R.id.btn_confirm).setTextColor(ContextCompat.getColor(context,R.color.sp_color_strong_red))
            view.findViewById<RadioButton>(R.id.rb1).isChecked = true
            view.findViewById<RadioButton>(R.id.rb2).isChecked = false
            view.findViewById<RadioButton>(R.id.rb3).isChecked = false
            view.findViewById<RadioButton>(R.id.rb4).isChecked = false
        }
        view.findViewById<RadioButton>(R.id.rb2).setOnClickListener {
            textNote = context.getString(R.string.wrong_price)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<TextView>(R.id.btn_confirm).setTextColor(ContextCompat.getColor(context,R.color.sp_color_strong_red))
            view.findViewById<RadioButton>(R.id.rb1).isChecked = false
            view.findViewById<RadioButton>(R.id.rb2).isChecked = true
            view.findViewById<RadioButton>(R.id.rb3).isChecked = false
            view.findViewById<RadioButton>(R.id.rb4).isChecked = false
        }
        view.findViewById<RadioButton>(R.id.rb3).setOnClickListener {
            textNote = context.getString(R.string.store_busy)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<TextView>(R.id.btn_confirm).setTextColor(ContextCompat.getColor(context,R.color.sp_color_strong_red))
            view.findViewById<RadioButton>(R.id.rb1).isChecked = false
            view.findViewById<RadioButton>(R.id.rb2).isChecked = false
            view.findViewById<RadioButton>(R.id.rb3).isChecked = true
            view.findViewById<RadioButton>(R.id.rb4).isChecked = false
        }
        view.findViewById<RadioButton>(R.id.rb4).setOnClickListener {
            textNote = context.getString(R.string.store_closed)
            view.findViewById<TextView>(R.id.btn_confirm).isClickable = true
            view.findViewById<TextView>(R.id.btn_confirm).setTextColor(ContextCompat.getColor(context,R.color.sp_color_strong_red))
            view.findViewById<RadioButton>(R.id.rb1).isChecked = false
            view.findViewById<RadioButton>(R.id.rb2).isChecked = false
            view.findViewById<RadioButton>(R.id.rb3).isChecked = false
            view.findViewById<RadioButton>(R.id.rb4).isChecked = true
        }
        // Any dismissal, including a back press or an outside tap, goes through onDismiss.
        mMoreCartPopup?.setOnDismissListener {
            onDismiss()
        }
    }
    fun onDestroy(){
        mMoreCartPopup?.dismiss()
        // After this, show throws and onDismiss does nothing.
        mMoreCartPopup = null
    }

    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

    /**
     * Receives the resolved reason text, not the index of the radio button.
     */
    interface OnClickItemListener {
        fun onClickConfirm(note: String)
    }
}
