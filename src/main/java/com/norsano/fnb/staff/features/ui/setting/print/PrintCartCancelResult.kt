/*
 * Routes the result of loading cancelled print items. It calls either with PrintCartCancelFailure,
 * which does nothing, as the failure handler. The items handler is a fresh PrintCartCancelItems
 * built from the same printHost, provider and cart.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.printer.model.SPPrintItem

internal class PrintCartCancelResult(
    private val printHost: Boolean,
    private val provider: SPPrintProvider,
    private val rawCart: SPMCart
) : (Either<Failure, List<SPPrintItem>>) -> Unit {


    override fun invoke(printData: Either<Failure, List<SPPrintItem>>) {
        printData.either(
            PrintCartCancelFailure,
            PrintCartCancelItems(printHost, provider, rawCart)
        )
    }
}
