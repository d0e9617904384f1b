/*
 * Reduces a customer lookup to its collectionIds list. Failures reach action as null through
 * CustomerInfoFailureHandler, and a loaded customer reaches it as customer.customer.collectionIds
 * through CustomerInfoSuccessHandler.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class CustomerInfoResultHandler(val action: (List<String>?) -> Unit) :
    (Either<Failure, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(it: Either<Failure, SPMCustomerWithAddress>) {
        it.either(
            CustomerInfoFailureHandler(action),
            CustomerInfoSuccessHandler(action)
        )
    }
}
