/*
 * Passes a created customer straight to the shared nullable handler, the success half of
 * AddNewCustomerResult.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class AddNewCustomerSuccess(
    private val handle: (SPMCustomerWithAddress?) -> Unit
) : (SPMCustomerWithAddress) -> Unit {
    override fun invoke(result: SPMCustomerWithAddress) {
        handle(result)
    }
}
