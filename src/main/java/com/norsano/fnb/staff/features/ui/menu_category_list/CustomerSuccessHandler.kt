/*
 * Hands a successfully loaded customer to action as is; action's nullable parameter lets the
 * failure path share the same callback.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerSuccessHandler(val action: (SPMCustomerWithAddress?) -> Unit) :
    (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customer: SPMCustomerWithAddress) {
        action(customer)
    }
}
