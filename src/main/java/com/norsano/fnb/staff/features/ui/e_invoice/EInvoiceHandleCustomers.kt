/*
 * Forwards each received customer list unchanged to fragment.handleCustomers, so that fragment
 * method can be passed around as a function value.
 */
package com.norsano.fnb.staff.features.ui.e_invoice

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class EInvoiceHandleCustomers(private val fragment: EInvoiceFragment) : (List<SPMCustomerWithAddress>) -> Unit {
    override fun invoke(customers: List<SPMCustomerWithAddress>) {
        fragment.handleCustomers(customers)
    }
}
