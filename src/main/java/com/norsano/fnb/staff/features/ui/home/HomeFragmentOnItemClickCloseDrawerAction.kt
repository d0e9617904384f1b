/*
 * Closes the start-side drawer after a menu item click; unlike the null-safe close action, it
 * throws NullPointerException if the binding is null.
 */
package com.norsano.fnb.staff.features.ui.home

import androidx.core.view.GravityCompat

internal class HomeFragmentOnItemClickCloseDrawerAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding!!.drawerLayout.closeDrawer(GravityCompat.START)
    }
}
