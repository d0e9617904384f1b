/*
 * Asks the user to confirm switching restaurant in a full-width BaseDialog whose two buttons are
 * wired in updateUI. Switch closes the dialog and then calls onSwitchCLickListener, while cancel
 * only closes it.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogSwitchRestaurantBinding
import com.norsano.fnb.staff.features.ui.BaseDialog

class DialogSwitchRestaurant : BaseDialog<DialogSwitchRestaurantBinding>() {
    var callBack: CallBack? = null
    override fun getLayoutId() = R.layout.dialog_switch_restaurant
    override fun isFullWidth(): Boolean = true

    override fun updateUI(savedInstanceState: Bundle?) {
        // view!! requires updateUI to run once the dialog's view exists; a null view throws here.
        view!!.findViewById<TextView>(R.id.btn_cancel)
            .setOnClickListener(onClickListener)
        view!!.findViewById<TextView>(R.id.btn_switch)
            .setOnClickListener(onClickListener)
    }

    private val onClickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.btn_switch -> {
                dismiss()
                callBack?.onSwitchCLickListener()
            }
            R.id.btn_cancel -> {
                dismiss()
            }
        }

    }

    interface CallBack {
        fun onSwitchCLickListener()
    }
}
