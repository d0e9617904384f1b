/*
 * Connects to a USB printer through Android's USB host API and sends print data and cash-drawer
 * commands to it. checkConnect finds attached devices that have a printer interface and picks one
 * by device name or product id. It asks for permission when needed, then opens and claims the
 * printer interface and stores the connection and bulk endpoint. printBitmap and openCashDrawerNew
 * later write through that connection and endpoint. Permission answers arrive asynchronously in
 * mUsbReceiver, which records the device and calls printIfNeed when the pending action was a
 * print. State such as mIsConnect, mAction and mCacheData is shared with the SPPrinterRemoteImpl
 * base class, so checkConnect must succeed before any write reaches the device.
 */
package com.norsano.pos.remote

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.text.TextUtils
import android.util.Log
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintData
import com.norsano.pos.printer.utils.SPPrintUlti
import io.reactivex.Single

/**
 * Takes the printer settings, whose address is compared with the USB device name and whose
 * productId is used as a fallback match.
 */
open class SPPrinterUsbThermal(mContext: Context, printInfo: SPMPrintUsb) :
    SPPrinterRemoteImpl<SPMPrintUsb>(printInfo) {

    companion object {
        val TAG = "SPPrinterUsbThermal"
        /**
         * The same action string builds the PendingIntent and the IntentFilter, so the permission
         * reply reaches mUsbReceiver only if both match.
         */
        private const val ACTION_USB_PERMISSION = "com.norsano.usbprinter.USB_PERMISSION"
    }


    /**
     * The selected printer, set by checkConnect or by a granted permission reply; it is null when
     * no usable device has been chosen.
     */
    private var mDevice: UsbDevice? = null
    private val mContext: Context = mContext
    private var mUsbManager: UsbManager? = null

    /**
     * Opened and claimed in checkConnect; print writes go through this connection together with
     * mUsbInEndpoint.
     */
    private var connection: UsbDeviceConnection? = null
    private var mUsbInterface: UsbInterface? = null
    private var mUsbInEndpoint: UsbEndpoint? = null
    /**
     * Keeps registration and unregistration paired, so the receiver is not registered twice or
     * unregistered while not registered.
     */
    private var mReceiverRegistered = false

    private val mUsbReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (ACTION_USB_PERMISSION == action) {
                // The receiver is one-shot: it unregisters on the first permission reply, and a
                // later request registers it again through registerUsbReceiver.
                if (mReceiverRegistered) {
                    mContext.unregisterReceiver(this)
                    mReceiverRegistered = false
                }
                val device = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                log(
                    "getPermissionSuccess ${device?.deviceName} ${device?.productId} "
                )
                // Connection state is reset before the grant is examined; a grant only records
                // mDevice and does not open a connection here.
                cacheConnect(false)
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (mUsbManager!!.hasPermission(device)) {
                        mDevice = device
                        // A print queued while waiting for permission resumes through printIfNeed;
                        // a plain connect request only stores the device.
                        if (mAction == SPPrinterRemoteImpl.ActionPrint.ACTION_PRINT) {
                            printIfNeed()
                        }
                        log("getPermissionSuccess and bitmap is ${mCacheData.size}")

                    } else {
                        // For a connect request, a device still lacking permission just stays
                        // marked disconnected; any other pending action is reported through
                        // handleFailure.
                        if (mAction == SPPrinterRemoteImpl.ActionPrint.ACTION_CONNECT) {
                            cacheConnect(false)
                        }else{
                            handleFailure()
                        }
                    }

                } else {
                    // Same split on refusal: a connect request only marks the printer
                    // disconnected, while other actions go to handleFailure.
                    if (mAction == SPPrinterRemoteImpl.ActionPrint.ACTION_CONNECT) {
                        cacheConnect(false)
                    }else{
                        handleFailure()
                    }
                    Log.d(TAG, "permission denied for device $mDevice")
                }
            }
        }
    }

    private fun registerUsbReceiver(filter: IntentFilter) {
        if (!mReceiverRegistered) {
            mContext.registerReceiver(mUsbReceiver, filter)
            mReceiverRegistered = true
        }
    }

    public override fun getTag(): String
        = "USB"


    /**
     * Also assigns mUsbManager as a side effect. Returns null instead of an empty list when no
     * printer is attached.
     */
    private fun getUsbDeviceList(): ArrayList<UsbDevice>? {
        val usbDeviceList = ArrayList<UsbDevice>()
        mUsbManager = mContext.getSystemService(Context.USB_SERVICE) as UsbManager
        //USB Printer 的interface class 為7，interface subclass 為1
        val PRINTER_CLASS = 7
        val PRINTER_SUBCLASS = 1
        val deviceIterator = mUsbManager!!.deviceList.values.iterator()
        while (deviceIterator.hasNext()) {
            val device = deviceIterator.next()
            val count = device.interfaceCount
            for (i in 0 until count) {
                val usbInterface = device.getInterface(i)
                // The break adds each device at most once, even when several of its interfaces
                // match.
                if (usbInterface.interfaceClass == PRINTER_CLASS && usbInterface.interfaceSubclass == PRINTER_SUBCLASS) {
                    usbDeviceList.add(device)
                    break
                }
            }
        }
        if (usbDeviceList.size == 0) {
            return null
        }
        return usbDeviceList
    }

    private fun isLabelUsb(usbDevice: UsbDevice): Boolean {
        // Vendor ids treated as label printers
        val VEN_MIN_LST =
            intArrayOf(1659, 1046, 7358, 1155, 8137, 1003, 11575, 1208)
        // Returns true on the first listed vendor id that equals the device's.
        val venID = usbDevice.vendorId
        for (temp in VEN_MIN_LST) {
            if (venID == temp) return true
        }
        return false
    }

    override fun disconnect() {

    }

    /**
     * Only checks that a device is selected and permitted; unlike checkConnect, it ignores
     * mIsConnect and does not verify that the interface is claimed.
     */
    fun isConnecting(): Boolean {
        if (mDevice != null && mUsbManager!!.hasPermission(mDevice) ) {
            return true
        }

        return false
    }

    override fun checkConnect(): Boolean {
        // Fast path: an already connected, still permitted device is reused without enumerating or
        // reopening.
        if (mIsConnect && mDevice != null  && mUsbManager!!.hasPermission(mDevice)){
            return mIsConnect
        }
        mUsbManager = mContext.getSystemService(Context.USB_SERVICE) as UsbManager
        log("createConn ${mPrintInfo.address}")
        var usbDeviceList: ArrayList<UsbDevice>? = getUsbDeviceList()
        if (usbDeviceList == null) {
            cacheConnect(false)
            return mIsConnect
        }
        // Cleared so that a device chosen in an earlier call is not reused when nothing matches
        // now.
        mDevice = null
        //判断，如果有携带设备id，用设备id进行过滤，否则采用productId过滤
        if (mPrintInfo.address.isNotEmpty() && usbDeviceList.any { it.deviceName == mPrintInfo.address }) {
            // Runs only when an attached printer's device name equals the stored address. A
            // permitted match is selected at once. Otherwise permission is requested, mDevice
            // stays null and this call ends with cacheConnect(false).
            var found = false
            for (tempDevice in usbDeviceList) {
                log("createConn 2 $tempDevice")
                // Only the device whose name equals the address is matched.
                if (tempDevice.deviceName == mPrintInfo.address) {
                    if (mUsbManager!!.hasPermission(tempDevice)) {
                        mDevice = tempDevice
                    } else {
                        // The reply to requestPermission is broadcast with ACTION_USB_PERMISSION
                        // and handled in mUsbReceiver.
                        val mPermissionIntent = PendingIntent.getBroadcast(
                            mContext, 0, Intent(
                                ACTION_USB_PERMISSION
                            ), 0
                        )
                        val filter = IntentFilter(ACTION_USB_PERMISSION)
                        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
                        filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
                        registerUsbReceiver(filter)
                        mUsbManager!!.requestPermission(tempDevice, mPermissionIntent)
                    }
                    found = true
                    break
                }
            }
            if (!found) {
                cacheConnect(false)
            }
        } else {
            log("createConn 1")
            // Fallback when the address is empty or names no attached device: the first printer
            // whose productId equals the stored one is taken. For example, two printers with the
            // same productId resolve to whichever the device map yields first.
            for (tempDevice in usbDeviceList) {
                if (tempDevice.productId == mPrintInfo.productId) {
                    mDevice = tempDevice
                    break
                }
            }

            //Nếu không có quyền
            if (null != mDevice && !mUsbManager!!.hasPermission(mDevice)) {
                // mDevice is cleared once the request is made, so this call reports not connected;
                // the outcome arrives later in mUsbReceiver.
                val mPermissionIntent = PendingIntent.getBroadcast(
                    mContext,
                    0,
                    Intent(ACTION_USB_PERMISSION),
                    0
                )
                val filter = IntentFilter(ACTION_USB_PERMISSION)
                filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                filter.addAction(UsbManager.ACTION_USB_ACCESSORY_ATTACHED)
                filter.addAction(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
                registerUsbReceiver(filter)
                mUsbManager!!.requestPermission(mDevice, mPermissionIntent)
                cacheConnect(false)
                mDevice = null
            }
        }

        log("readyConnect $mDevice")
        if (null != mDevice) {
            // Uses the first interface of class 7 and keeps it as mUsbInterface; its endpoints are
            // scanned for a bulk endpoint to write to.
            for (i in 0 until mDevice!!.interfaceCount) {
                //判断该接口是否属于USB打印机接口类
                if (mDevice!!.getInterface(i).interfaceClass == 7) {
                    // Each bulk endpoint found replaces mUsbInEndpoint, and the scan stops as soon
                    // as the held endpoint points OUT, from host to device.
                    for (j in 0 until mDevice!!.getInterface(i).endpointCount) {
                        if (mDevice!!.getInterface(i).getEndpoint(j).type == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                            if (mDevice!!.getInterface(i).getEndpoint(j).direction == UsbConstants.USB_DIR_IN) {
                                //设备物理IN端点
                                mUsbInEndpoint = mDevice!!.getInterface(i).getEndpoint(j)
                            } else {
                                //设备物理OUT端点
                                mUsbInEndpoint = mDevice!!.getInterface(i).getEndpoint(j)
                            }
                        }
                        if (null != mUsbInEndpoint && mUsbInEndpoint!!.direction == UsbConstants.USB_DIR_OUT) {
                            break
                        }
                    }
                    mUsbInterface = mDevice!!.getInterface(i)
                    break
                }
            }
            // Any connection left from an earlier call is closed before reopening, so repeated
            // checkConnect calls do not keep stale handles.
            connection?.close()
            connection = mUsbManager!!.openDevice(mDevice)
            if (null != connection) {
                // Passing true lets the claim detach a kernel driver bound to the interface; only
                // a successful claim marks the printer connected.
                val b = connection!!.claimInterface(mUsbInterface, true)
                if (b) {
                    cacheConnect(true)
                } else {
                    cacheConnect(false)
                }
            } else {
                cacheConnect(false)
            }
        } else {
            cacheConnect(false)
        }
        return mIsConnect
    }

    /**
     * Wraps printBitmap so that any exception becomes a false result for the caller.
     */
    override fun onPrint(data: SPPrintData): Boolean {
        return try {
            log("print prepare ${mDevice?.deviceName} ${mDevice?.productId}")
            printBitmap(data)
        } catch (e: Exception) {
            log("catchExcept $e")
            false
        }
    }

    /**
     * The list overload does no printing and returns false.
     */
    override fun onPrint(data: List<SPPrintData>): Boolean {
        return false
    }

    override fun isConnect(): Single<Boolean> {
        log("isConnectWifi")
        // Emits the state found before any reconnect attempt. When not yet connected, it starts
        // checkConnect with ACTION_CONNECT and still emits false, so true shows up only on a later
        // subscription. resetState runs after the emission on every path.
        return Single.create<Boolean> { emitter ->
            log("isConnectWifi run ${mPrintInfo.address}")
            // An empty address yields false without touching USB.
            if (TextUtils.isEmpty(mPrintInfo.address)) {
                emitter.onSuccess(false)
                emitter.isDisposed
            } else {
                if (mDevice != null && mUsbManager!!.hasPermission(mDevice) && mIsConnect) {
                    emitter.onSuccess(true)
                } else {
                    mAction = SPPrinterRemoteImpl.ActionPrint.ACTION_CONNECT
                    checkConnect()
                    emitter.onSuccess(false)
                }
            }
            resetState()
        }
    }

    /**
     * Neither argument is used; any exception from the check yields false.
     */
    override fun getLastConnect(isCheckAgain: Boolean, applyFor: String): Boolean {
        try {
            if (mDevice != null && mUsbManager!!.hasPermission(mDevice) && mIsConnect) {
                return true
            }
        } catch (e: Exception) {

        }
        return false
    }


    /**
     * Writes through the connection and mUsbInEndpoint set by checkConnect. Exceptions from the
     * writes return false instead of propagating.
     */
    private fun printBitmap(data: SPPrintData): Boolean {
        log("printMessage ${connection != null} ${mUsbManager != null} has permission ${mUsbManager!!.hasPermission(mDevice)}")
        Log.i("DebugPrint", "USB in run thread")
        try {
            // The drawer command is sent only when the model asks for it and the printer settings
            // are an SPMPrintWifi with openDrawer set.
            if (data.model.isNeedOpenDrawer()) {
                if (data.printer is SPMPrintWifi) {
                    if ((data.printer as SPMPrintWifi).openDrawer) {
                        SPPrintUlti.writeUsb(
                            SPPrinterRemoteImpl.OPEN_DRAWER,
                            mUsbInEndpoint,
                            connection
                        )
                    }
                }
            }
            if (data.model.isPrint()) {
                // Styles 4 and 5 go through the Xprinter conversion, which also receives the
                // style; every other style uses the generic thermal conversion.
                if (data.printer.style == 4 || data.printer.style == 5) {
                    SPPrintUlti.convertBitmapToByteThermalXprinterUsb(
                        data.bitmap,
                        mUsbInEndpoint,
                        connection, data.printer.style, data.setting
                    )

                } else {
                    SPPrintUlti.convertBitmapToByteThermalUsb(
                        data.bitmap,
                        mUsbInEndpoint,
                        connection,
                        data.setting
                    )
                }
            }

            log("print success")
            return true
        } catch (e: Exception) {
            Log.i("DebugPrint", "USB catch run thread $e")
            e.printStackTrace()
            return false
        }
    }

    /**
     * Two configurations refer to the same printer only when both address and productId match;
     * non-USB configurations never match.
     */
    override fun isPresent(print: SPMPrint): Boolean =
        if (print is SPMPrintUsb) {
            print.address == mPrintInfo.address && print.productId == mPrintInfo.productId
        } else {
            false
        }

    /**
     * Sends the drawer command unconditionally, without the model or openDrawer checks used by
     * printBitmap.
     */
    override fun openCashDrawerNew(): Boolean {
        log("printMessage ${connection != null} ${mUsbManager != null} has permission ${mUsbManager!!.hasPermission(mDevice)}")
        Log.i("DebugPrint", "USB in run thread")
        try {
            SPPrintUlti.writeUsb(SPPrinterRemoteImpl.OPEN_DRAWER, mUsbInEndpoint, connection)
            log("print success")
            return true
        } catch (e: Exception) {
            Log.i("DebugPrint", "USB catch run thread $e")
            e.printStackTrace()
            return false
        }
    }


}
