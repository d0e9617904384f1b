/*
 * Writes a keyboard amount into the fragment's dialogTaxAndFee as a percentage fee, and does
 * nothing when that dialog is null.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

class FeeKeyboardCallback(private val fragment: DetailOrderFragment) :
    ((Double) -> Unit) {
    override fun invoke(money: Double) {
        fragment.dialogTaxAndFee?.setPercentFee(money, "percentage")
    }
}
