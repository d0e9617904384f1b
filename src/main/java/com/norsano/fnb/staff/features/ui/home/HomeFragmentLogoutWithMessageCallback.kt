/*
 * Handles the logout button of the changed-active-code dialog: the dialog is dismissed first, then
 * the home fragment's data is reset, the same steps as a normal logout.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.features.ui.dialog.DialogActiveCodeChanged

class HomeFragmentLogoutWithMessageCallback(
    private val dialogActiveCodeChanged: DialogActiveCodeChanged,
    private val fragment: HomeFragment
) : DialogActiveCodeChanged.CallBack {

    override fun onLogoutCLickListener() {
        dialogActiveCodeChanged.dismiss()
        fragment.resetData()
    }

}
