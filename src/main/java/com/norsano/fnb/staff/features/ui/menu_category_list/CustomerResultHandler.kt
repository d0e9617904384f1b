/*
 * Splits a customer lookup result so that action receives the loaded customer on success or null
 * on failure. It does this through a CustomerSuccessHandler and a CustomerFailureHandler built
 * anew on each invoke.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerResultHandler(val action: (SPMCustomerWithAddress?) -> Unit) :
    (Either<Failure, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(it: Either<Failure, SPMCustomerWithAddress>) {
        it.either(
            CustomerFailureHandler(action),
            CustomerSuccessHandler(action)
        )
    }
}
