/*
 * Forwards the chosen customer with address to the fragment's handleInitCustomerPaymentSelected,
 * passing a null choice through unchanged.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class PaymentFragmentCustomerSelectedHandler(
    private val fragment: PaymentFragment
) : (SPMCustomerWithAddress?) -> Unit {
    override fun invoke(address: SPMCustomerWithAddress?) {
        fragment.handleInitCustomerPaymentSelected(address)
    }
}
