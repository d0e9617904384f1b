/*
 * Extension helpers that subscribe observers or plain lambdas to LiveData under a LifecycleOwner,
 * so updates are delivered only while the owner is active and stop once it is destroyed.
 */
package com.norsano.fnb.staff.core.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsano.fnb.staff.core.exception.Failure

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, observer: Observer<T>) {
    liveData.observe(this, observer)
}

fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
    liveData.observe(this, Observer(body))

/**
 * The extension overload above compiles to a static method with this same JVM signature, so this
 * free-function variant needs its own JVM name.
 */
@JvmName("observeOwner")
fun <T, L : LiveData<T>> observe(owner: LifecycleOwner, liveData: L, body: (T?) -> Unit) = owner.observe(liveData, body)

fun <L : LiveData<Failure>> LifecycleOwner.failure(liveData: L, body: (Failure?) -> Unit) =
    liveData.observe(this, Observer(body))

fun <T, L : LiveData<T>> LifecycleOwner.unObserve(liveData: L, observer: Observer<T>) =
    { liveData.removeObserver(observer) }
