package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure

/**
 * Holds no state, so one shared instance serves every AddCustomerInDeliveryResult.
 */
internal object AddCustomerInDeliveryOnFailure : (Failure) -> Unit {
    // Failures are ignored.
    override fun invoke(failure: Failure) {
    }
}
