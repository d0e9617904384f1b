/*
 * Stores the chosen discount on the fragment and passes its type and value to the reason dialog,
 * if that dialog exists.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount

class DetailOrderDiscountSelectedCallback(private val fragment: DetailOrderFragment) :
    ((SPMDiscount) -> Unit) {
    override fun invoke(it: SPMDiscount) {
        fragment.discountSave = it
        fragment.dialogConfirmReasonDiscount?.setDiscountItemValue(it.type, it.value)
    }

}
