/*
 * A callback contract with the same four methods as OnApplyListener: apply the edited tax and fee,
 * open a keypad for either, show item detail.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee

interface OnApplyByItemListener {
    fun onApply(tax: SPMCartTaxFee?, fee: SPMCartServiceFee?)
    fun showKeyboardTax(tax: SPMCartTaxFee)
    fun showKeyboardFee(fee: SPMCartServiceFee)

    fun showTaxItemDetail()
}
