/*
 * Function object that turns an invoice-published response into its domain model by mapping the
 * einvoice field it carries.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.e_invoice.SPInsertInvoicesPublishedResponse
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished

private object SPInsertEInvoiceOrderMapper : (SPInsertInvoicesPublishedResponse) -> SPMInvoicePublished {
    override fun invoke(it: SPInsertInvoicesPublishedResponse): SPMInvoicePublished {
        // Only the einvoice part of the response is mapped; any other fields are dropped.
        return it.einvoice.mapToModel()
    }
}
