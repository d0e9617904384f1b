/*
 * Wrapper whose invocation runs the given combo animation directly.
 */
package com.norsano.fnb.staff.features.ui

class RunComboAnimationOnly(
    private val animation: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        animation.invoke()
    }
}
