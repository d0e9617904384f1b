/*
 * Hands a fetched customer to the callback, then caches it on the view model.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GetCustomerInfoSuccessHandler(
    private val handleCustomer: (SPMCustomerWithAddress) -> Unit,
    private val viewModel: SPCartManageViewModel
) : Function1<SPMCustomerWithAddress, Unit> {
    override fun invoke(customer: SPMCustomerWithAddress) {
        handleCustomer(customer)
        // Assigned after the callback, which still sees the previous cache.
        viewModel.mCustomerCache = customer
    }
}
