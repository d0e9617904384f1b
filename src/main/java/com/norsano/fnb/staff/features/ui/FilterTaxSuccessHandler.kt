/*
 * Adapts a plain SPTaxFilterResponse callback to a Function1 object, passing each response
 * straight through.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse

internal class FilterTaxSuccessHandler(
    private val handle: (SPTaxFilterResponse) -> Unit
) : Function1<SPTaxFilterResponse, Unit> {
    override fun invoke(it: SPTaxFilterResponse) {
        handle(it)
    }
}
