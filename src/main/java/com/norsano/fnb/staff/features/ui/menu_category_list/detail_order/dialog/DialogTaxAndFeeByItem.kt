/*
 * Builds and runs an AlertDialog where staff switch a cart-level tax and service fee on or off,
 * edit their amounts and view tax totals per key. All setup happens in init. It injects the view
 * models and seeds them with the given tax and fee. It sums each key's item prices into rows,
 * inflates the layout and wires the clicks. It then draws the current state and hides any section
 * whose value is null. showDialogTax registers with the EventBus before showing, and
 * dismissDialogTax unregisters before dismissing. Confirm passes the view model's tax and fee,
 * which the dialog edits in place, to onApplyListener.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.databinding.DialogTaxAndFeeByItemBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.features.model.order.SPTaxItemModelView
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import com.norsano.fnb.staff.features.ui.bindingadapter.setCheckFee
import com.norsano.fnb.staff.features.ui.bindingadapter.setCheckTax
import com.norsano.fnb.staff.features.ui.bindingadapter.setFeeTitle
import com.norsano.fnb.staff.features.ui.bindingadapter.setFeeValue
import com.norsano.fnb.staff.features.ui.bindingadapter.setTaxTitle
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.adapter.TaxByItemAdapter
import com.norsano.fnb.staff.features.utils.initDialog
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject

/**
 * Setting onApplyListener after construction is enough, since it is only read inside click
 * handlers. Without it, confirm only dismisses and the fee-amount and tax-price taps do nothing.
 */
class DialogTaxAndFeeByItem(val context: Context, val tax: SPMCartTaxFee?, val fee: SPMCartServiceFee?,val fromCreate : Boolean = false,val mapTaxItem : HashMap<String, List<SPTaxItemModelView>> , val taxValue: BigDecimal) {
    val taxByitemAdapter: TaxByItemAdapter by lazy { TaxByItemAdapter() }
    /**
     * One row per key of mapTaxItem, filled in init before the adapter receives it.
     */
    var taxItems : MutableList<SPTaxItemModelView> = mutableListOf()
    companion object {
        fun newInstance(
            context: Context,
            tax: SPMCartTaxFee?,
            fee: SPMCartServiceFee?,
            fromCreate:Boolean = false,
            mapTaxItem: HashMap<String, List<SPTaxItemModelView>>,
            taxValue: BigDecimal,
        ): DialogTaxAndFeeByItem {
            return DialogTaxAndFeeByItem(context, tax, fee, fromCreate,mapTaxItem,taxValue)
        }
    }

    /**
     * Both injected fields are filled by the inject call at the start of init, which must run
     * before viewModel.fee and viewModel.tax are assigned.
     */
    @Inject
    lateinit var viewModel: TaxAndFeeViewModel

    @Inject
    lateinit var cartManage: SPCartManageViewModel

    var onApplyListener: OnApplyByItemListener? = null

    private var binding: DialogTaxAndFeeByItemBinding? = null
    var dialogCancelDialog: AlertDialog? = null

    /**
     * For a key "VAT" whose items cost 10 and 5.5, one row is added with that key and a sum of
     * 15.5. A key whose list is empty gives a sum of zero. Rows follow HashMap key order, so their
     * order is not fixed.
     */
    init {
        SPApplication.getInstance().appComponent.inject(this)
        viewModel.fee = fee
        viewModel.tax = tax
        for(i in mapTaxItem.keys){
            var sum = BigDecimal.ZERO
            mapTaxItem[i]?.forEach{
                sum += it.price
            }
            taxItems.add(SPTaxItemModelView("",i,sum))
            Log.d("TAG", "hákkkk: $taxItems ")
        }
        val builder = AlertDialog.Builder(context)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_tax_and_fee_by_item, FrameLayout(context), false
        )
        builder.setView(binding!!.root)
        dialogCancelDialog = builder.create()
        dialogCancelDialog?.initDialog(false)
        binding?.apply {
            // The dialog is dismissed before the listener runs, so the listener sees the tax and
            // fee objects with every toggle and amount edit already applied.
            btnConfirm.setOnClickListener {
                dismissDialogTax()
                onApplyListener?.onApply(viewModel.tax, viewModel.fee)
            }
            btnCancel.setOnClickListener {
                dismissDialogTax()
            }
            // The check icon and the title toggle the same flag. The change is made on the view
            // model's object itself, and the view is then redrawn. With no fee set, the tap does
            // nothing.
            ivCheckServiceFee.setOnClickListener {
                viewModel.fee?.apply {
                    isEnable = !isEnable
                    setChangeFeeChange()
                }
            }
            tvServiceFee.setOnClickListener {
                viewModel.fee?.apply {
                    isEnable = !isEnable
                    setChangeFeeChange()
                }
            }
            ivCheckTax.setOnClickListener {
                viewModel.tax?.apply {
                    isEnable = !isEnable
                    setChangeTaxChange()
                }
            }
            tvTax.setOnClickListener {
                viewModel.tax?.apply {
                    isEnable = !isEnable
                    setChangeTaxChange()
                }
            }
            tvPercentServiceFee.setOnClickListener {
                // With no fee set, the handler returns early and the keyboard is not requested.
                onApplyListener?.showKeyboardFee(viewModel.fee ?: return@setOnClickListener)
            }
            taxRv.apply {
                Log.d("TAG", "adddddđ: $taxItems ")
                taxByitemAdapter.items = taxItems
                adapter = taxByitemAdapter
            }
            tvTaxPrice.setOnClickListener {
                Log.d("TAG", "hihih: ")
                onApplyListener?.showTaxItemDetail()
            }
        }
        // The drawing runs first. setSettingTaxAndFee comes last because it may dismiss at once
        // and post a toast when neither a tax nor a fee exists.
        setChangeTaxChange()
        setChangeFeeChange()
        setPermissionButton()
        setSettingTaxAndFee()
    }

    /**
     * Shows or hides the tax and fee sections by whether each is null. When both are null, it
     * closes the dialog and posts a toast asking for tax or fee settings.
     */
    private fun setSettingTaxAndFee(){
        if (viewModel.tax == null && viewModel.fee == null) {
            dismissDialogTax()
            EventBus.getDefault()
                .send(SPEventToastOrder(R.string.please_setting_tax_fee))
        } else {
            binding!!.apply {
                ivCheckTax.visibility = if (viewModel.tax == null) {
                    tvTax.text = ""
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (viewModel.fee == null) {
                    ivCheckServiceFee.visibility = View.GONE
                    lineSeviceFee.visibility = View.GONE
                    tvServiceFee.text = ""
                    tvPercentServiceFee.text = ""
                } else {
                    ivCheckServiceFee.visibility = View.VISIBLE
                    lineSeviceFee.visibility = View.VISIBLE
                }
            }
        }
    }
    fun showDialogTax() {
        // This matches the toast case in setSettingTaxAndFee, so a dialog with nothing to edit is
        // never shown or registered.
        if (viewModel.tax == null && viewModel.fee == null) return
        EventBus.getDefault().register(this)
        dialogCancelDialog?.show()
    }

    private fun dismissDialogTax() {
        EventBus.getDefault().unregister(this)
        dialogCancelDialog?.dismiss()
    }

    /**
     * The dialog reference is cleared after dismissal. Calling showDialogTax after this registers
     * with the bus but shows nothing.
     */
    fun onDestroy() {
        dismissDialogTax()
        dialogCancelDialog = null
    }

    /**
     * Redraws the fee check, title and value from viewModel.fee through the binding adapters. It
     * does nothing when the binding is null.
     */
    private fun setChangeFeeChange() {
        binding?.apply {
            ivCheckServiceFee.setCheckFee(viewModel.fee, true)
            tvServiceFee.setFeeTitle(viewModel.fee, true)
            tvPercentServiceFee.setFeeValue(viewModel.fee, true)
        }
    }

    private fun setChangeTaxChange() {
        binding?.apply {
            ivCheckTax.setCheckTax(viewModel.tax, true)
            tvTax.setTaxTitle(viewModel.tax, true)
        }
    }

    /**
     * A type of "percentage" stores percent as the fee percentage. Any other type treats it as an
     * absolute amount, so 2.5 becomes a feeValue of BigDecimal 2.5. It does nothing when no fee is
     * set.
     */
    public fun setPercentFee(percent: Double,type : String) {
        viewModel.fee?.apply {
           if( type == "percentage") this.percentage = percent
           else {
               val fee = BigDecimal.valueOf(percent)
               this.feeValue = fee
           }
            setChangeFeeChange()
        }
    }

    /**
     * Same rule for the tax. A non-percentage amount goes into taxedValue.
     */
    public fun setPercentTax(percent: Double,type : String) {
        viewModel.tax?.apply {
            if( type == "percentage") this.percentage = percent
            else {
                val tax = BigDecimal.valueOf(percent)
                this.taxedValue = tax
            }
            setChangeTaxChange()
        }
    }

    private fun setPermissionButton() {
    }

    /**
     * Only the codes 20, 48 and 49 do anything. Any other code falls through the when without
     * effect.
     */
    fun onBusEvent(event: SPEventSyncMessage) {
        // 20 refreshes the whole view, 48 the tax, 49 the service fee
        when (event.type) {
            20 -> {
                setChangeTaxChange()
                setChangeFeeChange()
                setPermissionButton()
            }
            48 -> {
                // On the create screen, the tax is cleared only when the raw cart has no taxes. A
                // missing tax is filled in only when the cart has one. An existing tax is left as
                // it is.
                if(fromCreate){
                    // Clearing needs no redraw here; setSettingTaxAndFee below hides the tax
                    // check and clears its title.
                    if(cartManage.mRawCart.taxes.isNullOrEmpty() && viewModel.tax != null){
                        viewModel.tax = null
                    }else{
                        if(!cartManage.mRawCart.taxes.isNullOrEmpty() && viewModel.tax == null){
                            // The first cart tax is copied, so edits made in the dialog change the
                            // copy and not the cart's own entry. If the list yields no element,
                            // the tax stays null.
                            viewModel.tax = cartManage.mRawCart.taxes.firstOrNull()?.copy()
                            setChangeTaxChange()
                        }
                    }
                }else{
                    // Outside the create screen, the tax is cleared only when both the raw cart
                    // taxes and mTaxFee are empty.
                    if(cartManage.mRawCart.taxes.isNullOrEmpty() && cartManage.mTaxFee.isNullOrEmpty()){
                        viewModel.tax = null
                    }else{
                        if(!cartManage.mTaxFee.isNullOrEmpty() && viewModel.tax == null){
                            viewModel.tax = cartManage.mRawCart.taxes.firstOrNull()?.copy()
                            setChangeTaxChange()
                        }

                    }
                }

                // Runs after either branch to hide or show the tax section again. If both the tax
                // and the fee are now null, it closes the dialog with a toast.
                setSettingTaxAndFee()
            }
            49 -> {
                // Mirrors the tax logic for the service fee. Clearing is checked against
                // mRawCart.serviceFee, or against it together with mServiceFees outside the create
                // screen.
                if(fromCreate){
                    if(cartManage.mRawCart.serviceFee.isNullOrEmpty() && viewModel.fee != null){
                        viewModel.fee = null
                    }else{
                        if(!cartManage.mRawCart.serviceFee.isNullOrEmpty() && viewModel.fee == null){
                            viewModel.fee = cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                            setChangeFeeChange()
                        }
                    }
                }else{

                    if(cartManage.mRawCart.serviceFee.isNullOrEmpty() && cartManage.mServiceFees.isNullOrEmpty()){
                        viewModel.fee = null
                    }else{
                        if(!cartManage.mServiceFees.isNullOrEmpty() && viewModel.fee == null){
                            // The fee is copied from the raw cart's first service fee so that
                            // dialog edits stay apart from the cart.
                            viewModel.fee = cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                            setChangeFeeChange()
                        }
                    }
                }

                setSettingTaxAndFee()
            }
        }
    }

}
