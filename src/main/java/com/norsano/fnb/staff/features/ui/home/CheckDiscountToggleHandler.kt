/*
 * Hands the discount sync action to the delayed-post helper with 1000 as the delay, then clears
 * the activity's discount flag; the boolean argument is never read.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.utils.handlerPostDelay

class CheckDiscountToggleHandler(private val activity: HomeActivity) : (Boolean) -> Unit {
    override fun invoke(enable: Boolean) {
        handlerPostDelay(CheckDiscountSyncAction, 1000)
        activity.getDiscount = false
    }
}
