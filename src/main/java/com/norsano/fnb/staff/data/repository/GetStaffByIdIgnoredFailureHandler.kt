/*
 * Failure callback for get-staff-by-id whose body leaves the failure unused.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

internal object GetStaffByIdIgnoredFailureHandler : Function1<Failure, Unit> {

    override fun invoke(it: Failure) {
    }
}
