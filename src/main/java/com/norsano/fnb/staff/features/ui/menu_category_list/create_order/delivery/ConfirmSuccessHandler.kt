/*
 * Passes each SPMCustomerWithAddress it receives to handlerCreateSuccess on the
 * DeliveryTwoFragment held since construction, so the fragment reacts to the created customer.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class ConfirmSuccessHandler(private val fragment: DeliveryTwoFragment) : (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customer: SPMCustomerWithAddress) {
        fragment.handlerCreateSuccess(customer)
    }
}
