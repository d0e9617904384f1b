/*
 * Stores the time-over dialog's choice in AppPreferences.applyTimeOver and then runs the given
 * handler, so the value is already stored when the handler starts.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogItemTimeOver
import com.norsano.fnb.staff.features.utils.AppPreferences

class ItemServiceClickListener(private val handler: () -> Unit) :
    DialogItemTimeOver.OnClickItemListener {
    override fun onClickSave(isApplyOverTime: Boolean) {
        AppPreferences.applyTimeOver = isApplyOverTime
        handler()
    }

}
