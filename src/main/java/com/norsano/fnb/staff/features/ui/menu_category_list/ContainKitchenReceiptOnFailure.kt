/*
 * Logs a fixed error line when the kitchen receipt check fails. The failure details are not logged
 * or passed on.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.features.utils.LogUtil

internal object ContainKitchenReceiptOnFailure : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        LogUtil.error("containKitchenReceipt failed")
    }
}
