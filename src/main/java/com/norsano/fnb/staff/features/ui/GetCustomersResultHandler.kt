/*
 * Splits a customer list result so the handler receives an empty list on Failure and the fetched
 * list on success.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class GetCustomersResultHandler(
    private val handler: (List<SPMCustomerWithAddress>?) -> Unit
) : Function1<Either<Failure, List<SPMCustomerWithAddress>>, Unit> {
    override fun invoke(it: Either<Failure, List<SPMCustomerWithAddress>>) {
        // Both wrappers share the one handler.
        it.either(GetCustomersFailureHandler(handler), GetCustomersSuccessHandler(handler))
    }
}
