/*
 * Handles a failed customer change by ignoring the Failure and calling action with null, so action
 * sees null rather than the Failure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerChangeFailureHandler(val action: (SPMCustomerWithAddress?) -> Unit) :
    (Failure) -> Unit {
    override fun invoke(it: Failure) {
        action(null)
    }
}
