/*
 * Checks where SplashActivity routes, based on the stored state. With no device owner code it goes
 * to ActiveDeviceActivity, with a code but no token to LoginActivity, and after a full
 * StandInSession sign-in to HomeActivity showing HomeFragment. Each test builds the activity under
 * Robolectric, advances the main looper's clock and reads the next started intent from the shadow
 * application. The first test also prints the reached screen's view tree and draws it to a PNG,
 * which NATIVE graphics mode renders with real pixels.
 */
package com.norsano.fnb.staff

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity
import com.norsano.fnb.staff.features.ui.splash_active.SplashActivity
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SharedPreferencesHelper
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.standin.server.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: SPApplication (from the manifest) and its launcher SplashActivity, with the backend
 * stand-in on loopback as the host PC. Also the README's start command: it prints the view tree of
 * the screen reached and saves it as app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    /**
     * Runs after every test, including the two that never call StandInSession.start.
     */
    @After
    fun stop() = StandInSession.stop()

    @Test
    fun withoutADeviceCodeTheLauncherOpensDeviceActivation() {
        // Only the host-PC setting is stored here. With no device owner code, the splash has to
        // route to device activation.
        val port = StandInServer.start(0)
        AppPreferences.modeConnect = "host_pc"
        AppPreferences.ipHostPC = "127.0.0.1:$port"
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is SPApplication)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // idleFor moves the looper's clock 3 s ahead and runs what was posted in that span, so the
        // splash's delayed routing fires without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(ApplicationProvider.getApplicationContext<SPApplication>()).nextStartedActivity
        assertEquals(ActiveDeviceActivity::class.java.name, next.component?.className)

        val screen = Robolectric.buildActivity(ActiveDeviceActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val root = screen.window.decorView
        println("Screen reached: ${screen.javaClass.simpleName}")
        printTree(root, "")
        save(root, File("target/start-screen.png"))
    }

    /**
     * Returns the class name of the activity the splash started within 3 s of looper time, or null
     * if it started none.
     */
    private fun routedFromSplash(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(ApplicationProvider.getApplicationContext<SPApplication>()).nextStartedActivity?.component?.className
    }

    @Test
    fun withADeviceCodeButNoTokenTheLauncherOpensStaffSignIn() {
        SharedPreferencesHelper.put("pref_device_owner_code", "DEV-1")
        assertEquals(LoginActivity::class.java.name, routedFromSplash())
    }

    @Test
    fun withADeviceCodeAndATokenTheLauncherOpensHomeAfterLookingForAHostPc() {
        StandInSession.start()
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // the launcher listens 4 s for a host PC on the LAN before it goes on
        Thread.sleep(4500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(ApplicationProvider.getApplicationContext<SPApplication>()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next?.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("HomeFragment", home.supportFragmentManager.findFragmentById(R.id.container_home)?.javaClass?.simpleName)
    }

    /**
     * Prints the tree depth first, two spaces per level, and skips any view that is not VISIBLE
     * together with all its children. For example, a visible Button with id name ok and text OK
     * one level down prints as two spaces, then Button #ok "OK".
     */
    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // runCatching is needed because getResourceEntryName throws for ids with no resource
        // entry; such views print without a # part.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    private fun save(view: View, file: File) {
        // Each side is at least 1 px because createBitmap rejects a zero size, so a view that was
        // never laid out saves as a 1x1 image.
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }
}
