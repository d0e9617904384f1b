/*
 * Callback whose invocation calls the fragment's addItemDefault, nothing more.
 */
package com.norsano.fnb.staff.features.ui

class AddItemDefaultFallback(
    private val fragment: FnbBaseFragment<*>
) : (() -> Unit) {
    override fun invoke() {
        fragment.addItemDefault()
    }
}
