/*
 * Copies display name and phone from matching customers onto the given carts in place, then calls
 * the handler.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GetCustomersForCartMergeSuccessHandler(
    private val carts: List<SPMCart>,
    private val handler: () -> Unit
) : Function1<List<SPMCustomerWithAddress>, Unit> {
    override fun invoke(customers: List<SPMCustomerWithAddress>) {
        carts.forEach { cart ->
            val customer = customers.firstOrNull { it.customer.clientId == cart.customerId }

            // Carts without a match keep their existing name and phone.
            if (customer != null) {
                cart.customerName = customer.customer.displayName
                cart.customerPhone = customer.customer.phone
            }
        }
        handler()
    }
}
