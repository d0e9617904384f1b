/*
 * Starts a data sync when a connection exists: the drawer closes and the hosting HomeActivity
 * syncs. Otherwise a toast event shows the disconnect message.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.core.view.GravityCompat
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder

internal class HomeFragmentSyncDataAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        if (SPApplication.getInstance().hasConnect()) {
            fragment.binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            (fragment.activity as? HomeActivity)?.syncData()
        } else EventBus.getDefault()
            .send(SPEventToastOrder(R.string.disconnect_netword))
    }
}
