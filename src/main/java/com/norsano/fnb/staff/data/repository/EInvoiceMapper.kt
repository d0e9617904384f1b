/*
 * Wraps the repository's e-invoice entity mapper as a function, so a single e-invoice entity
 * converts to its domain model by delegation.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceEntity
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice

class EInvoiceMapper(private val repository: SPOrderRepositoryImpl): (SPEInvoiceEntity) ->SPMEInvoice{
    override fun invoke(entity: SPEInvoiceEntity): SPMEInvoice {
        return  repository.eInvoiceEntityMapper.mapToDomain(entity)
    }
}
