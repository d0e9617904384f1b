/*
 * Keeps a map from a printer role key (the applyFor string) to the remote that serves that role,
 * and connects Wi-Fi, USB, label and built-in printers into that map. Print requests are turned
 * into bitmaps by printerDraw and wrapped in SPPrintData with the current color settings. Each one
 * is then sent to the remote found by printer type: mapped remotes for Wi-Fi and USB,
 * printAidlRock or printAidl for built-in printers. Connection checks are Rx subscriptions held in
 * mCompositeDispose and reported on the main thread, while print jobs run on plain threads.
 * Remotes report failures and logs back through mHandler, which posts EventBus events. A Wi-Fi or
 * USB role must be set up before printing to it, since a missing map entry makes the send a silent
 * no-op.
 */
package com.norsano.fnb.staff.printer

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log

import com.google.gson.Gson
import com.norsano.fnb.staff.domain.model.log_print.SPMLogPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMSettingFooter
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingColor
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventLogPrint
import com.norsano.fnb.staff.features.event.SPEventPrintAgainMessage
import com.norsano.fnb.staff.features.event.SPEventPrintConnectMessage
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.isIminDevice
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepository
import com.norsano.fnb.staff.printer.label.SPPrintLabelRemote
import com.norsano.fnb.staff.printer.label.SPPrintWifiRemoteExtend
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintEInvoice
import com.norsano.fnb.staff.printer.model.SPPrintInventory
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.SPPrintHandler
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintData
import com.norsano.pos.model.SPPrintLogData
import com.norsano.pos.model.SPPrintModel
import com.norsano.pos.model.genCopy
import com.norsano.pos.remote.SPPrinterRemote
import com.norsano.pos.remote.SPPrinterUsbThermal
import com.norsano.pos.remote.SPRockPrintRemote
import com.norsano.pos.remote.SPSunmiPrintRemote
import com.norsano.fnb.staff.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

/**
 * Implements SPPrinterRepository. printerDraw renders every printed bitmap, and labelPrintProvider
 * is the single remote that every "label" role is mapped to.
 */
class SPPrinterRepositoryImpl @Inject constructor(
    val context: Context,
    val printAidl: SPSunmiPrintRemote,
    val printAidlRock: SPRockPrintRemote,
    val labelPrintProvider: SPPrintLabelRemote,
    val printerDraw: SPDrawPrintRepository,
    val gson: Gson,
) : SPPrinterRepository {

    companion object {
        const val DEBUG_PRINT: Boolean = true
    }

    /**
     * Set only by the non-label USB setup and read only in its already-connected branch. clearTask
     * sets it back to null.
     */
    var mOnConnectComplete: ((Boolean, String) -> Unit)? = null
    /**
     * Set by reconnectWifiIfNeed and called once a reconnect succeeds. It is dropped when the
     * printer is already connected.
     */
    var mOnReconnectComplete: ((String) -> Unit)? = null

    /**
     * Converted with toPrintSetting each time an SPPrintData is built, so an updateSetting call
     * affects only jobs built after it.
     */
    var mSettingColor: SPMStoreSettingColor = SPMStoreSettingColor()

    /**
     * Several keys can point to the same remote instance when its isPresent matches a new setup,
     * so one physical printer can serve several roles. reset and getPrintInfo empty it.
     */
    val mMapPrinter = HashMap<String, SPPrinterRemote<out SPMPrint>>()
    /**
     * Because clearTask clears this container, a clearTask call made by one setup also disposes
     * connection checks still pending from any other setup.
     */
    var mCompositeDispose = CompositeDisposable()

    /**
     * Only one USB connect callback and one reconnect callback are held at a time, and a later
     * setup replaces the earlier one; a Wi-Fi setup reports to its own callback. clear() disposes
     * the subscriptions but keeps the container usable for new ones.
     */
    override fun clearTask() {
        mOnConnectComplete = null
        mOnReconnectComplete = null
        mCompositeDispose.clear()
    }

    /**
     * Registers the built-in remote under the given key and starts its service. printAidlRock is
     * used when isIminDevice() is true, printAidl otherwise.
     */
    override fun connectPrintInternal(applyFor: String) {
        if (isIminDevice()) {
            mMapPrinter[applyFor] = printAidlRock
            printAidlRock.connectPrinterService()
        } else {
            mMapPrinter[applyFor] = printAidl
            printAidl.connectPrinterService()
        }
    }

    /**
     * Chooses the setup path by printer subtype. The built-in path never invokes
     * onConnectComplete, and any other SPMPrint subtype is ignored without a callback.
     */
    override fun setupPrinter(print: SPMPrint, onConnectComplete: ((Boolean, String) -> Unit)?) {
        if (print is SPMPrintWifi) {
            setupPrinterWifi(print, onConnectComplete)
        } else if (print is SPMPrintUsb) {
            setupPrinterUSB(print, onConnectComplete)
        } else if (print is SPMPrintInternal) {
            connectPrintInternal(print.applyFor)
        }
    }

    /**
     * Only removes the role entries. The remotes themselves are left as they are.
     */
    override fun reset() {
        mMapPrinter.clear()
    }

    /**
     * Tries three stages in order and returns after the first that applies. It reuses the remote
     * already under this key, then reuses a matching remote held under another key (non-label
     * roles only), and otherwise creates a new remote.
     */
    private fun setupPrinterWifi(
        print: SPMPrintWifi,
        onConnectComplete: ((Boolean, String) -> Unit)?,
    ) {
        Log.d("TAG", "setupPrinterWifi12: " + print.applyFor + " " + mMapPrinter.keys + "  " + mMapPrinter.values)

        // Stage one runs only when the remote already under this key passes isPresent for the new
        // settings. If it fails, setup falls through to the later stages.
        if (mMapPrinter.containsKey(print.applyFor)) {
            val printHave = mMapPrinter[print.applyFor]!!
            if (printHave.isPresent(print)) {
                // The label role refreshes labelPrintProvider's printer info even on reuse, so
                // later label jobs use the new settings.
                if (print.applyFor == "label") {
                    labelPrintProvider.mPrintInfo = print.genCopy()
                }
                Log.d("TAG", "setupPrinterWifi12: " + print.applyFor + "  " + printHave.getLastConnect(false , print.applyFor))
                // Uses the cached state with checkAgain false, the same call isConnectPrint makes.
                // A true result is reported at once without a new check.
                if (printHave.getLastConnect(false , print.applyFor)) {
                    onConnectComplete?.invoke(true, print.applyFor)
                } else {
                    Log.v("DevTag", "mCompositeDiwriteDataByYouself falsespose ${mCompositeDispose.size()}")
                    // When the remote is not connected, isConnect runs on the io scheduler and its
                    // result reaches the callback on the main thread.
                    mCompositeDispose.add(printHave.isConnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { result ->
                            onConnectComplete?.invoke(result, print.applyFor)
                        })
                }
                return
            }
        }

        // Stage two is skipped for "label", because every label role is mapped straight to
        // labelPrintProvider.
        if (print.applyFor != "label") {
            for (printHave in mMapPrinter.values) {
                // Since applyFor is not "label" here, the second condition requires the remote not
                // to be an SPPrintLabelRemote. A label remote is therefore never shared with a
                // receipt or kitchen role.
                if (printHave.isPresent(print) && (printHave is SPPrintLabelRemote) == (print.applyFor == "label")) {
                    // The new role now shares the same remote instance as the role it was found
                    // under.
                    mMapPrinter[print.applyFor] = printHave
                    if (printHave.getLastConnect()) {
                        onConnectComplete?.invoke(true, print.applyFor)
                    } else {
                        Log.v("DevTag", "setupPrinterWifi12 ${mCompositeDispose.size()}")
                        mCompositeDispose.add(printHave.isConnect()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { result ->
                                onConnectComplete?.invoke(result, print.applyFor)
                            })
                    }
                    return
                }
            }

            // Stage three builds a fresh remote from print.genCopy().
            val printRemote = SPPrintWifiRemoteExtend(print.genCopy())
            Log.v("DevTag", "mCompositeDispose ${mCompositeDispose.size()}")

            mCompositeDispose.add(printRemote.isConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    Log.d("TAG", "setupPrinterWifi1: " + print.applyFor + " " + result + " ")
                    onConnectComplete?.invoke(result, print.applyFor)
                })

            // The entry is stored right after subscribing, before the check finishes, so lookups
            // can reach this remote while it is still connecting.
            mMapPrinter[print.applyFor] = printRemote
        } else {
            // Updates the label remote's printer info before the connect check, so the check uses
            // the new settings.
            labelPrintProvider.mPrintInfo = print.genCopy()
            mCompositeDispose.add(labelPrintProvider.isConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    onConnectComplete?.invoke(result, print.applyFor)
                })

            mMapPrinter[print.applyFor] = labelPrintProvider
        }
    }

    /**
     * The label role always uses labelPrintProvider. Other roles use a SPPrinterUsbThermal: the
     * one already under the key, a matching remote from another key, or a new one.
     */
    private fun setupPrinterUSB(print: SPMPrintUsb, onConnectComplete: ((Boolean, String) -> Unit)?) {

        if (print.applyFor == "label") {
            labelPrintProvider.mPrintInfo = print.genCopy()
            mCompositeDispose.add(labelPrintProvider.isConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result ->
                    if (onConnectComplete != null) {
                        onConnectComplete.invoke(result, print.applyFor)
                        clearTask()
                    }
                })

            mMapPrinter[print.applyFor] = labelPrintProvider
        } else {
            // Only the already-connected branch below reads this field. The other branches capture
            // the parameter directly.
            this.mOnConnectComplete = onConnectComplete

            if (mMapPrinter.containsKey(print.applyFor)) {
                val printHave = mMapPrinter[print.applyFor]!!
                // If the entry under this key is not a SPPrinterUsbThermal, control leaves this
                // block and a new thermal printer replaces it at the end of the method.
                if (printHave is SPPrinterUsbThermal) {
                    if (printHave.getLastConnect()) {
                        mOnConnectComplete?.let {
                            it.invoke(true, print.applyFor)
                            clearTask()
                        }
                    } else {
                        Log.v("DevTagUsb", "mCompositeDispose ${mCompositeDispose.size()}")
                        // The printer info is refreshed before checkConnect, so the check runs
                        // against the new settings.
                        printHave.mPrintInfo = print.genCopy()
                        printHave.checkConnect()

                        Log.v("DevTagUsb", "mCompositeDispose ${mCompositeDispose.size()}")

                        if (onConnectComplete != null) {
                            // The USB connection state is read after giving the check time to finish
                            Handler().postDelayed({
                                onConnectComplete.invoke(printHave.isConnecting(), print.applyFor)
                                clearTask()
                            }, 3000)
                            // This call runs at once, before the delayed read. The posted lambda
                            // has already captured the parameter, so clearing the field does not
                            // stop the 3000 ms report. With a null callback, no report is made at
                            // all.
                            clearTask()
                        }
                    }
                    return
                }
            } else {
                // Reached only when the key is absent. Unlike the Wi-Fi search, no remote type is
                // excluded, so any remote whose isPresent matches is reused for this role.
                for (printHave in mMapPrinter.values) {
                    if (printHave.isPresent(print)) {
                        mMapPrinter[print.applyFor] = printHave
                        if (printHave.getLastConnect()) {
                            if (onConnectComplete != null) {
                                onConnectComplete.invoke(true, print.applyFor)
                                clearTask()

                            }
                        } else {
                            Log.v("DevTag", "mCompositeDispose ${mCompositeDispose.size()}")
                            mCompositeDispose.add(printHave.isConnect()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { result ->
                                    if (onConnectComplete != null) {
                                        onConnectComplete.invoke(result, print.applyFor)
                                        clearTask()

                                    }
                                })
                        }
                        return
                    }
                }
            }

            // With no reusable remote, a new thermal printer is created. Its connection result is
            // read from isConnecting 3000 ms after checkConnect starts.
            val printHave = SPPrinterUsbThermal(context, print)
            printHave.checkConnect()
            Log.v("DevTagUsb", "mCompositeDispose ${mCompositeDispose.size()}")

            if (onConnectComplete != null) {
                // Handler() binds to the calling thread's Looper, so this path needs a thread that
                // has one, such as the main thread.
                Handler().postDelayed({
                    onConnectComplete.invoke(printHave.isConnecting(), print.applyFor)
                    clearTask()
                }, 3000)
                clearTask()
            }

            // Stored before the delayed report fires, so prints sent within those 3000 ms already
            // find this printer.
            mMapPrinter[print.applyFor] = printHave
        }


    }

    /**
     * Works for any mapped remote, not only Wi-Fi. An unknown key does nothing, and a connected
     * remote drops updateView without calling it.
     */
    override fun reconnectWifiIfNeed(applyFor: String, updateView: ((String) -> Unit)?, handlerFailure: Boolean) {
        if (mMapPrinter.containsKey(applyFor)) {
            mOnReconnectComplete = updateView
            val printHave = mMapPrinter[applyFor]!!
            if (!printHave.getLastConnect()) {
                Log.v("DevTag", "mCompositeDispose ${mCompositeDispose.size()}")
                mCompositeDispose.add(printHave.isConnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { connect ->
                        if (connect) {
                            // Success calls the stored callback and then clears all tasks.
                            mOnReconnectComplete?.invoke(applyFor)
                            clearTask()
                        } else {
                            // On failure, handlerFailure decides whether the callback and pending
                            // checks are cleared. Without it they stay set for later attempts.
                            if (handlerFailure) {
                                clearTask()
                            }
                        }
                    })
            } else {
                mOnReconnectComplete = null
            }
        }
    }

    /**
     * An unmapped key always reports false without asking any remote.
     */
    override fun isConnectPrint(applyFor: String, checkAgain: Boolean): Boolean {
        return if (mMapPrinter.containsKey(applyFor)) {
            Log.d("TAG", "isConnectPrint1: " + mMapPrinter[applyFor]!!.getLastConnect(checkAgain, applyFor) + " ")
            mMapPrinter[applyFor]!!.getLastConnect(checkAgain, applyFor)
        } else {
            false
        }
    }

    /**
     * Reads the built-in remote directly rather than through mMapPrinter, choosing it by
     * isIminDevice() as connectPrintInternal does.
     */
    override fun isConnectPrintInternal(): Boolean {
        return if (isIminDevice()) printAidlRock.isConnected() else printAidl.isConnected()
    }

    override fun disconnect(it: SPMPrint) {
    }

    override fun disconnectPrintInternal() {
    }

    /**
     * The work runs on a new thread and the method returns at once. There are three cases: a cash
     * drawer open, several bill copies, or one copy.
     */
    override fun print(
        model: SPPrintModel,
        printInfo: SPMPrint,
        printAgain: Boolean,
        printDisplaySetting: SPMStoreSettingModel,
        openCashDrawer: Boolean,
    ) {

        Thread {
            try {
                // Copies come from billNumber only for an SPPrintBill above 1. For example,
                // billNumber 3 gives 3 copies, while billNumber 0 or a non-bill model gives 1.
                var numberLoop = 1
                if (model is SPPrintBill) {
                    if (model.billNumber > 1) {
                        numberLoop = model.billNumber
                    }
                }
                // The drawer path draws an empty SPPrintBill but attaches the real model to the
                // data. It ignores copies and does not pass printAgain.
                if (openCashDrawer) {
                    val id = UUID.randomUUID().toString()
                    val bitmap = printerDraw.draw(
                        model = SPPrintBill(depositMoney = null, isBookingTable = false, vibCardNumber = null),
                        widthModel = printInfo.style,
                        printDisplaySetting = printDisplaySetting
                    )
                    val dataPrint = SPPrintData(
                        id,
                        bitmap,
                        model = model,
                        setting = mSettingColor.toPrintSetting(),
                        printer = printInfo
                    )
                    if (printInfo is SPMPrintWifi) {
                        val printer = mMapPrinter[printInfo.applyFor]
                        printer?.print(dataPrint, mHandler, openCashDrawer)
                    } else if (printInfo is SPMPrintInternal) {
                        // Built-in printers receive the data only when model.isPrint() is true.
                        if (model.isPrint()) {
                            if (isIminDevice()) {
                                printAidlRock.print(
                                    dataPrint,
                                    mHandler,
                                    openCashDrawer
                                )
                            } else printAidl.print(dataPrint, mHandler, openCashDrawer)
                        }
                    } else if (printInfo is SPMPrintUsb) {
                        val printer = mMapPrinter[printInfo.applyFor]
                        printer?.print(dataPrint, mHandler, openCashDrawer)
                    }
                } else {
                    // numberLoop can exceed 1 only for an SPPrintBill, so this branch always
                    // handles bills.
                    if (numberLoop > 1) {
                        val listDataPrint = mutableListOf<SPPrintData>()
                        // Built-in printers get one print call per copy, sent as soon as each copy
                        // is drawn.
                        if (printInfo is SPMPrintInternal) {
                            for (number in 1..numberLoop) {
                                val id = UUID.randomUUID().toString()
                                val bitmap = printerDraw.draw(
                                    model = model,
                                    widthModel = printInfo.style,
                                    printDisplaySetting = printDisplaySetting
                                )
                                val dataPrint = SPPrintData(
                                    id,
                                    bitmap,
                                    model = model,
                                    setting = mSettingColor.toPrintSetting(),
                                    printer = printInfo
                                )
                                if (model.isPrint()) {
                                    Log.d("TAG", "print1234567: ")
                                    if (isIminDevice()) printAidlRock.print(
                                        dataPrint,
                                        mHandler,
                                        printAgain = printAgain
                                    ) else printAidl.print(
                                        dataPrint,
                                        mHandler,
                                        printAgain = printAgain
                                    )
                                }
                                // The model is changed after each draw so the next copy renders
                                // with the next number. With billNumber 3 it is set to 2, 3 and
                                // then 4, and it stays at 4 afterwards.
                                if (model is SPPrintBill) {
                                    if (model.billNumber > 1) {
                                        model.currentNumber = number + 1
                                    }
                                }
                            }

                        } else {
                            // Wi-Fi and USB copies are collected first and then sent in a single
                            // list call below.
                            for (number in 1..numberLoop) {
                                val id = UUID.randomUUID().toString()
                                val bitmap = printerDraw.draw(
                                    model = model,
                                    widthModel = printInfo.style,
                                    printDisplaySetting = printDisplaySetting
                                )
                                val dataPrint = SPPrintData(
                                    id,
                                    bitmap,
                                    model = model,
                                    setting = mSettingColor.toPrintSetting(),
                                    printer = printInfo
                                )
                                // Tagged "ORDER", which fits because only bills reach this branch.
                                dataPrint.typePrint = "ORDER"
                                listDataPrint.add(dataPrint)
                                if (model is SPPrintBill) {
                                    if (model.billNumber > 1) {
                                        model.currentNumber = number + 1
                                    }
                                }
                            }
                        }


                        if (printInfo is SPMPrintWifi) {
                            val printer = mMapPrinter[printInfo.applyFor]
                            printer?.print(listDataPrint, mHandler, printAgain = printAgain)

                        } else if (printInfo is SPMPrintUsb) {
                            val printer = mMapPrinter[printInfo.applyFor]
                            printer?.print(listDataPrint, mHandler, printAgain = printAgain)

                        }
                    } else {
                        // Single-copy path. The built-in and USB sends here do not pass
                        // printAgain.
                        val id = UUID.randomUUID().toString()
                        val bitmap =
                            printerDraw.draw(model = model, widthModel = printInfo.style, printDisplaySetting)
                        val dataPrint = SPPrintData(
                            id,
                            bitmap,
                            model = model,
                            setting = mSettingColor.toPrintSetting(),
                            printer = printInfo
                        )

                        Log.d("TAG", "print123: " + printInfo)
                        if (printInfo is SPMPrintWifi) {
                            val printer = mMapPrinter[printInfo.applyFor]
                            printer?.print(dataPrint, mHandler, printAgain = printAgain)

                        } else if (printInfo is SPMPrintInternal) {
                            if (model.isPrint()) {
                                if (isIminDevice()) printAidlRock.print(
                                    dataPrint,
                                    mHandler
                                ) else printAidl.print(
                                    dataPrint,
                                    mHandler
                                )
                            }
                        } else if (printInfo is SPMPrintUsb) {
                            val printer = mMapPrinter[printInfo.applyFor]
                            printer?.print(dataPrint, mHandler)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Errors are only printed to the stack trace. The caller has already returned and
                // gets no failure report.
                ex.printStackTrace()
            }

        }.start()
    }

    /**
     * An empty list returns before any thread starts. Otherwise every model is drawn on one new
     * thread and sent as a single list.
     */
    override fun printList(
        models: List<SPPrintModel>,
        printInfo: SPMPrint,
        printAgain: Boolean,
        printDisplaySetting: SPMStoreSettingModel,
        printDisplayKitchenSetting: SPMStoreSettingModel,
        openCashDrawer: Boolean,
    ) {
        if (models.isEmpty()) {
            return
        }
        Thread {

            try {
                // The type comes from the first model only and is applied to every item. For
                // example, [SPPrintBill, SPPrintNewCart] tags both items "ORDER".
                val type: String = when {
                    models.first() is SPPrintInventory -> {
                        "inventory"
                    }
                    models.first() is SPPrintLabel -> {
                        "LABEL"
                    }
                    models.first() is SPPrintBill -> {
                        "ORDER"
                    }
                    else -> {
                        "KITCHEN"
                    }
                }
                val listDataPrint = mutableListOf<SPPrintData>()
                Log.d("TAG", "printList: " + models.size + " " + type)
                models.forEach { model ->
                    if (model is SPPrintLabel) {
                        // The slice height depends on the printer style: 250 rows for style 2 and
                        // 393 for any other style.
                        val maxH = if (printInfo.style == 2) 250 else 393
                        val bitmap = printerDraw.draw(
                            model,
                            printInfo.style,
                            printDisplaySetting = if (model is SPPrintNewCart || model is SPPrintItemChange) printDisplayKitchenSetting else printDisplaySetting
                        )
                        // Tall label images are split into label-sized pieces
                        if (bitmap.height > maxH) {
                            // The piece count rounds up and the last piece keeps the remaining rows.
                            // For example, height 900 with maxH 393 gives 3 pieces, starting at rows
                            // 0, 393 and 786.
                            val array = (bitmap.height + maxH - 1) / maxH
                            for (i in 0 until array) {
                                val id = UUID.randomUUID().toString()
                                // Each slice gets its own id and is sent as a separate entry for
                                // the same model.
                                val dataPrint = SPPrintData(
                                    id,
                                    Bitmap.createBitmap(bitmap, 0, i * maxH, bitmap.width, minOf(maxH, bitmap.height - i * maxH)),
                                    model = model,
                                    setting = mSettingColor.toPrintSetting(),
                                    printer = printInfo
                                )
                                dataPrint.typePrint = type
                                listDataPrint.add(dataPrint)
                            }
                        } else {
                            val id = UUID.randomUUID().toString()
                            val dataPrint = SPPrintData(
                                id,
                                bitmap,
                                model = model,
                                setting = mSettingColor.toPrintSetting(),
                                printer = printInfo
                            )
                            dataPrint.typePrint = type
                            listDataPrint.add(dataPrint)
                        }
                    } else {
                        val id = UUID.randomUUID().toString()
                        // SPPrintNewCart and SPPrintItemChange are drawn with the kitchen display
                        // setting, and all other models with the normal one.
                        val bitmap = printerDraw.draw(
                            model = model,
                            widthModel = printInfo.style,
                            printDisplaySetting = if (model is SPPrintNewCart || model is SPPrintItemChange) printDisplayKitchenSetting else printDisplaySetting
                        )
                        val dataPrint = SPPrintData(
                            id,
                            bitmap,
                            model = model,
                            setting = mSettingColor.toPrintSetting(),
                            printer = printInfo
                        )
                        dataPrint.typePrint = type
                        listDataPrint.add(dataPrint)
                    }
                }

                // Built-in printers get the list without printAgain. Every printer type other than
                // Wi-Fi and built-in goes through the map lookup in the last branch.
                if (printInfo is SPMPrintWifi) {
                    val printer = mMapPrinter[printInfo.applyFor]
                    printer?.print(listDataPrint, mHandler, printAgain = printAgain)

                } else if (printInfo is SPMPrintInternal) {
                    if (isIminDevice()) printAidlRock.print(
                        listDataPrint,
                        mHandler
                    ) else printAidl.print(
                        listDataPrint,
                        mHandler
                    )
                } else {
                    val printer = mMapPrinter[printInfo.applyFor]
                    printer?.print(listDataPrint, mHandler, printAgain = printAgain)

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }.start()
    }

    /**
     * Replaces the color settings used for jobs built from now on.
     */
    override fun updateSetting(spStoreValueModel: SPMStoreSettingColor) {
        mSettingColor = spStoreValueModel
    }

    /**
     * Draws a new SPPrintEInvoice() rather than the given model, and attaches the given model to
     * the data. It runs on its own thread like print.
     */
    override fun printEInvoice(model: SPPrintModel, printInfo: SPMPrint, printDisplaySetting: SPMStoreSettingModel) {
        Thread {
            try {
                val id = UUID.randomUUID().toString()
                val bitmap = printerDraw.draw(
                    model = SPPrintEInvoice(),
                    widthModel = printInfo.style,
                    printDisplaySetting = printDisplaySetting
                )
                val dataPrint = SPPrintData(
                    id,
                    bitmap,
                    model = model,
                    setting = mSettingColor.toPrintSetting(),
                    printer = printInfo
                )
                if (printInfo is SPMPrintWifi) {
                    val printer = mMapPrinter[printInfo.applyFor]
                    printer?.print(dataPrint, mHandler)

                } else if (printInfo is SPMPrintInternal) {
                    // As in print, a built-in printer receives the data only when model.isPrint()
                    // is true.
                    if (model.isPrint()) {
                        if (isIminDevice()) printAidlRock.print(
                            dataPrint,
                            mHandler
                        ) else printAidl.print(
                            dataPrint,
                            mHandler
                        )
                    }
                } else if (printInfo is SPMPrintUsb) {
                    val printer = mMapPrinter[printInfo.applyFor]
                    printer?.print(dataPrint, mHandler)

                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }.start()
    }

    /**
     * One handler is shared by every job and remote, so the failure flag is global. Either failure
     * callback sets it, and it stays set until existModeFailure clears it.
     */
    private val mHandler = object : SPPrintHandler {
        var mIsHandlerFailure = false
        override fun handlerFalse(data: List<SPPrintAgainData>, logs: List<SPPrintLogData>) {
            mIsHandlerFailure = true
            // With empty data only the flag changes. Neither the retry event nor the failure log
            // is posted.
            if (data.isNotEmpty()) {
                EventBus.getDefault().post(SPEventPrintAgainMessage(data))

                EventBus.getDefault().post(SPEventLogPrint(getDataLogPrintByList(logs, "failure", 0L)))
            }

        }

        override fun handlerConnectFalse(data: List<SPPrintAgainData>, logs: List<SPPrintLogData>) {
            mIsHandlerFailure = true
            if (data.isNotEmpty()) {
                // Connection failures post SPEventPrintConnectMessage instead of the retry
                // message. The log entry is the same failure log.
                EventBus.getDefault().post(SPEventPrintConnectMessage(data))

                EventBus.getDefault().post(SPEventLogPrint(getDataLogPrintByList(logs, "failure", 0L)))
            }

        }

        override var modeFailure: Boolean get() {
            return mIsHandlerFailure
        }

        set(mode) {
            mIsHandlerFailure = mode
        }

        override fun handlerLog(data: List<SPPrintLogData>, time: Long) {
            // A time of -1 marks the job as "watting"; any other value is logged as "success" with
            // that completion time.
            EventBus.getDefault().post(SPEventLogPrint(getDataLogPrintByList(data, if (time == -1L) "watting" else "success", time)))

        }
    }

    /**
     * Builds one SPMLogPrint per entry, tagged with the device id and the given status. Any
     * exception returns an empty list, so a single failing entry drops the whole batch.
     */
    fun getDataLogPrintByList(datas: List<SPPrintLogData>, status: String, timeComplete: Long): List<SPMLogPrint> {
        try {
            val deviceId = SPGetInfoDevice.getDeviceId(context)
            val listLog: MutableList<SPMLogPrint> = mutableListOf()

            datas.forEach {
                val printInfo = it.printer

                // The type comes from the job's model class. SPPrintNewCart and SPPrintItemChange
                // map to KITCHEN, SPPrintLabel to LABEL, and SPPrintBill to TEMP or ORDER by
                // isTemp. Anything else is OTHER.
                var type = "OTHER"
                when (it.data) {
                    is SPPrintNewCart -> {
                        type = "KITCHEN"
                    }
                    is SPPrintItemChange -> {
                        type = "KITCHEN"
                    }
                    is SPPrintLabel -> {
                        type = "LABEL"
                    }
                    is SPPrintBill -> {
                        type = if ((it.data as SPPrintBill).isTemp) "TEMP" else "ORDER"
                    }
                }

                // Size in whole KiB, rounded down by integer division. For example, 1,500,000
                // bytes gives 1464.
                val size = it.bitmap.allocationByteCount / 1024

                var namePrinter = ""
                var kindPrinter = ""
                // Printer types other than the three listed leave both name and kind empty.
                when (printInfo) {
                    is SPMPrintWifi -> {
                        kindPrinter = "Wifi - " + printInfo.ip
                        namePrinter = printInfo.name
                    }
                    is SPMPrintInternal -> {
                        kindPrinter = "Internal"
                        namePrinter = printInfo.name
                    }
                    is SPMPrintUsb -> {
                        kindPrinter = "Usb"
                        namePrinter = printInfo.name
                    }
                }

                listLog.add(
                    SPMLogPrint(
                        UUID.randomUUID().toString(),
                        type,
                        kindPrinter,
                        deviceId,
                        namePrinter,
                        status,
                        size,
                        it.timeRequest,
                        timeComplete,
                        it.data
                    )
                )
            }
            return listLog
        } catch (ex: Exception) {
            return listOf()
        }
    }

    override fun clearCacheImage() {
        printerDraw.clearCacheImage()
    }

    /**
     * Clears every role mapping first, so all printers must be set up again afterwards. Returns a
     * view model holding the default footer with id 1 and the same text as temFooter.
     */
    override suspend fun getPrintInfo(): SPPrintModelView {
        reset()
        return SPPrintModelView().apply {
            footers = (listOf(SPMSettingFooter(1, context.getString(R.string.sp_footer_default)))
            )
            temFooter = (
                context.getString(R.string.sp_footer_default)
            )
        }
    }


    /**
     * Resets the shared failure flag that either mHandler failure callback sets.
     */
    override fun existModeFailure() {
        mHandler.modeFailure = false
    }
}
