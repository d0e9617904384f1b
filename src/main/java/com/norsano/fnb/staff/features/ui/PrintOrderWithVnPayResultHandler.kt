/*
 * Adapts the result of publishing an invoice into a call on the cart view model, so it can be
 * passed wherever a function taking that Either is expected.
 */
package com.norsano.fnb.staff.features.ui

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class PrintOrderWithVnPayResultHandler(
    private val viewModel: SPCartManageViewModel,
    private val printOrder: Boolean,
    private val order: SPMOrder,
    private val actContext: Context
) :
    (Either<Failure, SPMInvoicePublished>) -> Unit {
    override fun invoke(it: Either<Failure, SPMInvoicePublished>) {
        it.either(
            {
                // On failure the view model gets the same arguments with no published invoice, and
                // the failure value itself is dropped.
                viewModel.setPrintOrderExist(printOrder, order, actContext)
            },
            { result ->
                viewModel.setPrintOrderExist(printOrder, order, actContext, result)
            }
        )
    }
}
