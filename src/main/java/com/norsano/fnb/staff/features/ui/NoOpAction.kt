/*
 * Action that does nothing, for callers that require a callback.
 */
package com.norsano.fnb.staff.features.ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
