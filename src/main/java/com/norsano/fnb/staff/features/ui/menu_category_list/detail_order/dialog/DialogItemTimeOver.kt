package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import com.norsano.fnb.staff.R
import kotlinx.android.synthetic.main.dialog_item_time_over.view.*

class DialogItemTimeOver constructor(
    val context: Context,
    private val onClickItemListener: OnClickItemListener
) {

    private var mMoreCartPopup: Dialog? = null

    init {
        mMoreCartPopup = Dialog(context)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_item_time_over, null)
        mMoreCartPopup?.setContentView(view)
        // Transparent window so only the layout's own background shows.
        mMoreCartPopup?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.btn_confirm.setOnClickListener {
            // Closes before reporting, but the radio state is still readable from the view.
            onDismiss()
            // Only sp_radio_end_time gives true; any other choice, or none, gives false.
            var isApplyOverTime = when(view.sp_group_reason.checkedRadioButtonId){
                R.id.sp_radio_end_time -> {
                    true
                }
                else -> {false}
            }
            onClickItemListener.onClickSave(isApplyOverTime)
        }
        view.btn_cancel.setOnClickListener {
            onDismiss()
        }
    }

    fun showPopupWindow() {
        // Any exception from show is logged and swallowed, so the caller gets no error.
        try {
            // After onDestroy the popup is null and this is a no-op.
            if (mMoreCartPopup?.isShowing == false) {
                mMoreCartPopup?.show()
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }

    fun onDestroy() {
        try {
            if (mMoreCartPopup != null) {
                mMoreCartPopup!!.dismiss()
                mMoreCartPopup = null
            }
        } catch (e: Exception) {
            Log.d("TAG", "justTry: " + e.message + " ")
        }
    }

    // Hides without releasing, so showPopupWindow can reopen it.
    fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

    interface OnClickItemListener {
        fun onClickSave(isApplyOverTime: Boolean)
    }
}
