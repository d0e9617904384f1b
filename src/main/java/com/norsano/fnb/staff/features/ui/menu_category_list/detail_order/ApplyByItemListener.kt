/*
 * Connects the per-item tax-and-fee dialog to DetailOrderFragment. Applying a choice passes the
 * tax and fee to the view model's setTaxAndFeeNewByItem. A keyboard request opens the fragment's
 * money keyboard, starting at the current percentage and capped at 100.0. The entered amount is
 * written back into the fragment's dialogTaxAndFeeByItem as a percentage.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.ui.menu_category_list.setTaxAndFeeNewByItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyByItemListener

class ApplyByItemListener(private val fragment: DetailOrderFragment) :
    OnApplyByItemListener {

    override fun onApply(tax: SPMCartTaxFee?, fee: SPMCartServiceFee?) {
        fragment.viewModel.setTaxAndFeeNewByItem(tax, fee)
    }

    override fun showKeyboardTax(tax: SPMCartTaxFee) {
        // If dialogTaxAndFeeByItem is null when an amount is entered, the safe call in
        // onApplyClick drops the amount without any notice.
        fragment.showMoneyKeyboard(
            title = fragment.getString(R.string.percentage_type),
            money = tax.percentage,
            onApplyClick = { amount ->
                fragment.dialogTaxAndFeeByItem?.setPercentTax(amount, "percentage")
            },
            maxValue = 100.0,
            toolbarTitle = fragment.getString(R.string.apply_for_tax, tax.name),
            false
        )
    }

    override fun showKeyboardFee(fee: SPMCartServiceFee) {
        // This is the same flow as the tax keyboard, except that the amount goes to setPercentFee
        // and the seed value is the fee's percentage.
        fragment.showMoneyKeyboard(
            title = fragment.getString(R.string.percentage_type),
            money = fee.percentage,
            onApplyClick = { amount ->
                fragment.dialogTaxAndFeeByItem?.setPercentFee(amount, "percentage")
            },
            maxValue = 100.0,
            toolbarTitle = fragment.getString(R.string.apply_for_tax, fee.name),
            false
        )
    }

    override fun showTaxItemDetail() {
        fragment.showDetailTaxItem()
    }

}
