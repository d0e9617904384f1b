/*
 * Closes the home fragment's start-side drawer, and does nothing if the binding or drawer is null.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.core.view.GravityCompat

internal class HomeFragmentCloseDrawerAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.drawerLayout?.closeDrawer(GravityCompat.START)
    }
}
