/*
 * Passes the filtered customer list straight through to the wrapped handle callback, unchanged.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class FilterCustomersSuccessHandler(val handle: (List<SPMCustomerWithAddress>) -> Unit): (List<SPMCustomerWithAddress>) -> Unit {
    override fun invoke(it: List<SPMCustomerWithAddress>) {
        handle.invoke(it)
    }
}
