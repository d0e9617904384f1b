/*
 * Confirms logout from a DialogLogout by first dismissing the dialog, then asking the home
 * fragment to reset its data.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.ui.dialog.DialogLogout

class HomeFragmentLogoutUserCallback(
    private val dialogConfirm: DialogLogout,
    private val fragment: HomeFragment
) : DialogLogout.CallBack {

    override fun onLogoutCLickListener() {
        dialogConfirm.dismiss()
        fragment.resetData()
    }
}
