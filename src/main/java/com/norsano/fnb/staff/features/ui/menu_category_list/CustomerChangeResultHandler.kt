/*
 * Splits a customer-change result between two handlers. CustomerChangeFailureHandler reports null
 * and CustomerChangeSuccessHandler reports the customer, so action receives a customer or null but
 * never the Failure.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerChangeResultHandler(val action: (SPMCustomerWithAddress?) -> Unit) :
    (Either<Failure, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(it: Either<Failure, SPMCustomerWithAddress>) {
        it.either(
            CustomerChangeFailureHandler(action),
            CustomerChangeSuccessHandler(action)
        )
    }
}
