/*
 * Routes a merge-cart lookup: a failure goes to a no-op object, so the handler is not called,
 * while a success is filtered against cartId before reaching the handler.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class GetCartForMergeEitherHandler(
    private val handler: ((List<SPMCart>) -> Unit),
    private val cartId: String
) : (Either<Failure, List<SPMCart>>) -> Unit {
    override fun invoke(it: Either<Failure, List<SPMCart>>) {
        it.either(
            GetCartForMergeFailureHandler,
            GetCartForMergeSuccessHandler(
                    handler,
                    cartId
            )
        )
    }

}
