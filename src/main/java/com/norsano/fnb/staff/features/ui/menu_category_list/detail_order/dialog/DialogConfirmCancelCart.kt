/*
 * Collects a reason for cancelling a cart through a dialog with four manually toggled radio
 * buttons and a free-text note, and reports it through OnClickItemListener. The three preset
 * reasons put a fixed string into textNote and lock the note field. The "other reason" choice,
 * checked at start, takes its text from the note field. A text watcher keeps textNote in step with
 * the field and switches the confirm button between red and clickable, or gray and not clickable.
 * Confirm reports textNote together with the staff passed to show, but only when textNote is
 * non-empty.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.utils.initDialog
import kotlinx.android.synthetic.main.dialog_cancel_cart.view.*

class DialogConfirmCancelCart(val context: Context, private val onClickItemListener: OnClickItemListener) {

    // The owner receives both the chosen reason and every closing of the dialog.
    interface OnClickItemListener {
        fun onClickConfirm(note: String, staffInfo: SPMStaff?)
        fun onDismissListener()
    }


    private var mMoreCartPopup: AlertDialog? = null

    // Holds the reason that confirm will send; an empty value makes confirm do nothing.
    private var textNote: String = ""
    // Set by show and passed through unchanged to onClickConfirm.
    private var staffInfo: SPMStaff? = null

    init {
        val moreCartBuilder = AlertDialog.Builder(context)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_cancel_cart, FrameLayout(context))
        moreCartBuilder.setView(view)
        mMoreCartPopup = moreCartBuilder.create()
        mMoreCartPopup?.initDialog()

        // Start state: "other reason" is checked and the note is editable. Confirm is gray, yet
        // still flagged clickable, so the empty-text check in its handler is what blocks an empty
        // confirm.
        view.text_note.isFocusable = true
        view.text_note.isFocusableInTouchMode = true
        view.text_note.isEnabled = true
        view.btn_confirm.isClickable = true
        view.btn_confirm.setTextColor(ContextCompat.getColor(context, R.color.sp_color_gray))
        view.rb_other_reason.isChecked = true
        view.rb_change.setOnClickListener {
            textNote = context.getString(R.string.text_change_order)
            view.btn_confirm.isClickable = true
            view.text_note.isFocusable = false
            view.text_note.isFocusableInTouchMode = false
            view.btn_confirm.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sp_color_strong_red
                )
            )
            // Each radio handler sets all four buttons, so exactly one stays checked.
            view.rb_change.isChecked = true
            view.rb_add_wrong.isChecked = false
            view.rb_customer_cancel.isChecked = false
            view.rb_other_reason.isChecked = false
        }

        view.rb_add_wrong.setOnClickListener {
            textNote = context.getString(R.string.text_add_wrong_order)
            view.btn_confirm.isClickable = true
            view.text_note.isFocusable = false
            view.text_note.isFocusableInTouchMode = false
            view.btn_confirm.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sp_color_strong_red
                )
            )
            view.rb_change.isChecked = false
            view.rb_add_wrong.isChecked = true
            view.rb_customer_cancel.isChecked = false
            view.rb_other_reason.isChecked = false
        }

        view.rb_customer_cancel.setOnClickListener {
            textNote = context.getString(R.string.text_customer_cancel_order)
            view.btn_confirm.isClickable = true
            view.text_note.isFocusable = false
            view.text_note.isFocusableInTouchMode = false
            view.btn_confirm.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.sp_color_strong_red
                )
            )
            view.rb_change.isChecked = false
            view.rb_add_wrong.isChecked = false
            view.rb_customer_cancel.isChecked = true
            view.rb_other_reason.isChecked = false
        }

        view.rb_other_reason.setOnClickListener {
            // Switching back re-reads the field. For example, if "late" was typed earlier,
            // textNote becomes "late" and confirm turns red; an empty field leaves confirm gray
            // and not clickable.
            textNote = view.text_note.text.toString()
            if (textNote != "") {
                view.btn_confirm.isClickable = true
                view.btn_confirm.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.sp_color_strong_red
                    )
                )
            } else {
                view.btn_confirm.isClickable = false
                view.btn_confirm.setTextColor(ContextCompat.getColor(context, R.color.sp_color_gray))
            }

            // The note is editable only under "other reason"; the preset handlers make it
            // unfocusable.
            view.text_note.isFocusable = true
            view.text_note.isFocusableInTouchMode = true
            view.rb_change.isChecked = false
            view.rb_add_wrong.isChecked = false
            view.rb_customer_cancel.isChecked = false
            view.rb_other_reason.isChecked = true
        }
        view.text_note.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Any text change overwrites textNote, even one that comes after a preset reason
                // was picked.
                textNote = p0.toString()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Deleting the last character leaves length zero, so confirm turns gray and not
                // clickable until text is typed again.
                if (p0 != null && p0.isNotEmpty()) {
                    view.btn_confirm.isClickable = true
                    view.btn_confirm.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sp_color_strong_red
                        )
                    )
                } else {
                    view.btn_confirm.isClickable = false
                    view.btn_confirm.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.sp_color_gray
                        )
                    )
                }
            }

        })

        view.btn_cancel.setOnClickListener { onDismiss() }

        view.btn_confirm.setOnClickListener {
            // This guard also covers the start state, where confirm is clickable with an empty
            // note.
            if (textNote != "") {
                onDismiss()
                onClickItemListener.onClickConfirm(
                    textNote,
                    staffInfo
                )
            }
        }
        // Runs on every dismissal: cancel, confirm, onDismiss and onDestroy.
        mMoreCartPopup?.setOnDismissListener { onClickItemListener.onDismissListener() }

    }

    // staffInfo is stored only when the dialog is not already showing, so a second call while it
    // is open keeps the first staff value.
    fun show(staffInfo: SPMStaff? = null) {
        if (!mMoreCartPopup!!.isShowing) {
            this.staffInfo = staffInfo
            mMoreCartPopup?.show()
        }
    }

    // After this call, show would fail its non-null assertion, so the instance must not be shown
    // again.
    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

     // Closes the dialog but keeps it, so it can be shown again with its last radio and note
     // state.
     fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }
}
