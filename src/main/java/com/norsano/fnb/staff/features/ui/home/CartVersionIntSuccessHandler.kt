/*
 * Logs the received cart version and saves it in the app preferences as the active cart version.
 */
package com.norsano.fnb.staff.features.ui.home

import android.util.Log
import com.norsano.fnb.staff.features.utils.AppPreferences

object CartVersionIntSuccessHandler : (Int) -> Unit {
    override fun invoke(it: Int) {
        Log.d("TAG", "getCartVersionActive: $it")
        AppPreferences.cartVersionActive = it
    }
}
