/*
 * Reduces a customer lookup for cart merging to a list of collection ids. Unlike
 * CustomerInfoResultHandler, a failure here yields an empty list rather than null, while success
 * yields customer.customer.collectionIds.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

internal class MergeCartCustomerInfoResultHandler(val action: (List<String>?) -> Unit) :
    (Either<Failure, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(it: Either<Failure, SPMCustomerWithAddress>) {
        it.either(
            MergeCartCustomerInfoFailureHandler(action),
            MergeCartCustomerInfoSuccessHandler(action)
        )
    }
}
