/*
 * Failure callback for get-staff-by-id that ignores the failure it receives.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

internal object GetStaffByIdFailureHandler : Function1<Failure, Unit> {

    override fun invoke(it: Failure) {
    }
}
