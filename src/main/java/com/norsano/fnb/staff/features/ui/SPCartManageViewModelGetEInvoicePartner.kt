/*
 * Splits an e-invoice partner response. A Failure goes to a stateless object that ignores it, and
 * a success goes to an adapter that unwraps the partner list for the supplied callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnerResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnersResponse

internal class SPCartManageViewModelGetEInvoicePartner(
    private val handle: (List<SPEInvoicePartnerResponse>) -> Unit
) : Function1<Either<Failure, SPEInvoicePartnersResponse>, Unit> {

    override fun invoke(it: Either<Failure, SPEInvoicePartnersResponse>) {
        // The failure handler is one shared singleton, while a new result adapter wrapping handle
        // is built on each call.
        it.either(
            SPCartManageViewModelGetEInvoicePartnerFailure,
            SPCartManageViewModelGetEInvoicePartnerResult(this.handle)
        )
    }
}
