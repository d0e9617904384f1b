/*
 * Turns any customer-list Failure into an empty list for the handler, never null, so it sees no
 * customers.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GetCustomersFailureHandler(
    private val handler: (List<SPMCustomerWithAddress>?) -> Unit
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        handler(listOf())
    }
}
