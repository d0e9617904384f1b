/*
 * Wrapper whose invocation just runs the given product animation.
 */
package com.norsano.fnb.staff.features.ui

class RunAnimation(
    private val animation: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        animation.invoke()
    }
}
