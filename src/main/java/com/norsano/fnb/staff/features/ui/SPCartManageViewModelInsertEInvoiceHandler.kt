/*
 * Turns an Either result into a nullable callback: a Failure reaches handle as null and a success
 * passes the published invoice, so the Failure itself is dropped.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished

internal class SPCartManageViewModelInsertEInvoiceHandler(
    private val handle: (SPMInvoicePublished?) -> Unit
) : (Either<Failure, SPMInvoicePublished>) -> Unit {

    override fun invoke(it: Either<Failure, SPMInvoicePublished>) {
        it.either({
            handle.invoke(null)
        }, {
            handle.invoke(it)
        })
    }
}
