/*
 * Wrapper whose invocation just runs the given animation once.
 */
package com.norsano.fnb.staff.features.ui

class RunAnimationOnly(
    private val animation: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        animation.invoke()
    }
}
