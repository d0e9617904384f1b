/*
 * Stores a received Failure in a shared Ref box that the caller reads after the callback.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import kotlin.jvm.internal.Ref

internal class CreateStaffFailureHandler(
    private val fail: Ref.ObjectRef<Failure>
) : Function1<Failure, Unit> {

    override fun invoke(it: Failure) {
        fail.element = it
    }
}
