/*
 * Network thermal printer that re-checks its connection in the background and posts the result
 * tagged with the caller's applyFor value.
 */
package com.norsano.fnb.staff.printer.label

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdatePrintState
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.remote.SPPrinterWifiThermal

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SPPrintWifiRemoteExtend(print: SPMPrintWifi) : SPPrinterWifiThermal(print) {
    /**
     * Returns mIsLastConnect at once, without waiting for the re-check.
     */
    override fun getLastConnect(isCheckAgain: Boolean, applyFor: String): Boolean {
        if (isCheckAgain) {
            val disposable = CompositeDisposable()
            disposable.add(isConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The same applyFor value tags the posted state.
                    EventBus.getDefault().post(SPEventUpdatePrintState(applyFor,it))
                })
        }
        return mIsLastConnect
    }
}
