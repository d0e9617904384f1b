/*
 * Drives the app's own DI-built use cases, repositories, Retrofit API and socket manager against
 * StandInServer on loopback. signedOut starts the server on a free port, points the app at it in
 * host_pc mode, and sets a device owner code and an Android id. The socket test instead gets its
 * port from StandInSession.start. waitFor polls by draining the main looper and then evaluating a
 * check, and every test ends by stopping the socket work and the session.
 */
package com.norsano.fnb.staff.data.remote

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.StandInSession
import com.norsano.fnb.staff.data.repository.SPCashFlowRepositoryImpl
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.standin.server.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** The app's own REST and STOMP calls (SPApplication's graph) against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class StandInServerCallsTest {
    private val app = ApplicationProvider.getApplicationContext<SPApplication>()
    private var port = 0

    private fun signedOut() {
        // start(0) lets the server pick a free port and returns it. The port is kept so later raw
        // OkHttp posts reach the same server.
        port = StandInServer.start(0)
        AppPreferences.modeConnect = "host_pc"
        AppPreferences.ipHostPC = "127.0.0.1:$port"
        SharedPreferencesHelper.put("pref_device_owner_code", "DEV-1")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun stop() {
        app.socketManage.stopWork()
        StandInSession.stop()
    }

    /**
     * Makes at most 150 attempts 100 ms apart, roughly 15 seconds. Each attempt first drains the
     * main looper so that work posted by background threads has run before the check; if no check
     * passes, it fails with the given description.
     */
    private fun waitFor(what: String, check: suspend () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runBlocking { check() }) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The use case is built from the same shared preferences and staff repository the app holds. A
     * successful sign-in is therefore visible through app.configuration and app.sharedPreferences.
     */
    private fun signInByPin(pin: String) = runBlocking {
        SPStaffLoginByCodeUseCase(app.sharedPreferences, app.workerManage.versionWorker.staffRepository, app).run(pin)
    }

    @Test
    fun aStaffSignsInByPinAndIsStoredAsTheSignedInStaff() {
        signedOut()
        assertTrue(signInByPin("1234").isRight)

        val staff = app.configuration.staff
        assertEquals(listOf("staff-1", "Nguyen Minh", "Manager"), listOf(staff.clientId, staff.staffName, staff.role.name))
        assertEquals("Manager", app.sharedPreferences.getString("pref_cashier_role", null))
        assertTrue(app.configuration.token.orEmpty().startsWith("staff-"))
    }

    @Test
    fun aWrongPinSignsNobodyIn() {
        signedOut()
        // A rejected PIN returns Left and leaves the configuration empty. orEmpty turns a null
        // token into "" so that null and empty both pass.
        assertTrue(signInByPin("0000").isLeft)
        assertEquals("", app.configuration.token.orEmpty())
        assertEquals("", app.configuration.staff.clientId)
    }

    @Test
    fun aCartAddedOnAnotherDeviceReachesTheAppOverTheSocketAndIsPulledIn() {
        port = StandInSession.start()
        val worker = app.workerManage.versionWorker
        val db = app.configuration.getDBName()
        // the device holds the server's current versions
        runBlocking { worker.versionRepository.fetchAllAsync(hashMapOf("X-Fnb-Token" to "token-1"), db) }

        app.socketManage.startWork()
        // Waits until the server records the subscription to the store topic. Posting the cart any
        // earlier could send the message before the app listens.
        waitFor("the socket to subscribe") { StandInServer.subscribed("/topic/1001") }
        // another device adds a cart: the server tells the store's topic
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/carts.json").post(
            """{"cart":{"client_id":"cart-s1","name":"T2","status":"created","device_id":"device-2"}}"""
                .toRequestBody("application/json".toMediaType())).build()).execute().close()

        // Polls Room through the cart repository until the pushed cart, named T2, has been pulled
        // in.
        waitFor("the cart in Room") { worker.cartRepository.findById(db, "cart-s1").name == "T2" }
        // the app acknowledged the message on the read destination
        assertTrue(StandInServer.received.any { it.first == "/chat.messageReaded.information" && "cart-s1" in it.second })
    }

    @Test
    fun thePhoneCheckAndThePrintDeleteWithoutHeadersTakeTheServersAnswers() {
        signedOut()
        // The Retrofit API is reached through the cash-flow repository's remote source, so the
        // test uses the same client the app built.
        val api = (app.workerManage.cashFlowWorker.cashFlowRepository as SPCashFlowRepositoryImpl).remoteSource.api
        // the owner's phone has an account, another phone has none
        api.checkPhoneExist("0900000001").test().await().assertComplete()
        // Here the server answers with an error status, which the call surfaces as an
        // HttpException. test().await() blocks until the call ends.
        api.checkPhoneExist("0911111111").test().await().assertError(HttpException::class.java)
        // an order's print cleared: the server's success completes the call
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:$port/admin/orders.json").post(
            """{"order":{"client_id":"order-dp","name":"#5","status":"completed"}}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The admin post above creates order-dp on the server first, so the delete has an order to
        // act on.
        api.deletePrint("order-dp").test().await().assertNoErrors().assertComplete()
    }
}
