/*
 * Registers plain objects with the app's own EventBus and records what their onBusEvent overloads
 * receive. Registering twice gives a single delivery, and post and send both deliver until the
 * object is unregistered. A post from another thread is held until the main looper is drained.
 */
package com.norsano.fnb.staff.features.event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The app's own bus: what reaches the `onBusEvent` handlers of registered screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBusTest {
    class Screen {
        val syncTypes = mutableListOf<Int>()
        val toasts = mutableListOf<SPEventTimeCounter>()
        fun onBusEvent(event: SPEventSyncMessage) { syncTypes += event.type }
        fun onBusEvent(event: SPEventTimeCounter) { toasts += event }
    }

    @Test
    fun deliversEachEventToTheHandlerOfItsTypeUntilUnregistered() {
        val bus = EventBus.getDefault()
        val screen = Screen()
        bus.register(screen)
        // The second registration must not double delivery: the expected list has each type only
        // once.
        bus.register(screen)
        bus.post(SPEventSyncMessage(24))
        bus.send(SPEventSyncMessage(26))
        bus.unregister(screen)
        bus.post(SPEventSyncMessage(35))

        assertEquals(listOf(24, 26), screen.syncTypes)
        assertTrue(screen.toasts.isEmpty())
    }

    @Test
    fun anEventPostedFromAWorkerThreadArrivesOnTheMainThread() {
        val bus = EventBus.getDefault()
        val screen = Screen()
        bus.register(screen)
        val worker = Thread { bus.post(SPEventSyncMessage(1)) }
        worker.start(); worker.join()
        // Nothing has arrived yet, because the delivery waits on the main looper.
        assertTrue(screen.syncTypes.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), screen.syncTypes)
        bus.unregister(screen)
    }
}
