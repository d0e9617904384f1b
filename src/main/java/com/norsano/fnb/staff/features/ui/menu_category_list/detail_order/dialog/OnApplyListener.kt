/*
 * Host callback for DialogTaxAndFee: onApply receives the edited tax and fee on confirm, and the
 * other methods serve the value and detail taps.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog

import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee

interface OnApplyListener {
    fun onApply(tax: SPMCartTaxFee?, fee: SPMCartServiceFee?)
    fun showKeyboardTax(tax: SPMCartTaxFee)
    fun showKeyboardFee(fee: SPMCartServiceFee)
    fun showTaxItemDetail()
}
