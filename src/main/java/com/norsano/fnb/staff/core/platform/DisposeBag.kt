package com.norsano.fnb.staff.core.platform

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds subscriptions until their owner ends. dispose() ends those held so far and keeps the bag
 * usable, so a fragment whose view is made again can add new ones.
 */
class DisposeBag private constructor() {
    private val disposables = CompositeDisposable()

    fun add(vararg disposable: Disposable) {
        disposables.addAll(*disposable)
    }

    fun dispose() = disposables.clear()

    companion object {
        fun create() = DisposeBag()
    }
}

fun Disposable.disposedBy(bag: DisposeBag) = bag.add(this)
