/*
 * On failure, runs the no-argument callback and ignores the Failure, just as the success path
 * ends.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

// GET_CUSTOMERS_FOR_CART_MERGE
internal class GetCustomersForCartMergeFailureHandler(
    private val handler: () -> Unit
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        handler()
    }
}
