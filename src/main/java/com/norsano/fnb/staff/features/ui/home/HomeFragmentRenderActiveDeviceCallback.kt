/*
 * Passes the device to the home fragment's renderActiveDeviceSuccess, so that handler can be given
 * as a plain success callback.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice

internal class HomeFragmentRenderActiveDeviceCallback(
    private val fragment: HomeFragment,
) : (SPMActiveDevice) -> Unit {

    override fun invoke(device: SPMActiveDevice) {
        fragment.renderActiveDeviceSuccess(device)
    }
}
