/*
 * Acts on a sync check: synced data posts an event asking the home screen to move to
 * ChangeStoreFragment, while unsynced data shows the cannot-sync dialog, whose callback closes the
 * start-side drawer.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.core.view.GravityCompat
import com.norsano.fnb.staff.features.ui.change_store.ChangeStoreFragment
import com.norsano.fnb.staff.features.utils.event.EventNextHome
import com.norsano.fnb.staff.features.utils.postNormal

internal class HomeFragmentItemClickCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {

    override fun invoke(isSynced: Boolean) {
        if (isSynced) {
            fragment.postNormal(
                EventNextHome(ChangeStoreFragment::class.java)
            )
        } else fragment.showDialogCannotSync { fragment.binding?.drawerLayout?.closeDrawer(GravityCompat.START) }
    }
}
