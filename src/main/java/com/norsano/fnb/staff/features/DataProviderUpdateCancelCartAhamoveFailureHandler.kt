/*
 * Reports a failure as Pair(false, failure) to the optional handle; if handle is null, nothing
 * happens.
 */
package com.norsano.fnb.staff.features

import com.norsano.fnb.staff.core.exception.Failure

import kotlin.Pair

internal class DataProviderUpdateCancelCartAhamoveFailureHandler(private val handle: ((Pair<Boolean, Failure>) -> Unit)?) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        handle?.invoke(Pair(false, failure))
    }
}
