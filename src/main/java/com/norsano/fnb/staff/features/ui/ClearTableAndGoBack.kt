/*
 * Clears the fragment's cart table, then calls the activity's onBackPressed; the table is cleared
 * first.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.ui.home.HomeActivity

class ClearTableAndGoBack(
    private val fragment: FnbBaseFragment<*>,
    private val homeActivity: HomeActivity
) : (() -> Unit) {

    override fun invoke() {
        fragment.cartManage.cartItemTable = null
        homeActivity.onBackPressed()
    }

}
