/*
 * Passes the fetched customer list straight to the handler; the nullable parameter type is never
 * given null here.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GetCustomersSuccessHandler(
    private val handler: (List<SPMCustomerWithAddress>?) -> Unit
) : Function1<List<SPMCustomerWithAddress>, Unit> {
    override fun invoke(it: List<SPMCustomerWithAddress>) {
        handler(it)
    }
}
