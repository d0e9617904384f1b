// Stand-in for a device: the Sunmi built-in printer is reached through the Sunmi printer service,
// which exists only on Sunmi terminals. Here the service never binds, so isConnected() stays false
// and every print is reported to the handler as a connect failure.
package com.norsano.pos.remote

import android.content.Context
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPPrintData
import io.reactivex.Single

class SPSunmiPrintRemote private constructor(val context: Context) : SPPrinterRemoteImpl<SPMPrint>(SPMPrint()) {

    companion object {
        private var instance: SPSunmiPrintRemote? = null

        @JvmStatic
        fun getInstance(context: Context): SPSunmiPrintRemote =
            instance ?: SPSunmiPrintRemote(context.applicationContext ?: context).also { instance = it }
    }

    fun connectPrinterService() {
        log("no Sunmi printer service on this device")
    }

    fun isConnected(): Boolean = false

    override fun getLastConnect(isCheckAgain: Boolean, applyFor: String): Boolean = isConnected()

    override fun checkConnect(): Boolean = isConnected()

    override fun isConnect(): Single<Boolean> = Single.just(isConnected())

    override fun onPrint(data: SPPrintData): Boolean = false

    override fun onPrint(data: List<SPPrintData>): Boolean = false

    override fun openCashDrawerNew(): Boolean = false

    override fun isPresent(print: SPMPrint): Boolean = false

    override fun disconnect() {}

    override fun getTag(): String = "Sunmi"
}
