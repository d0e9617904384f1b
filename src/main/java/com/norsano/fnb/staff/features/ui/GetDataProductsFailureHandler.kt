/*
 * On a products Failure, ignores the error and calls the supplied handleSuccess callback.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

// Products
internal class GetDataProductsFailureHandler(
    private val handleSuccess: () -> Unit
) : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        handleSuccess()
    }
}
