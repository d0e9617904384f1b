/*
 * Forwards the series list to the callback only when eInvoiceSeries is non-null. Unlike the
 * partner adapter, a null list means the callback never runs, while an empty list still reaches
 * it.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSerieResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSeriesResponse

internal class SPCartManageViewModelGetEInvoiceSeriesResult(
    private val handle: (List<SPEInvoiceSerieResponse>) -> Unit
) : Function1<SPEInvoiceSeriesResponse, Unit> {

    override fun invoke(it: SPEInvoiceSeriesResponse) {
        it.eInvoiceSeries?.let { it1 ->
            handle.invoke(it1)
        }
    }
}
