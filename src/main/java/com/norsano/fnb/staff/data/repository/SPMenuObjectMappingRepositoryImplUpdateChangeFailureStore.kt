/*
 * Failure callback that writes the failure into the shared reference, replacing whatever an
 * earlier call stored there.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import kotlin.jvm.internal.Ref

class SPMenuObjectMappingRepositoryImplUpdateChangeFailureStore(private val failureRef: Ref.ObjectRef<Failure>): suspend (Failure) -> Unit{
    override suspend fun invoke(failure: Failure) { failureRef.element = failure }
}
