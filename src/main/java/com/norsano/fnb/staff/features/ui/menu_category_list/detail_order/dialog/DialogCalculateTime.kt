/*
 * Asks the user to choose between a pause option and a continue option, then reports the choice
 * through the confirm callback along with a timestamp in seconds. Tapping either option row only
 * sets isPause and restyles both rows. Nothing is reported until the confirm button is pressed,
 * and cancel only dismisses.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.R.id as ViewIds
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.setCustomStyle

class DialogCalculateTime(val context: Context, val confirm: (Boolean, Long) -> Unit) {
    private var mMoreCartPopup: AlertDialog? = null
    var contentView: View? = null
    /**
     * Defaults to the pause option. setStateButton updates the row visuals only after a tap, so
     * until then they look as the layout draws them.
     */
    var isPause = true   //true : tam dung      False : tieps tuc

    /**
     * Captured once at construction, not at confirm time. Integer division drops the milliseconds,
     * so 5,999 ms becomes 5.
     */
    val currentTime: Long = System.currentTimeMillis() / 1000

    init {
        val builder = AlertDialog.Builder(context)
        contentView =
            LayoutInflater.from(context).inflate(R.layout.dialog_calculate_time, null)
        builder.setView(contentView)
        mMoreCartPopup = builder.create()
        mMoreCartPopup?.initDialog(true)
        contentView?.apply {
            findViewById<TextView>(ViewIds.btn_confirm).setOnClickListener {
                onDismiss()
                // Hands over the chosen option and the construction-time timestamp.
                confirm(isPause, currentTime)
            }
            findViewById<ConstraintLayout>(ViewIds.constraintContinueCalculate).setOnClickListener {
                isPause = false
                setStateButton()
            }
            findViewById<ConstraintLayout>(ViewIds.constraintPauseCalculate).setOnClickListener {
                isPause = true
                setStateButton()
            }

            findViewById<TextView>(ViewIds.btn_cancel).setOnClickListener {
                onDismiss()
            }
        }
    }

    fun showPopupWindow() {
        // After onDestroy the dialog is null, so null == false is false and nothing is shown. The
        // check also stops an already visible dialog from being shown again.
        if (mMoreCartPopup?.isShowing == false) {
            mMoreCartPopup?.show()
        }
    }

    fun onDestroy() {
        mMoreCartPopup?.dismiss()
        mMoreCartPopup = null
    }

    private fun onDismiss() {
        mMoreCartPopup?.dismiss()
    }

    /**
     * Gives the selected option the checked icon and semibold text, and the other option the
     * unchecked icon and regular text.
     */
    private fun setStateButton() {
        contentView?.apply {
            if (isPause) {
                findViewById<AppCompatImageView>(ViewIds.ivCheckContinue).setImageResource(R.drawable.ic_uncheck_printer_type)
                findViewById<AppCompatImageView>(ViewIds.ivCheckPause).setImageResource(R.drawable.ic_check_printer_type)
                findViewById<TextView>(ViewIds.tvCheckPause).setCustomStyle(R.style.Font_TextSemiBold13)
                findViewById<TextView>(ViewIds.tvContinue).setCustomStyle(R.style.SPFont_TextRegular13)
            } else {
                findViewById<AppCompatImageView>(ViewIds.ivCheckPause).setImageResource(R.drawable.ic_uncheck_printer_type)
                findViewById<AppCompatImageView>(ViewIds.ivCheckContinue).setImageResource(R.drawable.ic_check_printer_type)
                findViewById<TextView>(ViewIds.tvContinue).setCustomStyle(R.style.Font_TextSemiBold13)
                findViewById<TextView>(ViewIds.tvCheckPause).setCustomStyle(R.style.SPFont_TextRegular13)
            }
        }
    }
}
