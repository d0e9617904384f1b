/*
 * Stores a DialogCalculateTime in the fragment's dialogConfirmPrintTemp and shows it, passing
 * confirm through as its callback; does nothing when the fragment has no context.
 */
package com.norsano.fnb.staff.features.ui.widget

import com.norsano.fnb.staff.features.ui.FnbBaseFragment
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogCalculateTime

fun FnbBaseFragment<*>.showConfirmPrintTemp(confirm: (status: Boolean, time: Long) -> Unit){
    context?.let {
        dialogConfirmPrintTemp = DialogCalculateTime(it, confirm)
        dialogConfirmPrintTemp?.showPopupWindow()
    }
}
