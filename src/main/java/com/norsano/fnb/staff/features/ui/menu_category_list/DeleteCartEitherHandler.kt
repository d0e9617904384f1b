/*
 * Unpacks a delete-cart Either into a single Boolean callback: a Failure becomes false and a
 * success passes its own Boolean, so a failure and a false result look alike.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either

internal class DeleteCartEitherHandler(private val callback: ((Boolean) -> Unit)) :
    (Either<Failure, Boolean>) -> Unit {
    override fun invoke(result: Either<Failure, Boolean>) {
        result.either(
            DeleteCartFailureHandler(callback),
            DeleteCartBooleanHandler(callback)
        )
    }

}
