/*
 * Drives a label printer over a network port, USB or Bluetooth through one SPPrinterLabel
 * connection, and sends it TSC command byte arrays. isConnect wraps checkConnect in a Single that
 * holds the mObject lock, sets mAction first and calls resetState afterwards. checkConnect picks
 * the port from the concrete class of mPrintInfo, stores the outcome with cacheConnect and posts a
 * print-state event. getLastConnect can start that check in the background but does not wait for
 * it. Each label is sent as clear, size, gap, direction, clear, bitmap and a one-copy print
 * command.
 */
package com.norsano.fnb.staff.printer.label

import android.content.Context
import android.text.TextUtils

import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventUpdatePrintState
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintBluetooth
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintColorSetting
import com.norsano.pos.model.SPPrintData
import com.norsano.pos.printer.utils.SPBitmapToByteData
import com.norsano.pos.remote.SPPrinterLabel
import com.norsano.pos.remote.SPPrinterLabelWorker
import com.norsano.pos.remote.SPPrinterLabelWorker.PortType
import com.norsano.pos.remote.SPPrinterRemoteImpl
import com.norsano.pos.remote.SPPrinterRemoteImpl.ActionPrint
import com.norsano.pos.remote.SPPrinterRemoteImpl.WorkState

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import net.posprinter.posprinterface.UiExecute
import net.posprinter.utils.DataForSendToPrinterTSC

@Singleton
class SPPrintLabelRemote
@Inject constructor(
    val context: Context,
    printInfo: SPMPrint
) : SPPrinterRemoteImpl<SPMPrint>(printInfo) {
    // One connection object, used for connecting, writing and disconnecting alike.
    var mRemote: SPPrinterLabel = SPPrinterLabel()
    // Set by checkConnect to the port kind that matches the printer's class; it starts as USB.
    var mTypePrint: PortType = PortType.USB

    override fun getTag(): String {
        return "Label"
    }

    // Shared by every connect call and only logs; whether a connection counts as made comes from
    // the connect method's return value.
    val mListenerConnect = object : UiExecute {
        override fun onsucess() {
            log("connect onsucess")
        }

        override fun onfailed() {
            log("connectNet false")
        }
    }

    override fun checkConnect(): Boolean {
        // When already connected, no attempt is made, no event is posted and mIsConnect is
        // returned as is.
        if (!mIsConnect) {
            log("checkconnect $mPrintInfo")
            val connected: Boolean
            // This compares exact classes, so a subclass of one of these printer types falls to
            // the else branch and counts as not connected.
            when (mPrintInfo::class) {
                SPMPrintWifi::class -> {
                    mTypePrint = PortType.Ethernet
                    connected = mRemote.connectNetPort(
                        (mPrintInfo as SPMPrintWifi).ip, (mPrintInfo as SPMPrintWifi).port, mListenerConnect
                    )
                }
                SPMPrintUsb::class -> {
                    mTypePrint = PortType.USB
                    // match by device name, or by product id and name; a printer without product id and name matches any device
                    val dev = SPPrinterLabelWorker.GetUsbDevice(context)?.find {
                        it.deviceName == (mPrintInfo as SPMPrintUsb).address || ((mPrintInfo as SPMPrintUsb).productId == 0
                                && (mPrintInfo as SPMPrintUsb).printerName.isEmpty() || it.productId == (mPrintInfo as SPMPrintUsb).productId
                                && it.productName == (mPrintInfo as SPMPrintUsb).printerName)
                    }
                    mWorkingPrint = WorkState.NONE_WORK
                    // When no attached USB device matches, connectUsbPort is not called and the
                    // result is false.
                    connected = if (dev != null) {
                        mRemote.connectUsbPort(context, dev.deviceName, mListenerConnect)
                    } else {
                        false
                    }
                }
                SPMPrintBluetooth::class -> {
                    mTypePrint = PortType.Bluetooth
                    connected =
                        mRemote.connectBtPort((mPrintInfo as SPMPrintBluetooth).address, mListenerConnect)
                }
                else -> {
                    connected = false
                }
            }
            // The event is posted after every attempt, whether it succeeded or failed.
            cacheConnect(connected)
            EventBus.getDefault().post(SPEventUpdatePrintState("label"))
        }
        return mIsConnect
    }

    override fun getLastConnect(isCheckAgain: Boolean, applyFor: String): Boolean {
        // With isCheckAgain set, a fresh check runs on an io thread and its result is posted on
        // the main thread; this method still returns before that check ends.
        if (isCheckAgain) {
            val disposable = CompositeDisposable()
            disposable.add(isConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    EventBus.getDefault().post(SPEventUpdatePrintState("label",it))
                })
        }
        return mIsLastConnect
    }

    override fun disconnect() {
        log("disconnect")
        // The flag is cleared before the port is closed, so the next checkConnect reconnects
        // whatever the close callback reports.
        mIsConnect = false
        log("disconnect success")
        mRemote.disconnectCurrentPort(object : UiExecute {
            override fun onsucess() {
            }

            override fun onfailed() {
            }

        })
    }

    override fun isConnect(): Single<Boolean> {
        // The lock on mObject makes concurrent subscriptions run their checks one at a time.
        return Single.create { emitter -> synchronized(mObject) {
            log("isConnectWifi run $mPrintInfo")
            if (mPrintInfo is SPMPrintWifi) {
                with(mPrintInfo as SPMPrintWifi) {
                    // A network printer with a null or empty ip resolves to false without any
                    // connect attempt, and state is still reset before returning.
                    if (TextUtils.isEmpty(ip)) {
                        cacheConnect(false)
                        emitter.onSuccess(false)
                        emitter.isDisposed
                        resetState()
                        return@create
                    }
                }
            }
            try {
                mAction = ActionPrint.ACTION_CONNECT
                checkConnect()
                log("mIsLastConnect $mIsConnect")
                emitter.onSuccess(mIsConnect)
            } catch (e: Exception) {
                mWorkingPrint = WorkState.NONE_WORK
                cacheConnect(false)
                e.printStackTrace()
                log("isConnectWifi false $e")
                emitter.onSuccess(false)
            }
            resetState()
        } }
    }

    // Network printers match by ip, and USB printers by both address and productId; Bluetooth
    // printers and pairs of different types never match.
    override fun isPresent(print: SPMPrint): Boolean {
        return if (mPrintInfo is SPMPrintWifi && print is SPMPrintWifi) {
            (mPrintInfo as SPMPrintWifi).ip == print.ip
        } else if (mPrintInfo is SPMPrintUsb && print is SPMPrintUsb) {
            (mPrintInfo as SPMPrintUsb).address == print.address
                    && (mPrintInfo as SPMPrintUsb).productId == print.productId

        } else {
            false
        }
    }

    override fun onPrint(data: SPPrintData): Boolean {
        log("print")
        try {
            log("print prepare")
            // The result is whatever writeDataByYouself returns; the lambda only builds the
            // command list that it sends.
            return mRemote.writeDataByYouself {
                log("print processing")
                val list = ArrayList<ByteArray>()
                list.add(DataForSendToPrinterTSC.cls())
                // Style 1 selects a 75 by 50 mm label, and any other style value selects 50 by 30
                // mm; the gap between labels is 2 mm.
                if (mPrintInfo.style == 1) {
                    list.add(DataForSendToPrinterTSC.sizeBymm(75.0, 50.0))
                } else {
                    list.add(DataForSendToPrinterTSC.sizeBymm(50.0, 30.0))
                }
                list.add(DataForSendToPrinterTSC.gapBymm(2.0, 0.0))
                list.add(DataForSendToPrinterTSC.direction(1))
                list.add(DataForSendToPrinterTSC.cls())
                list.add(
                    SPBitmapToByteData.bitmap(
                        0, 0, 0, data.bitmap, SPPrintColorSetting()
                    )
                )
                // Prints one copy of the label just composed.
                list.add(DataForSendToPrinterTSC.print(1))
                log("print end")
                list
            }
        } catch (e: Exception) {
            e.printStackTrace()
            log("print false $Unit")
        }
        return false
    }

    // All bitmaps are converted first, then each label is sent as its own write with the full
    // setup, so three labels make three writes.
    override fun onPrint(data: List<SPPrintData>): Boolean {
        log("print")
        val list = ArrayList<ByteArray>()
        val startTime = System.currentTimeMillis()
        log("start time$startTime")
        data.forEach {
            list.add(
                SPBitmapToByteData.bitmap(
                    0,
                    0,
                    0,
                    it.bitmap,
                    SPPrintColorSetting()
                )
            )
            log("start time${System.currentTimeMillis()}")
        }
        log("end time${System.currentTimeMillis() - startTime}")
        try {
            log("print prepare")
            // Returns true once every write has been issued without an exception; the result of
            // each write is not checked.
            list.forEach { data ->
                val start = System.currentTimeMillis()
                log("start print time$start")
                mRemote.writeDataByYouself {
                    log("print processing")
                    val list = ArrayList<ByteArray>()
                    list.add(DataForSendToPrinterTSC.cls())
                    if (mPrintInfo.style == 1) {
                        list.add(DataForSendToPrinterTSC.sizeBymm(75.0, 50.0))
                    } else {
                        list.add(DataForSendToPrinterTSC.sizeBymm(50.0, 30.0))
                    }
                    list.add(DataForSendToPrinterTSC.gapBymm(2.0, 0.0))
                    list.add(DataForSendToPrinterTSC.direction(1))
                    list.add(DataForSendToPrinterTSC.cls())
                    // Here data is the converted bitmap bytes from the outer loop, not the method
                    // parameter.
                    list.add(data)
                    list.add(DataForSendToPrinterTSC.print(1))
                    log("print end + ${System.currentTimeMillis() - start}")
                    list
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            log("print false $Unit")
        }
        return false
    }

    // No drawer is opened through the label printer; this always returns false.
    override fun openCashDrawerNew(): Boolean {
        return false
    }
}
