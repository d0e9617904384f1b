/*
 * Forwards a successfully changed customer to action unchanged. It is the non-null counterpart of
 * CustomerChangeFailureHandler.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerChangeSuccessHandler(val action: (SPMCustomerWithAddress?) -> Unit) :
    (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customer: SPMCustomerWithAddress) {
        action(customer)
    }
}
