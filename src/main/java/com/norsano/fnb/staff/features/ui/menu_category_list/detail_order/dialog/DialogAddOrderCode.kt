/*
 * Shows a dialog where staff enter or edit an order code and passes the code to onApplyListener on
 * confirm. The constructor builds the dialog and wires the buttons and the text watcher, so
 * callers set cartName, the listeners and isCreate afterwards and then call showDialogTax. While
 * the dialog is shown, the object is registered on the app EventBus. Confirm, cancel and onDestroy
 * all go through dismissDialogTax, which unregisters it.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.databinding.DialogAddOrderCodeBinding
import com.norsano.fnb.staff.features.SPRoleManage
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.utils.clearText
import com.norsano.fnb.staff.features.utils.getTextz
import com.norsano.fnb.staff.features.utils.initDialog
import com.norsano.fnb.staff.features.utils.setTextColorz

import javax.inject.Inject

class DialogAddOrderCode(val context: Context) {

    companion object {
        fun newInstance(context: Context): DialogAddOrderCode {
            return DialogAddOrderCode(context)
        }

    }

    var dialogCancelDialog: AlertDialog? = null
    private var binding: DialogAddOrderCodeBinding? = null
    var onApplyListener: ((String) -> Unit)? = null
    var onBackPressed: (() -> Unit)? = null
    var cartName: String = ""

    /**
     * onBusEvent reads both injected properties, so they must be set before a type 20 event
     * arrives; reading an uninitialized lateinit throws.
     */
    @Inject
    lateinit var viewModel: TaxAndFeeViewModel

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    /**
     * Only a switch to false, made once the binding exists, changes the views. It shows the cancel
     * button and its divider and, if cartName is not empty, prefills the code field, so set
     * cartName first. Setting true again leaves the views as they are.
     */
    var isCreate = true
        set(create) {
            field = create
            if (binding != null && !create) {
                Log.v("KGM", "hehehe edit")
                binding!!.btnCancel.visibility = View.VISIBLE
                binding!!.viewSplitVertical.visibility = View.VISIBLE
                if(cartName.isNotEmpty()) {
                    // setText fires the text watcher, which enables confirm and shows the clear
                    // icon for the non-empty name.
                    binding!!.edtOrderCode.setText(cartName)
                }
            }
        }

    init {

        val builder = AlertDialog.Builder(context)
        binding = DataBindingUtil.inflate<DialogAddOrderCodeBinding>(
            LayoutInflater.from(context),
            com.norsano.fnb.staff.R.layout.dialog_add_order_code,
            FrameLayout(context),
            false
        )

        builder.setView(binding!!.root)

        dialogCancelDialog = builder.create()

        dialogCancelDialog?.initDialog(false)


        Log.v("KGM", "hehehe")
        // Dismisses first, which also unregisters from the bus, and then passes the field's
        // current text to the listener.
        binding!!.btnConfirm.setOnClickListener { view ->
            dismissDialogTax()
            onApplyListener?.invoke(binding!!.edtOrderCode.getTextz())
        }
        // Create mode hides the cancel button and its divider; the isCreate setter shows them
        // again for edit mode.
        if (isCreate) {
            Log.v("KGM", "hehehe create")
            binding!!.btnCancel.visibility = View.GONE
            binding!!.viewSplitVertical.visibility = View.GONE
        } else {
            Log.v("KGM", "hehehe edit")
            binding!!.btnCancel.visibility = View.VISIBLE
            binding!!.viewSplitVertical.visibility = View.VISIBLE
        }
        binding!!.btnCancel.setOnClickListener { view ->
            dismissDialogTax()
        }

        binding!!.edtOrderCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Runs after every edit. An empty field recolors and disables the confirm button and
            // hides the clear icon, so an empty code cannot be applied. Any text re-enables them.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding!!.btnConfirm.setTextColorz(com.norsano.fnb.staff.R.color.clr_otp)
                    binding!!.btnConfirm.isClickable = false
                    binding!!.btnConfirm.isEnabled = false
                    binding!!.ivClearText.visibility = View.GONE
                } else {
                    binding!!.btnConfirm.setTextColorz(com.norsano.fnb.staff.R.color.azure_radiance)
                    binding!!.btnConfirm.isClickable = true
                    binding!!.btnConfirm.isEnabled = true
                    binding!!.ivClearText.visibility = View.VISIBLE
                }
            }
        })

        binding!!.ivClearText.setOnClickListener { view ->
            binding!!.edtOrderCode.clearText()
        }
    }

    /**
     * Registers before showing, so onBusEvent only hears events while the dialog is open;
     * dismissDialogTax undoes the registration.
     */
    fun showDialogTax() {
        EventBus.getDefault().register(this)
        dialogCancelDialog?.show()
    }

    private fun dismissDialogTax() {
        EventBus.getDefault().unregister(this)
        dialogCancelDialog?.dismiss()
    }

    /**
     * After the reference is cleared, later showDialogTax calls no longer display anything.
     */
    fun onDestroy() {
        dismissDialogTax()
        dialogCancelDialog = null
    }

    fun onBusEvent(event: SPEventSyncMessage) {
        // Acts only on type 20 events, and only for users without the update-tax-fee-cart
        // permission. The cart is flagged as able to change tax and fee. The view model's tax and
        // fee become copies of the raw cart's first tax and first service fee, or null when either
        // list is empty.
        if (event.type == 20) {
            if (!SPRoleManage.hasPermission(SPRoleManage.PERMISSION_UPDATE_TAX_FEE_CART)) {
                cartManage.mCart.isCanChangeTaxAndFee = true
                viewModel.tax = cartManage.mRawCart.taxes.firstOrNull()?.copy()
                viewModel.fee = cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
            }
        }
    }
}
