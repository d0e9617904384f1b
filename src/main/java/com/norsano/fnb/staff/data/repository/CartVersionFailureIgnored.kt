/*
 * Failure callback for cart version loads that drops the failure and returns Unit.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

internal object CartVersionFailureIgnored : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        // ignore
    }

}
