/*
 * Copies a chosen customer's membership fields onto the payment's existing customer record, then
 * publishes that record as the selected payment customer.
 */
package com.norsano.fnb.staff.features.ui.payment

import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class CustomerInformationCallback(
    private val target: SPMCustomerWithAddress,
    private val fragment: PaymentFragment
) :
    (SPMCustomerWithAddress) -> Unit {
    override fun invoke(customerSelectedAdded: SPMCustomerWithAddress) {
        // Only these three fields are taken; the target keeps its other details.
        target.customer.memberCode = customerSelectedAdded.customer.memberCode
        target.customer.loyaltyPoint = customerSelectedAdded.customer.loyaltyPoint
        target.customer.loyaltyCard = customerSelectedAdded.customer.loyaltyCard
        fragment.viewModel.customerPaymentSelected.value = target
    }
}
