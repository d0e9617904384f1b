package com.norsano.fnb.staff

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.repository.SPItemRepositoryImpl
import com.norsano.fnb.staff.data.repository.SPStoreRepositoryImpl
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.worker.SPWorkerManage
import com.norsano.standin.server.StandInServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Test set-up shared by the tests of the jobs: the real SPApplication signed in (device activated, staff
 * token, store ids and store info stored, as the sign-in leaves them) against the backend stand-in on
 * 127.0.0.1, set through the app's own host-PC setting.
 */
object StandInSession {
    val app: SPApplication get() = ApplicationProvider.getApplicationContext()

    /** Starts the stand-in and signs the app in; returns the stand-in's port. */
    fun start(token: String = "token-1"): Int {
        // a database that the previous test's late background work opened again is not this test's
        AppDatabaseApiImpl.forceClose()
        SPWorkerManage.startCheck()
        val port = StandInServer.start(0)
        AppPreferences.modeConnect = "host_pc"
        AppPreferences.ipHostPC = "127.0.0.1:$port"
        SharedPreferencesHelper.put("pref_device_owner_code", "DEV-1")
        SharedPreferencesHelper.put("pref_token", token)
        // the store's ids and the store as the sign-in keeps them: the back office's store answer, as the app maps it
        val stores = (app.workerManage.versionWorker.itemRepository as SPItemRepositoryImpl).storeRepository as SPStoreRepositoryImpl
        val store = stores.tranformStore(stores.storeRemote.getStoreById(app.configuration.header).execute().body()!!, 0)
        listOf("pref_store_id", "pref_store_id_host").forEach { SharedPreferencesHelper.put(it, store.serverId) }
        listOf("pref_merchant_id", "pref_merchant_id_db").forEach { SharedPreferencesHelper.put(it, store.merchantId) }
        SharedPreferencesHelper.put("pref_store_info", stores.gson.toJson(store))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        return port
    }

    fun stop() {
        // the app's sync passes end with the test: none goes on against the next test's database
        app.workerManage.mWorkManage.cancel()
        // a version check already on its way ends against this test's stand-in, not as a failed call in the next test
        runBlocking { withTimeoutOrNull(5000) { app.workerManage.mWorkManage.coroutineContext[Job]?.join() } }
        app.workerManage.stopWork()
        SPWorkerManage.suspendCheck()
        StandInServer.stop()
        AppDatabaseApiImpl.forceClose()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until [check] holds, or fails after 30 s. */
    fun waitFor(what: String, check: suspend () -> Boolean) {
        repeat(300) {
            idle()
            if (runBlocking { check() }) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
