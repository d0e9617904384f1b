/*
 * Shows a modal dialog where staff switch on or off, and edit, one cart tax and one service fee
 * before applying them. The constructor injects dependencies and stores the given tax and fee in
 * TaxAndFeeViewModel. It then builds the AlertDialog from a data-bound layout and wires the
 * clicks. Each edit mutates the objects held by viewModel and redraws the matching row through the
 * setChange helpers. Callers set onApplyListener and call showDialogTax, which registers on the
 * EventBus and shows the dialog; confirm passes the edited values to onApply. While registered,
 * sync events 20, 48 and 49 re-read cartManage and may add, drop or hide rows, or close the
 * dialog.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.databinding.DialogTaxAndFeeBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.setCheckFee
import com.norsano.fnb.staff.features.ui.bindingadapter.setCheckTax
import com.norsano.fnb.staff.features.ui.bindingadapter.setFeeTitle
import com.norsano.fnb.staff.features.ui.bindingadapter.setFeeValue
import com.norsano.fnb.staff.features.ui.bindingadapter.setTaxTitle
import com.norsano.fnb.staff.features.ui.bindingadapter.setTaxValue
import com.norsano.fnb.staff.features.utils.initDialog
import java.math.BigDecimal
import javax.inject.Inject

/**
 * fromCreate picks which cart lists onBusEvent consults when the tax or fee settings change.
 */
class DialogTaxAndFee(val context: Context,
                      val tax: SPMCartTaxFee?,
                      val fee: SPMCartServiceFee?, val fromCreate: Boolean = false) {

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    private var binding: DialogTaxAndFeeBinding? = null
    var onApplyListener: OnApplyListener? = null
    var dialogCancelDialog: AlertDialog? = null

    @Inject
    lateinit var viewModel: TaxAndFeeViewModel

    init {
        // Must run first: cartManage and viewModel are lateinit, and reading them before injection
        // throws UninitializedPropertyAccessException.
        SPApplication.instance.appComponent.inject(this)
        viewModel.fee = fee
        viewModel.tax = tax
        val builder = AlertDialog.Builder(context)
        // The throwaway FrameLayout only supplies layout params for the root; attachToRoot is
        // false, so the AlertDialog attaches the view through setView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_tax_and_fee, FrameLayout(context), false)
        builder.setView(binding!!.root)
        dialogCancelDialog = builder.create()
        dialogCancelDialog?.let { it.initDialog(false) }

        binding?.let { binding ->
            binding.btnConfirm.setOnClickListener {
                // The dialog closes, which also unregisters from the EventBus, before the listener
                // gets the possibly toggled or edited tax and fee; either may be null.
                dismissDialogTax()
                onApplyListener?.onApply(viewModel.tax, viewModel.fee)
            }
            binding.btnCancel.setOnClickListener {
                dismissDialogTax()
            }
            // Tapping the check icon or its label flips isEnable on the held fee object in place
            // and redraws the fee row; with no fee held the tap does nothing.
            binding.ivCheckServiceFee.setOnClickListener {
                viewModel.fee?.let {
                    it.isEnable = !it.isEnable
                    setChangeFeeChange()
                }
            }
            binding.tvServiceFee.setOnClickListener {
                viewModel.fee?.let {
                    it.isEnable = !it.isEnable
                    setChangeFeeChange()
                }
            }
            // The same toggle as the fee rows, applied to the tax.
            binding.ivCheckTax.setOnClickListener {
                viewModel.tax?.let {
                    it.isEnable = !it.isEnable
                    setChangeTaxChange()
                }
            }
            binding.tvTax.setOnClickListener {
                viewModel.tax?.let {
                    it.isEnable = !it.isEnable
                    setChangeTaxChange()
                }
            }
            // The listener opens the keypad, and with no listener or no tax the tap is ignored;
            // setPercentTax and setPercentFee are the public setters for writing an entered value
            // back.
            binding.tvPercentTax.setOnClickListener {
                onApplyListener?.let {
                    val tax = viewModel.tax ?: return@setOnClickListener
                    it.showKeyboardTax(tax)
                }
            }
            binding.tvPercentServiceFee.setOnClickListener {
                onApplyListener?.let {
                    val fee = viewModel.fee ?: return@setOnClickListener
                    it.showKeyboardFee(fee)
                }
            }
            binding.spIvDetail.setOnClickListener {
                onApplyListener?.showTaxItemDetail()
            }
            // Carts with cartVersion 1 get no detail button.
            if (cartManage.mCart.cartVersion==1){
                binding.spIvDetail.visibility=View.GONE
            }
        }
        // The rows are drawn first so that setSettingTaxAndFee can then blank and hide whichever
        // side is null.
        setChangeTaxChange()
        setChangeFeeChange()
        setPermissionButton()
        setSettingTaxAndFee()
    }

    /**
     * Matches row visibility to what viewModel holds; it runs at init and after each 48 or 49
     * event. If both tax and fee are null, it closes the dialog, sends SPEventToastOrder with
     * please_setting_tax_fee and stops.
     */
    private fun setSettingTaxAndFee() {
        if (viewModel.tax == null && viewModel.fee == null) {
            dismissDialogTax()
            EventBus.getDefault().send(SPEventToastOrder(R.string.please_setting_tax_fee))
            return
        }
        if (viewModel.tax == null) {
            // A missing side is hidden and its texts cleared, because the setChange helpers may
            // have written text for it earlier.
            binding!!.ivCheckTax.visibility = View.GONE
            binding!!.lineTax.visibility = View.GONE
            binding!!.tvTax.text = ""
            binding!!.tvPercentTax.text = ""
        } else {
            binding!!.ivCheckTax.visibility = View.VISIBLE
            binding!!.lineTax.visibility = View.VISIBLE
        }
        if (viewModel.fee == null) {
            binding!!.ivCheckServiceFee.visibility = View.GONE
            binding!!.lineSeviceFee.visibility = View.GONE
            binding!!.tvServiceFee.text = ""
            binding!!.tvPercentServiceFee.text = ""
        } else {
            binding!!.ivCheckServiceFee.visibility = View.VISIBLE
            binding!!.lineSeviceFee.visibility = View.VISIBLE
        }
    }

    fun showDialogTax() {
        // With nothing to edit, it neither registers nor shows; the init path has already sent the
        // toast.
        if (viewModel.tax == null && viewModel.fee == null) return
        // Registration lets onBusEvent receive sync messages while the dialog is open;
        // dismissDialogTax undoes it.
        EventBus.getDefault().register(this)
        dialogCancelDialog?.show()
    }


    private fun dismissDialogTax() {
        EventBus.getDefault().unregister(this)
        dialogCancelDialog?.let {
            it.dismiss()
        }
    }

    /**
     * Host teardown: it unregisters, dismisses and drops the dialog, so later showDialogTax calls
     * have nothing to show.
     */
    fun onDestroy() {
        dismissDialogTax()
        dialogCancelDialog = null

    }

    /**
     * Re-applies the binding adapters to the fee row from viewModel.fee; handling a null fee is
     * left to the adapters.
     */
    private fun setChangeFeeChange() {
        binding?.let {
            it.ivCheckServiceFee.setCheckFee(viewModel.fee, true)
            it.tvServiceFee.setFeeTitle(viewModel.fee, true)
            it.tvPercentServiceFee.setFeeValue(viewModel.fee, true)
        }

    }

    private fun setChangeTaxChange() {
        binding?.let {
            it.ivCheckTax.setCheckTax(viewModel.tax, true)
            it.tvTax.setTaxTitle(viewModel.tax, true)
            it.tvPercentTax.setTaxValue(viewModel.tax, true)
        }
    }

    private fun setPermissionButton() {
    }


    /**
     * percent is stored as percentage only when type is exactly "percentage", otherwise as an
     * amount in feeValue. For example, (10.0, "percentage") sets percentage = 10.0, while (10.0,
     * "amount") sets feeValue = 10.0. type is recorded on the fee either way, and with no fee held
     * the call does nothing.
     */
    fun setPercentFee(percent: Double, type: String) {
        viewModel.fee?.apply {
            if (type == "percentage") {
                percentage = percent
            } else {
                feeValue = BigDecimal.valueOf(percent)
            }
            this.type = type
            setChangeFeeChange()
        }

    }

    /**
     * The same split as setPercentFee, into percentage or taxedValue; with no tax held the call
     * does nothing.
     */
    fun setPercentTax(percent: Double, type: String) {
        viewModel.tax?.apply {
            if (type == "percentage") {
                percentage = percent
            } else {
                taxedValue = BigDecimal.valueOf(percent)
            }
            setChangeTaxChange()
        }
    }

    /**
     * Handles sync messages delivered while registered; any other type code is ignored.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        when (event.type) {
            // configuration changed
            20 -> {
                setChangeTaxChange()
                setChangeFeeChange()
                setPermissionButton()
            }
            // tax settings changed
            48 -> {
                // When created from a new order, only the raw cart's taxes count. An emptied list
                // drops the held tax, and a newly filled one adopts a copy of its first entry, so
                // edits do not touch the cart's own object.
                if (fromCreate) {
                    if (cartManage.mRawCart.taxes.isNullOrEmpty() && viewModel.tax != null) {
                        viewModel.tax = null
                    } else if (!cartManage.mRawCart.taxes.isNullOrEmpty() && viewModel.tax == null) {
                        viewModel.tax = cartManage.mRawCart.taxes?.firstOrNull()?.copy()
                        setChangeTaxChange()
                    }

                } else {
                    // Otherwise the tax is cleared only when both the raw cart taxes and mTaxFee
                    // are empty. A missing tax is refilled from the raw cart's first tax once
                    // mTaxFee is non-empty, and that refill is null if the raw cart list is empty.
                    val listTaxFee = cartManage.mTaxFee
                    if (cartManage.mRawCart.taxes.isNullOrEmpty() && listTaxFee.isNullOrEmpty()) {
                        viewModel.tax = null
                    } else if (!listTaxFee.isNullOrEmpty() && viewModel.tax == null) {
                        viewModel.tax = cartManage.mRawCart.taxes?.firstOrNull()?.copy()
                        setChangeTaxChange()
                    }
                }
                // Re-checks visibility after any change above; this also blanks a cleared row and
                // closes the dialog if both sides are now null.
                setSettingTaxAndFee()
            }
            // service fee settings changed
            49 -> {
                // Mirrors the tax branch above, using serviceFee and mServiceFees.
                if (fromCreate) {
                    if (cartManage.mRawCart.serviceFee.isNullOrEmpty() && viewModel.fee != null) {
                        viewModel.fee = null
                    } else if (!cartManage.mRawCart.serviceFee.isNullOrEmpty() && viewModel.fee == null) {
                        viewModel.fee = cartManage.mRawCart.serviceFee?.firstOrNull()?.copy()
                        setChangeFeeChange()
                    }

                } else {
                    val listServiceFee = cartManage.mServiceFees
                    if (cartManage.mRawCart.serviceFee.isNullOrEmpty() && listServiceFee.isNullOrEmpty()) {
                        viewModel.fee = null
                    } else if (!listServiceFee.isNullOrEmpty() && viewModel.fee == null) {
                        viewModel.fee = cartManage.mRawCart.serviceFee?.firstOrNull()?.copy()
                        setChangeFeeChange()
                    }
                }

                setSettingTaxAndFee()
            }
        }
    }

    companion object {
        /**
         * A plain factory that forwards to the constructor, so injection, dialog creation and the
         * possible toast all happen here.
         */
        fun newInstance(context: Context, tax: SPMCartTaxFee?, fee: SPMCartServiceFee?, fromCreate: Boolean = false): DialogTaxAndFee {
            return DialogTaxAndFee(context, tax, fee, fromCreate)

        }
    }


}
