package com.norsano.fnb.staff.features.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogCloseShiftBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.setTextColorz
import java.math.BigDecimal

/**
 * Close-shift dialog: expected cash of the shift, the actual cash counted (typed through the
 * money keyboard of the listener) and their difference. The shift is copied, so the caller's
 * object is not changed until the listener receives the copy.
 */
class DialogCloseShift(
    context: Context,
    private val gson: Gson,
    var dialogCloseShiftListener: DialogCloseShiftListener? = null
) {
    private var dialogShift: AlertDialog? = null
    private val binding: DialogCloseShiftBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_close_shift, FrameLayout(context), false
    )
    private var spmCash = SPMCash()
    private var isShowMoney = true

    init {
        dialogShift = AlertDialog.Builder(context).setView(binding.root).create()
        dialogShift?.initDialog(true)
        binding.run {
            tvActualMoney.isFocusable = false
            tvActualMoney.hint = FormatUtil.formatMoney(0.0)
            tvActualMoney.setOnClickListener { dialogCloseShiftListener?.onActualMoney() }
            ivClose.setOnClickListener { dismissCloseShift() }
            btnCompleted.setOnClickListener { complete(false) }
            btnConfirm.setOnClickListener { complete(true) }
        }
    }

    private fun complete(print: Boolean) {
        // The actual cash must be entered before the shift can be closed.
        if (spmCash.collectedMoney == null) {
            dialogCloseShiftListener?.onActualMoney()
            return
        }
        dismissCloseShift()
        if (print) dialogCloseShiftListener?.onCompleteAndPrint(spmCash) else dialogCloseShiftListener?.onCompleted(spmCash)
    }

    /**
     * [isFillActual] starts the actual field with the cash already recorded for the shift;
     * [isShowMoney] false hides the expected cash and the difference from the staff.
     */
    fun setSpmCash(cash: SPMCash, isFillActual: Boolean = false, isShowMoney: Boolean) {
        spmCash = gson.fromJson(gson.toJson(cash), SPMCash::class.java)
        if (!isFillActual) spmCash.collectedMoney = null
        this.isShowMoney = isShowMoney
        binding.tvExceptMoney.text =
            if (isShowMoney) FormatUtil.formatMoney(spmCash.expectedMoney ?: BigDecimal.ZERO) else "***"
        showActual()
    }

    /** The counted cash from the money keyboard; [updateDiff] refreshes the difference. */
    fun setActualMoney(money: Double, updateDiff: Boolean) {
        spmCash.collectedMoney = BigDecimal.valueOf(money)
        if (updateDiff) showActual() else binding.tvActualMoney.setText(FormatUtil.formatMoney(money))
    }

    private fun showActual() {
        val collected = spmCash.collectedMoney
        binding.tvActualMoney.setText(collected?.let { FormatUtil.formatMoney(it) } ?: "")
        val show = isShowMoney && collected != null
        binding.tvDiff.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvDiffMoney.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            if (spmCash.expectedMoney == null) spmCash.expectedMoney = BigDecimal.ZERO
            val diff = spmCash.diffMoney
            binding.tvDiffMoney.text = FormatUtil.formatMoney(diff, isAcceptZero = true, isAcceptMinus = true)
            binding.tvDiffMoney.setTextColorz(if (diff == 0.0) R.color.clr_main_dark else R.color.clr_diff_amount)
        }
    }

    fun getDialogCloseShift(): AlertDialog? = dialogShift

    fun showCloseShift() {
        dialogShift?.show()
    }

    fun dismissCloseShift() {
        dialogShift?.dismiss()
    }
}
