/*
 * Adapts a product-loading result for the view model. The either call splits the Either, sending a
 * Failure to the failure handler and an item list to the success handler, and both handlers get
 * the same completion callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.item.SPMItem

internal class SPCartManageViewModelGetDataProducts(
    private val handleSuccess: () -> Unit,
    private val viewModel: SPCartManageViewModel
) : Function1<Either<Failure, List<SPMItem>>, Unit> {
    override fun invoke(it: Either<Failure, List<SPMItem>>) {
        // A new pair of handlers is built on each invoke, so no state carries over between
        // results.
        it.either(
            GetDataProductsFailureHandler(this.handleSuccess),
            SPCartManageViewModelGetDataProductsSuccess(this.viewModel, this.handleSuccess)
        )
    }
}
