/*
 * Records the provisional-print choice and its time on the view model and sets changeItemHour on
 * the fragment, then calls checkBeforeSave after all three fields are set.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order

import android.util.Log

class OnClickPrintProvisionalOrderAction(
    private val fragment: DetailOrderFragment
) : (Boolean, Long) -> Unit {

    override fun invoke(type: Boolean, time: Long) {
        fragment.changeItemHour = true
        fragment.viewModel.printItemHourPause = type
        fragment.viewModel.timePrintItemHour = time
        Log.d("TAG", "onClickPrintProvisionalOrder: $type $time ")
        fragment.checkBeforeSave()
    }

}
