/*
 * Forwards a Failure to the home fragment's handleFailureActiveDevice, so that handler can be
 * passed as a plain function callback.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.exception.Failure

internal class HomeFragmentHandleFailureActiveDeviceCallback(
    private val fragment: HomeFragment,
) : (Failure) -> Unit {

    override fun invoke(failure: Failure) {
        fragment.handleFailureActiveDevice(failure)
    }
}
