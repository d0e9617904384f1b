/*
 * Passes a loaded cart-and-customer pair straight to action. The pair's non-null customer type
 * widens to the nullable one that action accepts.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerAndCartSuccessHandler(
    val action: (Pair<SPMCart, SPMCustomerWithAddress?>) -> Unit
) : (Pair<SPMCart, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(it: Pair<SPMCart, SPMCustomerWithAddress>) {
        action(it)
    }
}
