/*
 * Ignores a failed partner request: invoke returns without touching any state or callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal object SPCartManageViewModelGetEInvoicePartnerFailure : Function1<Failure, Unit> {

    override fun invoke(it: Failure) {
    }
}
