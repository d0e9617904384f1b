/*
 * Routes a customer lookup result for cart merging: both outcomes end by calling the same
 * no-argument handler.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GetCustomersForCartMergeResultHandler(
    private val handler: () -> Unit,
    private val carts: List<SPMCart>
) : Function1<Either<Failure, List<SPMCustomerWithAddress>>, Unit> {
    override fun invoke(it: Either<Failure, List<SPMCustomerWithAddress>>) {
        // Failure goes to the failure handler; the customer list goes to the success handler,
        // which fills in cart names first.
        it.either(
                GetCustomersForCartMergeFailureHandler(handler),
                GetCustomersForCartMergeSuccessHandler(carts, handler)
        )
    }
}
