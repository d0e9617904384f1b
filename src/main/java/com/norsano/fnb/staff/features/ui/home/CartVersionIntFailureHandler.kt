/*
 * Failure callback for the integer cart version lookup; every failure is swallowed and nothing
 * happens.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure

object CartVersionIntFailureHandler : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        when (it) {
            else -> {}
        }
    }
}
