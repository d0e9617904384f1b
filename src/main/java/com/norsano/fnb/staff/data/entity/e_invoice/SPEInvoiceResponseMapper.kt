/*
 * Maps an e-invoice response entity to the SPMEInvoice domain model by implementing the
 * EntityMapper interface, and can be injected with no dependencies.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import javax.inject.Inject

class SPEInvoiceResponseMapper @Inject constructor() :
    EntityMapper<SPMEInvoice, SPEInvoiceResponse> {
    /**
     * Every nullable field falls back to an empty string, so a response without tax_rec_no gives
     * tax = "" rather than null.
     */
    override fun mapToDomain(entity: SPEInvoiceResponse): SPMEInvoice {
        // Domain names differ from the JSON keys: cusEmail reads tax_receive_email and series
        // reads invoice_series, so any key change must be mirrored here.
        return SPMEInvoice(
            orderId = entity.order_id ?: "",
            cusName = entity.cus_name ?: "",
            cusPhone = entity.cus_phone ?: "",
            cusEmail = entity.tax_receive_email ?: "",
            cusId = entity.customer_id ?: "",
            tax = entity.tax_rec_no ?: "",
            taxRec = entity.tax_receiver ?: "",
            taxRecAddress = entity.tax_receive_address ?: "",
            note = entity.note ?: "",
            status = entity.status ?: "",
            type = entity.type ?: "",
            series = entity.invoice_series ?: "",
        )
    }

    override fun mapToEntity(model: SPMEInvoice): SPEInvoiceResponse {
        TODO("not implemented")
    }

}
