/*
 * Converts between the stored e-invoice export row and the domain SPMEInvoice, matching fields by
 * the same names. Reading a row fills nullable columns with defaults, so a row read and written
 * back stores empty strings, or "organization" for exportFor, where it held nulls, for every
 * column but invoiceSeriesId.
 */
package com.norsano.fnb.staff.data.entity.e_invoice

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import javax.inject.Inject

class SPEInvoiceEntityMapper @Inject constructor(
    val gson: Gson
) : EntityMapper<SPMEInvoice, SPEInvoiceEntity> {

    /**
     * A null exportFor becomes "organization" rather than empty; invoiceSeriesId is the only field
     * passed on with no default.
     */
    override fun mapToDomain(entity: SPEInvoiceEntity) = SPMEInvoice(
        clientId = entity.clientId,
        orderId = entity.orderId ?: "",
        cusName = entity.cusName ?: "",
        cusPhone = entity.cusPhone ?: "",
        cusEmail = entity.cusEmail ?: "",
        cusId = entity.cusId ?: "",
        tax = entity.tax ?: "",
        taxRec = entity.taxRec ?: "",
        taxRecAddress = entity.taxRecAddress ?: "",
        note = entity.note ?: "",
        print = entity.print ?: "",
        exportFor = entity.exportFor ?: "organization",
        status = entity.status ?: "",
        type = entity.type ?: "",
        series = entity.series ?: "",
        invoiceSeriesId = entity.invoiceSeriesId
    )


    /**
     * Copies every field straight across with no defaults, so the row keeps whatever values the
     * model holds.
     */
    override fun mapToEntity(model: SPMEInvoice) = SPEInvoiceEntity(
        clientId = model.clientId,
        orderId = model.orderId,
        cusName = model.cusName,
        cusPhone = model.cusPhone,
        cusEmail = model.cusEmail,
        cusId = model.cusId,
        tax = model.tax,
        taxRec = model.taxRec,
        taxRecAddress = model.taxRecAddress,
        note = model.note,
        print = model.print,
        exportFor = model.exportFor,
        status = model.status,
        type = model.type,
        series = model.series,
        invoiceSeriesId = model.invoiceSeriesId
    )
}
