/*
 * Recovers from a failed customer-and-cart load by discarding the Failure and calling action with
 * the cart given at construction, paired with a null customer.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerAndCartFailureHandler(
    val action: (Pair<SPMCart, SPMCustomerWithAddress?>) -> Unit,
    val spmCart : SPMCart
) : (Failure) -> Unit {
    override fun invoke(it : Failure) {
        // The caller still gets a usable cart when the load fails.
        action(Pair(spmCart, null))
    }
}
