// Stand-in for Facebook Account Kit's AccountKitController (the service is shut down), not the real library.
// It hands out the application context that the app started FirebaseApp with (SPApplication.onCreate).
package com.facebook.accountkit.internal

import android.content.Context
import com.google.firebase.FirebaseApp

object AccountKitController {
    @JvmStatic
    fun getApplicationContext(): Context = FirebaseApp.getInstance().applicationContext
}
