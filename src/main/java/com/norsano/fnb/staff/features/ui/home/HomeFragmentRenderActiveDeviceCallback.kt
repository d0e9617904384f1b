package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice

/**
 * Adapts a function-typed success callback to renderActiveDeviceSuccess on the fragment.
 */
internal class HomeFragmentRenderActiveDeviceCallback(
    private val fragment: HomeFragment,
) : (SPMActiveDevice) -> Unit {

    override fun invoke(p1: SPMActiveDevice) {
        fragment.renderActiveDeviceSuccess(p1)
    }
}
