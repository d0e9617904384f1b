/*
 * Ignores a failed series request; invoke has no body, so no callback runs and no state changes.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal object SPCartManageViewModelGetEInvoiceSeriesFailure : Function1<Failure, Unit> {

    override fun invoke(it: Failure) {
    }
}
