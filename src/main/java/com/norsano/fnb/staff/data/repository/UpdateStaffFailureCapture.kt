/*
 * Writes the failure passed to this callback into a nullable shared ref, replacing any earlier
 * value.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import kotlin.jvm.internal.Ref

private class UpdateStaffFailureCapture(
    private val failRef: Ref.ObjectRef<Failure?>
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        this.failRef.element = it
    }
}
