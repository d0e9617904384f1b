/*
 * Sends an add-customer result to a failure handler and a success handler, both new for each call
 * and built around the same view model. The caller's completion callback runs only for a success.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress

/**
 * Routes the add-customer result to its handlers, then signals completion once the customer is
 * added.
 */
internal class AddCustomerInDeliveryResult(
	private val success: () -> Unit,
	private val model: MenuAndOderListViewModel,
) : (Either<Failure, SPMCustomerWithAddress>) -> Unit {
    override fun invoke(result: Either<Failure, SPMCustomerWithAddress>) {
        routeResult(result)
        // This runs after routing, so the customer is already on the view model when the success
        // callback fires.
        if (result.isRight) success()
    }

    private fun routeResult(result: Either<Failure, SPMCustomerWithAddress>) {
        result.either(
            AddCustomerInDeliveryOnFailure(model), AddCustomerInDeliveryOnSuccess(model)
        )
    }
}
