/*
 * Routes a customer-creation Either through AddNewCustomerFailure and AddNewCustomerSuccess, so
 * both outcomes end in one nullable handler: null on failure, the customer on success.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

class AddNewCustomerResult(
    val handle: (SPMCustomerWithAddress?) -> Unit
) : (Either<Failure, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(result: Either<Failure, SPMCustomerWithAddress>) {
        result.either(AddNewCustomerFailure(handle), AddNewCustomerSuccess(handle))
    }
}
