/*
 * Builds and runs a modal dialog that confirms a refund on an order. It shows the refund amount
 * and, when present, debit, already-refunded, debt and total figures. Staff pick a reason and a
 * payment method, and the result goes to RefundListener. The constructor inflates the layout,
 * creates the AlertDialog and wires every handler, so showRefundDialog works right after
 * construction. Method selection runs through a PaymentMethodRefundDialog on the fragment's child
 * fragment manager, and its callback updates paymentMethodId, method and the label that
 * confirmation relies on.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogConfirmRefundBinding
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.FnbBaseActivity
import com.norsano.fnb.staff.features.ui.payment.dialog.PaymentMethodRefundDialog
import com.norsano.fnb.staff.features.utils.FormatUtil
import com.norsano.fnb.staff.features.utils.KeyboardUtils
import com.norsano.fnb.staff.features.utils.formatMoney
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.isChannel
import com.norsano.fnb.staff.features.utils.isSunmiSmartPos
import com.norsano.fnb.staff.features.utils.removeDoubleSpace

class DialogConfirmRefund(
    val context: Context,
    defaultMoney: Double,
    defaultPaymentMethod: String,
    defaultPaymentMethodId: String,
    val listPaymentMethod: List<SPMOrderPaymentMethod>,
    val fragment: Fragment,
    val cashVersion: Int,
    val moneyDebit: Double = 0.0,
    val totalRefunded: Double = 0.0,
    val totalDebt: Double = 0.0,
    val totalPriceDisplay: Double = 0.0
) {
    /**
     * Inflated against a throwaway FrameLayout with attachToRoot false, so layout params resolve
     * while the root stays free to pass to AlertDialog.setView.
     */
    private var binding: DialogConfirmRefundBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.dialog_confirm_refund,
        FrameLayout(context),
        false
    )

    /**
     * The setter refreshes txtMoneyRefund on each assignment; the initial defaultMoney does not go
     * through it, so init writes that text itself.
     */
    var valueRefund = defaultMoney
        set(value) {
            field = value
            binding.txtMoneyRefund.text = FormatUtil.formatMoney(valueRefund)
        }
    var staff: SPMStaff? = null
    var refundListener: RefundListener? = null
    var valuePaymentMethod = defaultPaymentMethod
    var paymentMethodId = defaultPaymentMethodId
    /**
     * Stays null until a method is picked in the payment method dialog, even when the default id
     * is kept, so onRefundClickListener can receive null while paymentMethodId is non-empty.
     */
    var method : SPMOrderPaymentMethod? = null
    private var dialogRefund: AlertDialog? = null
    private var paymentMethodDialog: PaymentMethodRefundDialog? = null

    init {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setView(binding.root)
        dialogRefund = alertDialogBuilder.create()
        dialogRefund?.initDialog(false)
        // Both flags come from the entry whose clientId equals the default id; if none matches,
        // this flag is false and isChannel receives a null type.
        val isPaymentByQrOrMoMo = listPaymentMethod.firstOrNull { it.clientId == paymentMethodId }?.isPaymentByQrOrMoMo == true
        val isChannel = listPaymentMethod.firstOrNull { it.clientId == paymentMethodId }?.type.isChannel()
        binding.apply {
            txtMoneyRefund.text = FormatUtil.formatMoney(defaultMoney)
            rlPaymentMethod.isEnabled = true
            // The summary block appears when any of the three amounts is positive;
            // totalPriceDisplay is written into it but never affects its visibility.
            viewDes.visibility = if (moneyDebit > 0 || totalRefunded > 0 || totalDebt > 0) View.VISIBLE else View.GONE
            viewDebit.visibility = if (moneyDebit > 0) View.VISIBLE else View.GONE
            txtMoneyDebit.text = moneyDebit.formatMoney()
            txtMoneyTotalPrice.text = totalPriceDisplay.formatMoney()
            viewTotalRefund.visibility = if (totalRefunded > 0) View.VISIBLE else View.GONE
            txtMoneyTotalRefund.text = totalRefunded.formatMoney()
            viewDebt.visibility = if (totalDebt > 0) View.VISIBLE else View.GONE
            txtMoneyDebt.text = totalDebt.formatMoney()
            // QR/MoMo and channel payments start without a preselected method
            if (isPaymentByQrOrMoMo || isChannel) {
                // Clearing the id means confirm is refused until a method is chosen in the picker,
                // and the label keeps its layout default instead of the default method's name.
                paymentMethodId = ""
            } else {
                tvPaymentMethod.setTextColor(ContextCompat.getColor(context, R.color.clr_main_dark))
                tvPaymentMethod.text = valuePaymentMethod
                tvChangePaymentMethod
                    .visibility = View.VISIBLE
            }
            btnConfirm.setOnClickListener {
                // This error goes out through EventBus, while the checks inside confirmRefund call
                // showToast directly and only when context is an FnbBaseActivity.
                if (paymentMethodId.isEmpty()) {
                    EventBus.getDefault()
                        .post(
                            SPEventToastOrder(
                                isFail = true,
                                text = context.getString(R.string.sp_label_select_payment_error)
                            )
                        )
                } else {
                    confirmRefund()
                }
            }
            txtMoneyRefund.setOnClickListener {
                refundListener?.onShowKeyboard()
            }
            rlPaymentMethod.setOnClickListener {
                showPaymentMethodDialog()
            }
            btnCancel.setOnClickListener {
                dismissRefundDialog()
            }
            // Only the other-reason choice enables the free-text field and opens the keyboard;
            // every other listed reason disables it and hides the keyboard.
            radGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb_change, R.id.rb_payment_fail, R.id.rb_refund_order_cancel -> setFocusEdt(false)
                    R.id.rb_refund_other_reason -> setFocusEdt(true)
                }
            }

        }
    }

    /**
     * Focusable, enabled and focusable-in-touch-mode are switched together so a disabled field
     * cannot regain focus by touch.
     */
    private fun setFocusEdt(isFocus: Boolean) {
        binding.edtReason.apply {
            this.isFocusable = isFocus
            this.isEnabled = isFocus
            this.isFocusableInTouchMode = isFocus
            if (!isFocus) {
                KeyboardUtils.hiddenKeyBoard(this)
            } else {
                KeyboardUtils.forceShowKeyboard(this)
            }
        }
    }

    /**
     * Replaces any staff stored earlier; after onDestroy the dialog reference is null and this
     * shows nothing.
     */
    fun showRefundDialog(staff: SPMStaff? = null) {
        this.staff = staff
        dialogRefund?.show()
    }

    fun dismissRefundDialog() {
        dialogRefund?.dismiss()
    }

    /**
     * Once the reference is dropped, showRefundDialog and dismissRefundDialog both do nothing.
     */
    fun onDestroy() {
        dismissRefundDialog()
        dialogRefund = null
    }

    interface RefundListener {
        fun onRefundClickListener(reason: String, value: Double, method: SPMOrderPaymentMethod?)
        fun onShowKeyboard()
    }

    /**
     * With valueRefund 0.0 a "can not zero" toast appears and the dialog stays open; with 50000.0
     * and rb_change checked the listener gets the refund label string, 50000.0 and method, then
     * the dialog closes. Only one radio id can be checked, so at most one branch runs, and if none
     * is checked nothing happens.
     */
    private fun confirmRefund() {
        if (valueRefund > 0.0) {
            if (binding.radGroup.checkedRadioButtonId == R.id.rb_change) {
                refundListener?.onRefundClickListener(
                    context.getString(R.string.detail_bill_item_refund),
                    valueRefund,
                    method
                )
                dismissRefundDialog()
            }
            if (binding.radGroup.checkedRadioButtonId == R.id.rb_payment_fail) {
                refundListener?.onRefundClickListener(
                    context.getString(R.string.detail_bill_payment_fail),
                    valueRefund,
                    method
                )
                dismissRefundDialog()
            }
            if (binding.radGroup.checkedRadioButtonId == R.id.rb_refund_order_cancel) {
                refundListener?.onRefundClickListener(
                    context.getString(R.string.detail_bill_order_cancel),
                    valueRefund,
                    method
                )
                dismissRefundDialog()
            }
            if (binding.radGroup.checkedRadioButtonId == R.id.rb_refund_other_reason) {
                // Blank or whitespace-only text is rejected; accepted text is trimmed and passed
                // through removeDoubleSpace before reaching the listener.
                if (binding.edtReason.text.toString().trim().isEmpty()) {
                    if (context is FnbBaseActivity<*>) {
                        context.showToast(SPEventToastOrder(R.string.detail_bill_fill_reason, true))
                    }
                } else {
                    refundListener?.onRefundClickListener(
                        binding.edtReason.text.toString().trim().removeDoubleSpace(),
                        valueRefund, method
                    )
                    dismissRefundDialog()
                }
            }
        } else {
            if (context is FnbBaseActivity<*>) {
                context.showToast(SPEventToastOrder(R.string.detail_bill_value_refund_can_not_zero, true))
            }
        }
    }

    private fun showPaymentMethodDialog() {
        // Any previous picker is dismissed first so repeated taps do not stack instances.
        paymentMethodDialog?.dismiss()
        // Keeps active methods that are not smart-POS-only unless this device is a Sunmi smart
        // POS, drops channel types, and orders by orderNumber; if nothing is left, tapping the row
        // does nothing.
        val paymentMethodList = listPaymentMethod
            .filter { it.active == 1 && (isSunmiSmartPos() || !it.isSmartPos) }
            .filter { !it.type.isChannel() }
            .sortedBy { it.orderNumber }
        if (paymentMethodList.isNotEmpty()) {
            paymentMethodDialog =
                PaymentMethodRefundDialog(
                    true,
                    paymentMethodId,
                    paymentMethodList,
                    { idPaymentMethod: String ->
                        if (idPaymentMethod.isNotEmpty()) {
                            valuePaymentMethod = paymentMethodList.firstOrNull { it.clientId == idPaymentMethod }?.name ?: ""
                            paymentMethodId = idPaymentMethod
                            // Looked up in the filtered list, so the selected entry object is what
                            // later reaches onRefundClickListener.
                            method = paymentMethodList.firstOrNull { it.clientId == idPaymentMethod }
                            binding.tvPaymentMethod.text =
                                valuePaymentMethod
                            binding.tvChangePaymentMethod.visibility = View.VISIBLE
                            binding.tvPaymentMethod.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.clr_main_dark
                                )
                            )
                        }
                    }
                )
            // Shown with an empty tag on the fragment's child manager, so it lives with that
            // fragment rather than with this dialog.
            paymentMethodDialog?.show(fragment.childFragmentManager, "")
        }
    }
}
