/*
 * Supplies one RxJava transformer for each reactive type (Observable, Single, Completable,
 * Flowable and Maybe) to be passed to compose(). Each one applies subscribeOn with the IO
 * scheduler and then observeOn with the main-thread scheduler, both read through the two
 * properties at the end of the class.
 */
package com.norsano.fnb.staff.core.functional

import io.reactivex.CompletableTransformer
import io.reactivex.FlowableTransformer
import io.reactivex.MaybeTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Transformers that subscribe on the IO scheduler and observe on the Android main thread. */
class SchedulerProvider {
    /**
     * A fresh transformer is built on every call, and T only carries the stream's element type
     * through unchanged.
     */
    fun <T> ioToMainObservableScheduler() = ObservableTransformer<T, T> { upstream ->
        upstream.subscribeOn(IOThreadScheduler)
            .observeOn(mainThreadScheduler)
    }

    fun <T> ioToMainSingleScheduler() = SingleTransformer<T, T> { upstream ->
        upstream.subscribeOn(IOThreadScheduler)
            .observeOn(mainThreadScheduler)
    }

    fun ioToMainCompletableScheduler() = CompletableTransformer { upstream ->
        upstream.subscribeOn(IOThreadScheduler)
            .observeOn(mainThreadScheduler)
    }

    fun <T> ioToMainFlowableScheduler() = FlowableTransformer<T, T> { upstream ->
        upstream.subscribeOn(IOThreadScheduler)
                .observeOn(mainThreadScheduler)
    }

    fun <T> ioToMainMaybeScheduler() = MaybeTransformer<T, T> { upstream ->
            upstream.subscribeOn(IOThreadScheduler)
                    .observeOn(mainThreadScheduler)
    }

    /**
     * These are getters, not stored fields, so the scheduler is looked up again on each access.
     */
    val IOThreadScheduler: Scheduler
        get() = Schedulers.io()

    val mainThreadScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
