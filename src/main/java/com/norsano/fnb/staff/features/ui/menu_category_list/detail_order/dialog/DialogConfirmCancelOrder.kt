/*
 * Builds a refund/cancel-order confirmation dialog that shows the refund amount and a note
 * assembled from the default, debit and already-refunded amounts. The user picks a reason from a
 * radio group; "other reason" unlocks a text field for free text. On confirm, the chosen reason
 * text and the staff stored by showCancelDialog are passed to cancelListener, and the dialog is
 * dismissed. Set cancelListener before the user can confirm, or the reason is silently dropped.
 * onDestroy dismisses the dialog and releases it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogCancelOrderBinding
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.KeyboardUtils
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.removeDoubleSpace

class DialogConfirmCancelOrder(
    val context: Context,
    val defaultMoney: Double,
    val moneyDebit: Double = 0.0,
    val totalRefunded: Double = 0.0
) {

    /**
     * A throwaway FrameLayout is passed as parent so the root's layout params are resolved, and
     * attachToRoot is false so the view stays free for setView.
     */
    private val binding: DialogCancelOrderBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_cancel_order,
            FrameLayout(context),
            false
        )

    private var dialogCancelDialog: AlertDialog? = null
    var cancelListener: CancelListener? = null

    init {
        dialogCancelDialog =
            AlertDialog.Builder(context).apply {
                setView(binding.root)
            }.create()
        dialogCancelDialog?.initDialog(false)

        // This note appears only when there is a debit, independent of totalRefunded.
        binding.tvNoteCancelOrder.visibility = if (moneyDebit != 0.0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The money note is hidden only when both debit and refunded amounts are zero; either one
        // alone makes it visible.
        binding.tvNoteMoneyDebit.visibility =
            if (moneyDebit == 0.0 && totalRefunded == 0.0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // The note always starts with desc_1 for defaultMoney, and the other parts are appended
        // with "; " only when non-zero. For example, a debit with zero refunded gives desc_1 + ";
        // " + desc_2.
        var string = context.getString(
            R.string.refund_dialog_money_debit_desc_1,
            FormatUtil.formatMoney(defaultMoney)
        )
        if (moneyDebit != 0.0) string += "; ${
            context.getString(
                R.string.refund_dialog_money_debit_desc_2,
                FormatUtil.formatMoney(moneyDebit)
            )
        }"

        if (totalRefunded != 0.0) string += "; ${
            context.getString(
                R.string.refund_dialog_money_debit_desc_3,
                FormatUtil.formatMoney(totalRefunded)
            )
        }"

        binding.tvNoteMoneyDebit.text = string
        binding.txtMoneyRefund.text = FormatUtil.formatMoney(defaultMoney)

        binding.btnConfirm.setOnClickListener {
            confirmCancel()
        }
        binding.btnCancel.setOnClickListener {
            dismissCancelOrder()
        }
        // Only the other-reason option enables the text field and opens the keyboard; the fixed
        // reasons disable it and hide the keyboard. Any other id changes nothing.
        binding.radGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_refund_other_reason -> setFocusEdt(true)
                R.id.rbChange -> setFocusEdt(false)
                R.id.rb_payment_fail -> setFocusEdt(false)
                R.id.rb_refund_order_cancel -> setFocusEdt(false)
            }
        }
    }

    /**
     * Assigned by showCancelDialog and passed unchanged to the listener on confirm.
     */
    var staff: SPMStaff? = null

    fun showCancelDialog(staff: SPMStaff? = null) {
        this.staff = staff
        dialogCancelDialog?.show()
    }

    fun dismissCancelOrder() {
        dialogCancelDialog?.dismiss()
    }

    /**
     * After this, show and dismiss calls do nothing because they go through null-safe calls on the
     * cleared dialog.
     */
    fun onDestroy() {
        dismissCancelOrder()
        dialogCancelDialog = null
    }

    /**
     * All three focus flags move together so the field cannot take input while disabled.
     */
    private fun setFocusEdt(let: Boolean) {
        binding.edtReason.apply {
            isFocusable = let
            isEnabled = let
            isFocusableInTouchMode = let
        }
        if (!let) {
            KeyboardUtils.hiddenKeyBoard(binding.edtReason)
        } else
            KeyboardUtils.forceShowKeyboard(binding.edtReason)

    }

    /**
     * Each branch matches one radio id, so with nothing selected no branch runs and the dialog
     * stays open. Fixed reasons send a localized string.
     */
    private fun confirmCancel() {
        if (binding.radGroup.checkedRadioButtonId == R.id.rbChange) {
            cancelListener?.onCancelOrder(context.getString(R.string.detail_bill_item_refund), staff)
            dismissCancelOrder()
        }
        if (binding.radGroup.checkedRadioButtonId == R.id.rb_payment_fail) {
            cancelListener?.onCancelOrder(context.getString(R.string.payment_failed), staff)
            dismissCancelOrder()
        }
        if (binding.radGroup.checkedRadioButtonId == R.id.rb_refund_order_cancel) {
            cancelListener?.onCancelOrder(
                context.getString(R.string.detail_bill_order_cancel),
                staff
            )
            dismissCancelOrder()
        }
        if (binding.radGroup.checkedRadioButtonId == R.id.rb_refund_other_reason) {
            // A blank reason keeps the dialog open and shows a toast, but only when the context is
            // an FnbBaseActivity; otherwise nothing visible happens.
            if (binding.edtReason.text.toString().trim().isEmpty()) {
                (context as? FnbBaseActivity<*>)?.showToast(
                    SPEventToastOrder(
                        R.string.detail_bill_fill_reason_cancel,
                        true
                    )
                )
            } else {

                // Trims the text and collapses repeated spaces before sending it.
                cancelListener?.onCancelOrder(binding.edtReason.text.toString().trim().removeDoubleSpace(), staff)
                dismissCancelOrder()
            }
        }
    }

    interface CancelListener {
        fun onCancelOrder(reason: String, staff: SPMStaff?)
    }
}
