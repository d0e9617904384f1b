/*
 * Sends a failure from saving or deleting an e-invoice to the view model's shared failure
 * handling.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure

internal class SaveOrDeleteEInvoiceFailureHandler(
    private val receiver: SPCartManageViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure): Unit = receiver.handleFailure(failure)
}
