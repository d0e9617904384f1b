/*
 * Routes a kitchen-list Either to one callback: a failure becomes an empty list, and a success
 * first marks the primary kitchen selected, so the callback gets a list either way.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen

internal class GetAllKitchenEitherHandler(private val handle: ((List<SPMKitchen>) -> Unit)) :
    (Either<Failure, List<SPMKitchen>>) -> Unit {
    override fun invoke(it: Either<Failure, List<SPMKitchen>>) {
        it.either(
            GetAllKitchenFailureHandler(handle),
            GetAllKitchenSuccessHandler(handle)
        )
    }

}
