package com.norsano.fnb.staff.core

import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.di.module.NetworkModule
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamTokenStore
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventStateNetwork
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.event.StateNetwork
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo
import com.norsano.fnb.staff.features.ui.setting.language.LanguageViewModel
import com.norsano.fnb.staff.features.ui.splash_active.SplashActivity
import com.norsano.fnb.staff.features.utils.AESUtils
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.getLastName
import com.norsano.standin.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Rules the core carries for every screen: how a failed request becomes a Failure, and the shared preferences. */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    class Listener {
        val events = mutableListOf<Any>()
        fun onBusEvent(event: SPEventSyncMessage) { events += event.type }
        fun onBusEvent(event: SPEventStateNetwork) { events += event.state }
    }

    @After
    fun stop() {
        StandInServer.stop()
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun failedRequestsBecomeTheErrorTypesTheScreensHandle() {
        AppPreferences.modeConnect = "host_pc"
        AppPreferences.ipHostPC = "127.0.0.1:${StandInServer.start(0)}"
        val api = NetworkModule().run { provideSPPosApi(provideRetrofit(provideOkHttpClient(), Gson())) }
        val listener = Listener().also { EventBus.getDefault().register(it) }

        val unauthorized = requestApi(api.getListStores(mapOf("X-Fnb-Token" to "unknown"), SPParamTokenStore()), { it }, null)
        val notFound = requestApi(api.getVersions(mapOf(), "no-such-cart"), { it }, null)
        StandInServer.stop()
        // nobody answers: the failure also carries code 404, yet it is "server unreachable", not "not found"
        val unreachable = requestApi(api.getVersions(mapOf(), "no-such-cart"), { it }, null)
        ShadowLooper.idleMainLooper()
        EventBus.getDefault().unregister(listener)

        val failures = listOf(unauthorized, notFound, unreachable).map { (it as Either.Left).a }
        // 2 unauthorized, 0 not found (device codes cleared, "PIN not found"), 1 server unreachable
        assertEquals(listOf(2, 0, 1), failures.map { Failure.getTypeError(it) })
        // the server's error body travels in the failure: the bill screens show its first message
        assertEquals("Not signed in", failures[0].getErrorMsg(Gson(), ApplicationProvider.getApplicationContext()))
        // a 401 makes the app check its device again (23); an unreachable host turns the sync icon red
        assertEquals(listOf<Any>(23, StateNetwork.UNREACH_HOST), listener.events)
    }

    @Test
    fun theLanguageSavedInSettingsIsTheOneTheLauncherAndTheAppStartWith() {
        val app = ApplicationProvider.getApplicationContext<SPApplication>()
        LanguageViewModel(app.sharedPreferences, app.mSPPrintProvider).apply { setLanguageSelect("en"); saveLanguage() }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertEquals(R.style.SplashTheme_en, shadowOf(splash).callGetThemeResId())
        app.updateLanguage()
        assertEquals("en", app.mLocalContext.resources.configuration.locales[0].language)
    }

    @Test
    fun aesUtilsEncryptsTheSameTextDifferentlyEachTimeAndReadsItBack() {
        val text = "0123456789abcdef0123456789abcdef"
        val first = AESUtils.encrypt(text)
        val second = AESUtils.encrypt(text)
        assertNotEquals(first, second)
        assertEquals(listOf(text, text), listOf(AESUtils.decrypt(first), AESUtils.decrypt(second)))
    }

    @Test
    fun theLastNameOfAFullNameIsEveryWordButTheLast() {
        // the first name "An" also sits inside "Anh": only the last word is cut off
        assertEquals("Tran Anh", "Tran Anh An".getLastName())
        assertEquals("Tran Anh", SPShipmentInfo(name = "Tran Anh An").getLastName())
    }
}
