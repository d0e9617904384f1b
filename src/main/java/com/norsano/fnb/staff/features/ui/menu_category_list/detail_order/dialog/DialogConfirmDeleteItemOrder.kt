package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.utils.initDialog
import kotlinx.android.synthetic.main.dialog_delete_item_detail_order.view.*

class DialogConfirmDeleteItemOrder constructor(
    val context: Context,
    private val onClickItemListener: OnClickItemListener
) {

    // One dialog per instance: item and position change on each show, but the listeners are wired
    // once here.
    private var mMoreCartPopup: AlertDialog? = null
    private var item: ModelView? = null
    private var position: Int = 0
    // Set to false only on delete, so onDismissListener fires just for cancel, back or outside
    // dismissal.
    private var autoDismiss = true
    private var textNote = ""

    init {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_delete_item_detail_order, FrameLayout(context))
        builder.setView(view)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog()

        view.text_note.isFocusable = true
        view.text_note.isFocusableInTouchMode = true
        view.text_note.isEnabled = true
        view.btn_delete.isClickable = true
        // Starts grey because "other reason" is preselected with an empty note.
        view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_gray))
        view.add_other_reason.isChecked = true
        view.rb_add_refund.setOnClickListener {
            textNote = context.getString(R.string.text_add_refund)
            view.btn_delete.isClickable = true
            // Preset reasons lock the note field; only "other reason" makes it editable again.
            view.text_note.isFocusable = false
            view.text_note.isFocusableInTouchMode = false
            view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_strong_red))
            view.rb_add_refund.isChecked = true
            view.rb_add_cancel.isChecked = false
            view.add_other_reason.isChecked = false
            view.rb_return_back.isChecked = false
        }
        view.rb_add_cancel.setOnClickListener {
            textNote = context.getString(R.string.text_order_cancel)
            view.btn_delete.isClickable = true
            view.text_note.isFocusable = false
            view.text_note.isFocusableInTouchMode = false
            view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_strong_red))
            view.rb_add_refund.isChecked = false
            view.rb_add_cancel.isChecked = true
            view.add_other_reason.isChecked = false
            view.rb_return_back.isChecked = false
        }
        view.rb_return_back.setOnClickListener {
            textNote = context.getString(R.string.text_return_item)
            view.btn_delete.isClickable = true
            view.text_note.isFocusable = false
            view.text_note.isFocusableInTouchMode = false
            view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_strong_red))
            view.rb_add_refund.isChecked = false
            view.rb_add_cancel.isChecked = false
            view.add_other_reason.isChecked = false
            view.rb_return_back.isChecked = true
        }
        view.add_other_reason.setOnClickListener {
            // Reuses text typed earlier; an empty note keeps delete greyed out.
            textNote = view.text_note.text.toString()
            if (textNote != "")
            {
                view.btn_delete.isClickable = true
                view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_strong_red))
            }else{
                view.btn_delete.isClickable = false
                view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_gray))
            }

            view.text_note.isFocusable = true
            view.text_note.isFocusableInTouchMode = true
            view.rb_add_refund.isChecked = false
            view.rb_add_cancel.isChecked = false
            view.add_other_reason.isChecked = true
            view.rb_return_back.isChecked = false
        }
        view.text_note.addTextChangedListener( object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The button state follows the note text as it is typed.
                if (s == null || s.isEmpty()) {
                    view.btn_delete.isClickable = false
                    view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_gray))
                } else {
                    view.btn_delete.isClickable = true
                    view.btn_delete.setTextColor(ContextCompat.getColor(context, R.color.sp_color_strong_red))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // textNote tracks the field on every edit.
                textNote = s.toString()
            }

        })
        view.btn_cancel.setOnClickListener {
            onDestroy()
        }
        view.btn_delete.setOnClickListener {
            // textNote starts empty, so this tap does nothing until a preset is picked or a note
            // is typed.
            if (textNote != "") {
                autoDismiss = false
                // The reason is written into the item before the callback, so the listener
                // receives it.
                if (item is SPItemModelView) {
                    (item as SPItemModelView).mReason = textNote
                } else if (item is SPCartComboModelView) {
                    (item as SPCartComboModelView).mReason = textNote
                }
                // Runs before onDestroy, and autoDismiss is already false, so onDismissListener is
                // skipped.
                onClickItemListener.onClickDelete(item, position)
                onDestroy()
            }

        }

        mMoreCartPopup?.setOnDismissListener {
            if (autoDismiss) {
                onClickItemListener.onDismissListener()
            }
        }
    }

    // After onDestroy the popup is null, the check below fails, and nothing shows.
    fun showPopupWindow(item: ModelView, position: Int) {
        this.item = item
        this.position = position

        if (mMoreCartPopup?.isShowing == false) {
            mMoreCartPopup?.show()
        }
    }

    fun onDestroy() {
        if (mMoreCartPopup != null) {
            mMoreCartPopup!!.dismiss()
            // Dropping the reference makes this instance single-use.
            mMoreCartPopup = null
        }
    }

    interface OnClickItemListener {
        fun onClickDelete(item: ModelView?, position: Int)
        fun onClickCancel(position: Int){}
        /**
         * Called only when the dialog closes without a delete.
         */
        fun onDismissListener(){}
    }
}
