/*
 * Handles the order fragment's tax and service fee dialog actions. Applying passes both values,
 * each possibly null, to the view model. The two keyboard methods open the fragment's money
 * keyboard with the item's current percentage and a title built from its name. A detail request is
 * forwarded to the fragment.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.ui.menu_category_list.setTaxAndFeeNew
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyListener

class DetailOrderTaxFeeListener(private val fragment: DetailOrderFragment) : OnApplyListener {

    override fun onApply(tax: SPMCartTaxFee?, fee: SPMCartServiceFee?) {
        fragment.viewModel.setTaxAndFeeNew(tax, fee)
    }

    override fun showKeyboardTax(tax: SPMCartTaxFee) {
        val title = fragment.getString(R.string.apply_for_tax, tax.name)
        val type = fragment.getString(R.string.percentage_type)
        // The entered tax goes back to the tax dialog as a percentage through setPercentTax.
        // Nothing is set if the dialog is gone.
        fragment.showMoneyKeyboard(type, tax.percentage, {
            this.fragment.dialogTaxAndFee?.setPercentTax(it, "percentage")
        }, 100.0, title, false)
    }

    override fun showKeyboardFee(fee: SPMCartServiceFee) {
        // The fee title reuses the apply_for_tax string, filled with the fee's name.
        val title = fragment.getString(R.string.apply_for_tax, fee.name)
        val type = fragment.getString(R.string.percentage_type)
        // Unlike the tax path, the entered fee value is handled by FeeKeyboardCallback.
        fragment.showMoneyKeyboard(type, fee.percentage, FeeKeyboardCallback(fragment), 100.0, title, false)
    }

    override fun showTaxItemDetail() {
        fragment.showDetailTaxItem()
    }
}
