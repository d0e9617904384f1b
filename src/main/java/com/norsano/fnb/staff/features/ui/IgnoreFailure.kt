/*
 * Failure handler that discards whatever failure it is given.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

object IgnoreFailure : (Failure) -> Unit {
    override fun invoke(failure: Failure) = Unit
}
