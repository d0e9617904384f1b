/*
 * Passes the staff to the home fragment's renderLoginByPINSuccess, so that handler can be given as
 * a plain success callback.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class HomeFragmentRenderLoginByPinCallback(
    private val fragment: HomeFragment
) : (SPMStaff) -> Unit {

    override fun invoke(staff: SPMStaff) {
        fragment.renderLoginByPINSuccess(staff)
    }
}
