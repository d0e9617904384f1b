/*
 * Splits a cart database update result: a Failure is logged together with this cart's details, and
 * a Boolean goes to handleMenuSuccess.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class UpdateCartDatabase(private val handleMenuSuccess: (Boolean) -> Unit, private val cart: SPMCart) : (Either<Failure, Boolean>) -> Unit {
    override fun invoke(result: Either<Failure, Boolean>) {
        result.either(UpdateCartDatabaseFailure(cart), handleMenuSuccess)
    }
}
