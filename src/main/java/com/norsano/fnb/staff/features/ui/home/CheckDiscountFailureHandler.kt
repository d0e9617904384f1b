/*
 * Failure callback for the discount check; every failure is dropped without any action.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure

object CheckDiscountFailureHandler : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        when (it) {
            else -> {}
        }
    }
}
