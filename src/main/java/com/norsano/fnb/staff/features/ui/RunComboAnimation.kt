/*
 * Wrapper whose invocation just runs the given combo animation.
 */
package com.norsano.fnb.staff.features.ui

class RunComboAnimation(
    private val animation: () -> Unit
) : (() -> Unit) {
    override fun invoke() {
        animation.invoke()
    }
}
