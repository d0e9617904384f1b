package com.norsano.fnb.staff.features.event

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's own bus, apart from greenrobot's (@Subscribe handlers get nothing from it). A
 * registered object receives an event through each of its public `onBusEvent` methods whose one
 * parameter accepts the event. Delivery is on the main thread: at once when posted from it,
 * otherwise queued to it. Registering twice keeps one registration.
 */
class EventBus private constructor() {
    /** Base of every event that travels on this bus. */
    open class Event

    private val subscribers = CopyOnWriteArrayList<Any>()
    private val handlers = ConcurrentHashMap<Class<*>, List<Method>>()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun register(subscriber: Any) {
        if (subscribers.none { it === subscriber }) subscribers.add(subscriber)
    }

    fun unregister(subscriber: Any) {
        subscribers.removeAll { it === subscriber }
    }

    fun post(event: Event) {
        if (Looper.myLooper() == Looper.getMainLooper()) deliver(event) else mainHandler.post { deliver(event) }
    }

    /** Same as [post]. */
    fun send(event: Event) = post(event)

    private fun deliver(event: Event) {
        for (subscriber in subscribers) {
            for (method in handlersOf(subscriber.javaClass)) {
                if (!method.parameterTypes[0].isInstance(event)) continue
                try {
                    method.invoke(subscriber, event)
                } catch (e: InvocationTargetException) {
                    // As greenrobot does, a failing handler is logged and the others still run.
                    Log.e("EventBus", "${subscriber.javaClass.name}.onBusEvent(${event.javaClass.simpleName})", e.cause)
                }
            }
        }
    }

    private fun handlersOf(type: Class<*>) = handlers.getOrPut(type) {
        type.methods.filter { it.name == "onBusEvent" && it.parameterTypes.size == 1 && !it.isBridge }
    }

    companion object {
        private val instance by lazy { EventBus() }

        @JvmStatic
        fun getDefault(): EventBus = instance
    }
}
