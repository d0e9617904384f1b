/*
 * Unwraps a partner response for the callback and substitutes an empty list when eInvoicePartners
 * is null, so the callback always runs. For example, null partners leads to handle(emptyList).
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnerResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnersResponse

internal class SPCartManageViewModelGetEInvoicePartnerResult(
    private val handle: (List<SPEInvoicePartnerResponse>) -> Unit
) : Function1<SPEInvoicePartnersResponse, Unit> {

    override fun invoke(it: SPEInvoicePartnersResponse) {
        handle.invoke(it.eInvoicePartners ?: listOf())
    }
}
