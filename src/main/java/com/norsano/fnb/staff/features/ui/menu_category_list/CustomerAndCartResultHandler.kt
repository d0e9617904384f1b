/*
 * Routes a customer-and-cart result. A Failure goes to CustomerAndCartFailureHandler, which falls
 * back to spmCart with no customer, and a loaded pair goes unchanged to
 * CustomerAndCartSuccessHandler; both paths end in the same action.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

/**
 * spmCart is used only on the failure path; on success the cart comes from the result pair.
 */
internal class CustomerAndCartResultHandler(val action: ((Pair<SPMCart, SPMCustomerWithAddress?>) -> Unit), val spmCart : SPMCart) :
    (Either<Failure, Pair<SPMCart, SPMCustomerWithAddress>>) -> Unit {
    override fun invoke(it: Either<Failure, Pair<SPMCart, SPMCustomerWithAddress>>) {
        it.either(
            CustomerAndCartFailureHandler(action,spmCart),
            CustomerAndCartSuccessHandler(action)
        )
    }
}
