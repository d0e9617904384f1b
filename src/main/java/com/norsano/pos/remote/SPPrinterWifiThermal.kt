/*
 * Drives a thermal printer over a raw TCP socket, turning receipt bitmaps into printer bytes and
 * optionally sending a cash-drawer command first. checkConnect opens the socket, or reuses it
 * while it is still connected and open. isConnect and getLastConnect wrap that check and report
 * the cached result. Both onPrint overloads and openCashDrawerNew write to that same socket, so a
 * connection must exist before they run. If there is no socket, the null assertion throws; the
 * catch block turns that into a false result. disconnect closes the socket and clears it.
 */
package com.norsano.pos.remote

import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintData
import com.norsano.pos.printer.utils.SPPrintUlti
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.OutputStream
import java.net.Inet4Address
import java.net.Socket

open class SPPrinterWifiThermal(print: SPMPrintWifi) :
    SPPrinterRemoteImpl<SPMPrintWifi>(print) {
    /**
     * Holds the single socket shared by printing, the drawer command and the connection check. It
     * is null until checkConnect succeeds and is set back to null by disconnect.
     */
    private var mSocket: Socket? = null

    override fun onPrint(data: SPPrintData): Boolean {
        return try {
            log("print prepare ${System.currentTimeMillis()}")
            val outputStream = mSocket!!.getOutputStream()
            // The drawer kick goes out only when the model asks for it, the printer is a Wi-Fi
            // printer, and either its openDrawer flag or shift management is set. It is written
            // before the image bytes.
            if (data.model.isNeedOpenDrawer() && data.printer is SPMPrintWifi &&
                ((data.printer as SPMPrintWifi).openDrawer || data.model.isShiftManage())
            ) {
                outputStream.write(SPPrinterRemoteImpl.OPEN_DRAWER)
            }
            if (data.model.isPrint()) {
                when (data.printer.style) {
                    0 -> {
                        outputStream.write(
                            SPPrintUlti.convertBitmapToByteThermal(
                                data.bitmap,
                                null,
                                data.setting
                            )
                        )
                    }

                    // Styles 4, 5 and 6 pass the style number to the Xprinter-specific converter,
                    // so each of these styles can get its own encoding.
                    4, 5, 6 -> {
                        outputStream.write(
                            SPPrintUlti.convertBitmapToByteThermalXprinter(
                                data.bitmap,
                                data.printer.style,
                                data.setting
                            )
                        )
                    }

                    else -> SPPrintUlti.convertBitmapToByteThermal(
                        data.bitmap,
                        outputStream,
                        data.setting
                    )
                }
            }
            // Nothing may be left buffered before true is returned, so the stream is flushed here.
            outputStream.flush()
            log("print success ")
            true
        } catch (e: Exception) {
            log("print catchExcept 2 $e")
            false
        }
    }

    override fun isConnect(): Single<Boolean> {
        log("isConnectWifi")
        // The check runs while holding mObject, so it cannot overlap with other work that locks
        // the same object. resetState runs in both branches after the result has been emitted.
        return Single.create { emitter -> synchronized(mObject) {
            log("isConnectWifi run ${mPrintInfo.ip} $mSocket")
            // With no IP address there is nothing to reach, so false is cached and emitted without
            // trying a socket.
            if (TextUtils.isEmpty(mPrintInfo.ip)) {
                cacheConnect(false)
                emitter.onSuccess(false)
            } else {
                try {
                    log("isConnectWifi close")
                    mAction = SPPrinterRemoteImpl.ActionPrint.ACTION_CONNECT
                    checkConnect()
                    log("isConnectWifi connect $mIsLastConnect")
                    emitter.onSuccess(mIsLastConnect)
                } catch (e: Exception) {
                    cacheConnect(false)
                    e.printStackTrace()
                    Log.v("Dev label", "isConnectWifi false ${e.message}")
                    emitter.onSuccess(false)
                }
            }
            resetState()
        } }
    }

    /**
     * The value returned is the cached one from before any re-check. A re-check started here
     * finishes later on an IO thread and only updates the cache for the next caller.
     */
    override fun getLastConnect(isCheckAgain: Boolean, applyFor: String): Boolean {
        if (isCheckAgain) {
            isConnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
        }
        return mIsLastConnect
    }


    override fun checkConnect(): Boolean {
        Log.d(TAG, "checkConnect321:$mSocket ")
        // An existing socket that is connected and not closed is reused, and the cached flag is
        // returned without reconnecting.
        if (mSocket != null && mSocket!!.isConnected && !mSocket!!.isClosed) return mIsConnect
        try {
            log("print init")
            mSocket = Socket(Inet4Address.getByName(mPrintInfo.ip), mPrintInfo.port)
            // Reads that block for 15 seconds throw, and the send buffer is capped at 1024 bytes.
            mSocket!!.soTimeout = 15000
            mSocket!!.sendBufferSize = 1024
            cacheConnect(mSocket!!.isConnected && !mSocket!!.isClosed)
        } catch (e: Exception) {
            e.printStackTrace()
            cacheConnect(false)
        }
        return mIsConnect
    }

    override fun disconnect() {
        try {
            // The output stream is closed in its own try, so a failure there still lets
            // socket.close run. mIsConnect is cleared even when there was no socket.
            mSocket?.let { socket ->
                try {
                    socket.getOutputStream().close()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                socket.close()
                mSocket = null
            }
            mIsConnect = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getTag(): String {
        return "WifiThermal"
    }

    /**
     * Printers match by IP address alone. The port is not compared, and any non-Wi-Fi printer
     * never matches.
     */
    override fun isPresent(print: SPMPrint): Boolean {
        return if (print is SPMPrintWifi)
            mPrintInfo.ip == print.ip
        else
            false
    }

    private fun printBitmap(bitmap: Bitmap, printOutput: OutputStream) {
        // One piece more than height divided by 32 is requested. For example, a 100-pixel-tall
        // bitmap gives 3 + 1 = 4 pieces, and each piece the splitter yields is written directly.
        val count = bitmap.height / 32
        UtilsImage.splitImage(bitmap, count + 1, 1) { printOutput.write(it) }
    }

    override fun openCashDrawerNew(): Boolean {
        try {
            log("print prepare ")
            val outputStream = mSocket!!.getOutputStream()
            outputStream.write(OPEN_DRAWER)
            outputStream.flush()
            log("print success ")
            return true
        } catch (e: Exception) {
            log("print catchExcept 2 $e")
            return false
        }
    }

    /**
     * Sends several jobs over one socket stream. Unlike the single-job overload, every style here
     * converts to an array first and sends it in chunks through doprinter.
     */
    override fun onPrint(dataList: List<SPPrintData>): Boolean {
        return try {
            log("print prepare ")
            val outputStream = mSocket!!.getOutputStream()
            dataList.forEach { data ->
                if (data.model.isNeedOpenDrawer() && data.printer is SPMPrintWifi &&
                    ((data.printer as SPMPrintWifi).openDrawer || data.model.isShiftManage())
                ) {
                    outputStream.write(OPEN_DRAWER)
                }
                if (data.model.isPrint()) {
                    when (data.printer.style) {
                        0 -> {
                            val originData = SPPrintUlti.convertBitmapToByteThermal(
                                data.bitmap,
                                null,
                                data.setting
                            )
                            doprinter(originData, printOutput = outputStream)
                        }

                        4, 5, 6 -> {
                            val originData = SPPrintUlti.convertBitmapToByteThermalXprinter(
                                data.bitmap,
                                data.printer.style,
                                data.setting
                            )
                            doprinter(originData, printOutput = outputStream)
                        }

                        else -> {
                            val originData = SPPrintUlti.convertBitmapToByteThermal(
                                data.bitmap,
                                null,
                                data.setting
                            )
                            doprinter(originData, printOutput = outputStream)
                        }
                    }
                }
                // Each job is followed by a 300 ms pause before the next one. If any job throws,
                // the rest are skipped and false is returned.
                Thread.sleep(300)
            }
            log("print success ")
            true
        } catch (e: Exception) {
            log("print catchExcept 21 $e")
            false
        }
    }

    // Sends the data in 1024-byte chunks, flushing after each one.
    private fun doprinter(originData: ByteArray?, printOutput: OutputStream) {
        // The elvis operator binds tighter than the comparison, so both null and empty arrays
        // return here without writing.
        if (originData?.size ?: 0 <= 0)
            return
        val size = 1024
        val max = originData!!.size
        var index = 0
        while (index < max) {
            // For a 2500-byte array the writes are 1024, 1024 and then 452 bytes, because the last
            // one is limited to max - index.
            printOutput.write(originData, index, Math.min(size, max - index))
            printOutput.flush()
            index += size
        }
    }

    companion object {
        val TAG: String = "SPPrinterWifiThermal"
    }
}
