/*
 * Handles a sync check: when data is synced the user is logged out, otherwise a cannot-sync dialog
 * is shown whose callback closes the start-side drawer.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.core.view.GravityCompat

internal class HomeFragmentClickListenerCallback(
    private val fragment: HomeFragment,
) : (Boolean) -> Unit {

    override fun invoke(isSynced: Boolean) {
        if (isSynced) {
            fragment.logoutUser()
        } else {
            fragment.showDialogCannotSync {
                fragment.binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            }
        }
    }
}
