/*
 * Turns any customer-load failure into a call to action with null. The Failure's details are
 * dropped, so action cannot tell one failure from another.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerFailureHandler(
    val action: (SPMCustomerWithAddress?) -> Unit
) : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        action(null)
    }
}
