/*
 * Forwards the created customer with address to the fragment's handlerCreateSuccess, so the
 * success callback can be passed as a plain function.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.delivery

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GoToConfirmSuccess constructor(
        private val fragment: DeliveryFragment
) : (SPMCustomerWithAddress) -> Unit {

    override fun invoke(customer: SPMCustomerWithAddress) {
        fragment.handlerCreateSuccess(customer)
    }
}
