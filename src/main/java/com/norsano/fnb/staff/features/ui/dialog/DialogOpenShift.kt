/*
 * Wraps an AlertDialog built around an inflated dialog_open_shift binding for opening a shift. The
 * money field and the confirm button report to dialogOpenShiftListener, while cancel closes the
 * dialog. Everything is built in init, so showOpenShift and dismissOpenShift only toggle that same
 * AlertDialog. The caller pushes an amount back through setInitMoney, which formats it into the
 * money field.
 */
package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogOpenShiftBinding
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.initDialog

class DialogOpenShift(
    context: Context,

    var dialogOpenShiftListener: DialogOpenShiftListener? = null
) {
    var dialogShift: AlertDialog? = null
    var binding: DialogOpenShiftBinding? = null


    init {
        // The builder is created lazily, on its first use at setView.
        val builder by lazy {
            AlertDialog.Builder(context)
        }
        // Inflated against a throwaway FrameLayout parent with attach set to false, so layout
        // params resolve without attaching; the AlertDialog then takes the root as its view.
        this.binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_open_shift,
            FrameLayout(context),
            false
        )

        builder.setView(binding!!.root)

        this.dialogShift = builder.create()

        dialogShift?.initDialog(true)

        binding?.run {
            // While the field is empty, the hint shows zero formatted as money.
            this.tvMoney.hint = FormatUtil.formatMoney(0.0)
            this.tvMoney.setOnClickListener {
                // Clicks on the field go to the listener rather than being handled here; a null
                // listener means nothing happens.
                dialogOpenShiftListener?.onInputMoney()
            }
            this.btnConfirm.setOnClickListener {
                // Confirm does not dismiss; the listener decides what follows.
                dialogOpenShiftListener?.openShift()
            }
            this.btnCancel.setOnClickListener {
                dismissOpenShift()
            }
        }
    }

    fun setInitMoney(money: Double) {
        // Replaces the field's text with the formatted amount, so a call with 0.0 shows the same
        // text as the hint.
        binding!!.tvMoney.setText(FormatUtil.formatMoney(money))
    }


    fun showOpenShift() {
        dialogShift?.show()
    }

    fun dismissOpenShift() {
        dialogShift?.dismiss()
    }
}
