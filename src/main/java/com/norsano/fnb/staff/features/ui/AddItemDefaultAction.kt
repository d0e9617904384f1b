/*
 * Callback that calls the fragment's addItemDefault each time it is invoked.
 */
package com.norsano.fnb.staff.features.ui

class AddItemDefaultAction(
    private val fragment: FnbBaseFragment<*>
) : (() -> Unit) {

    override fun invoke() {
        fragment.addItemDefault()
    }

}
