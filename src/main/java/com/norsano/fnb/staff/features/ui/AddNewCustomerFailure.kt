/*
 * Turns any failed customer creation into a null call of the shared handler, whatever the Failure
 * holds.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class AddNewCustomerFailure(
    private val handle: (SPMCustomerWithAddress?) -> Unit
) : (Failure) -> Unit {
    override fun invoke(result: Failure) {
        handle(null)
    }
}
