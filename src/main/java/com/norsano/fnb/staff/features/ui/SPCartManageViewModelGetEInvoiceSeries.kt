/*
 * Splits an e-invoice series response. Failures go to a shared object that takes no action, and
 * successes go to an adapter that forwards the series list to the callback when the list is
 * present.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSerieResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSeriesResponse

internal class SPCartManageViewModelGetEInvoiceSeries(
    private val handle: (List<SPEInvoiceSerieResponse>) -> Unit
) : Function1<Either<Failure, SPEInvoiceSeriesResponse>, Unit> {

    override fun invoke(it: Either<Failure, SPEInvoiceSeriesResponse>) {
        it.either(
            SPCartManageViewModelGetEInvoiceSeriesFailure,
            SPCartManageViewModelGetEInvoiceSeriesResult(this.handle)
        )
    }
}
