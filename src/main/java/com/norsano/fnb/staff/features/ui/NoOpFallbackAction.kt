package com.norsano.fnb.staff.features.ui

/**
 * Fallback action that does nothing when invoked, for callers requiring one.
 */
object NoOpFallbackAction : () -> Unit {
    override fun invoke() = Unit
}
