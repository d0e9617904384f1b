/*
 * Builds the confirmation dialog for withdrawing cash. The amount field only calls showKeyboard on
 * the listener. valueMoney changes by assignment, and its setter refreshes the label. Both confirm
 * buttons apply the same checks: the amount must be above zero and no more than
 * cash.expectedMoney. A failed check posts a toast event; a passing one calls onWithdraw with the
 * amount, the note and a print flag, then dismisses the dialog.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogConfirmWithdrawBinding
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.initDialog

class DialogWithdraw(context: Context, cash: SPMCash, name: String?) {
    /**
     * The 0.0 initializer does not run the setter, so init sets the zero label itself.
     */
    var valueMoney: Double = 0.0
        set(value) {
            field = value
            binding?.tvMoneyWithdraw?.text = FormatUtil.formatMoney(field)
        }
    /**
     * If no listener is assigned, a valid confirm still dismisses the dialog but reports nothing.
     */
    var withdrawListener: WithdrawListener? = null
    var binding: DialogConfirmWithdrawBinding? = null
    var dialog: AlertDialog? = null

    init {
        val builder = AlertDialog.Builder(context)
        // Inflating against a throwaway FrameLayout with attachToParent false gives the root
        // layout params without attaching it; the root then becomes the dialog's view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_confirm_withdraw, FrameLayout(context), false
        )
        builder.setView(binding?.root)
        dialog = builder.create()
        dialog?.initDialog(false)
        binding?.let { binding ->
            binding.tvMoneyWithdraw.text = FormatUtil.formatMoney(0.0)
            // The passed name takes priority; cash.cashierName is used only when it is null.
            binding.tvUserWithdraw.text = name ?: cash.cashierName
            binding.tvMoneyWithdraw.setOnClickListener {
                withdrawListener?.showKeyboard()
            }
            binding.ivClose.setOnClickListener {
                dialog?.dismiss()
            }
            binding.btnSuccess.setOnClickListener {
                // Example: with expectedMoney 500000, an amount of 0 is rejected as too small,
                // 600000 as too large, and 300000 passes. A null expectedMoney makes the ceiling
                // 0.0, so every positive amount is rejected.
                if (valueMoney <= 0.0) {
                    EventBus.getDefault().post(SPEventToastOrder(R.string.noti_min_money_withdraw))
                } else if (valueMoney > (cash.expectedMoney?.toDouble() ?: 0.0)) {
                    EventBus.getDefault().post(SPEventToastOrder(R.string.noti_max_money_withdraw))
                } else {
                    withdrawListener?.onWithdraw(
                        valueMoney,
                        binding.edtNote.getTextz(),
                        false
                    )
                    dialog?.dismiss()
                }
            }
            // This repeats the btnSuccess checks and differs only in passing true for isPrint.
            binding.btnSuccessAndPrint.setOnClickListener {
                if (valueMoney <= 0.0) {
                    EventBus.getDefault().post(SPEventToastOrder(R.string.noti_min_money_withdraw))
                } else if (valueMoney > (cash.expectedMoney?.toDouble() ?: 0.0)) {
                    EventBus.getDefault().post(SPEventToastOrder(R.string.noti_max_money_withdraw))
                } else {
                    withdrawListener?.onWithdraw(
                        valueMoney,
                        binding.edtNote.getTextz(),
                        true
                    )
                    dialog?.dismiss()
                }

            }
        }
    }

    /**
     * The callbacks a host implements to supply the keyboard and to receive a validated
     * withdrawal.
     */
    interface WithdrawListener {
        fun showKeyboard()
        fun onWithdraw(money: Double, note: String, isPrint: Boolean)
    }
}
