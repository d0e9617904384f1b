/*
 * Discards any failure from the all-carts load; nothing is logged or rethrown.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

internal object AllCartFailureIgnored {
    operator fun invoke(failure: Failure) {
        // ignore
    }
}
