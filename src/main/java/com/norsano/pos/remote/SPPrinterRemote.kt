/*
 * Declares the contract a printer backend implements: connection checks, printing one or many
 * SPPrintData through a handler, cache clearing, failure handling and opening the cash drawer.
 * isConnect reports asynchronously as an RxJava Single, while checkConnect answers synchronously.
 */
package com.norsano.pos.remote

import com.norsano.pos.SPPrintHandler
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPPrintData
import io.reactivex.Single

abstract  class SPPrinterRemote<T: SPMPrint>(mPrintInfo: T) {
    /**
     * Mutable, so the printer info can be replaced after construction.
     */
    var mPrintInfo: T = mPrintInfo
    abstract fun getLastConnect(isCheckAgain:Boolean=false,applyFor:String=""): Boolean
    abstract fun disconnect()
    @Throws(InterruptedException::class)
    abstract fun print(data: SPPrintData, handler: SPPrintHandler, openCashDrawer:Boolean=false, isBillWifii: Boolean = false, printAgain: Boolean=false)
    abstract fun isPresent(print: SPMPrint): Boolean
    @Throws(InterruptedException::class)
    abstract fun print(data: List<SPPrintData>, handler: SPPrintHandler, openCashDrawer:Boolean=false, printAgain:Boolean=false)
    abstract fun getTag(): String
    abstract fun cleanCache()
    abstract fun clearCache()
    abstract fun isConnect(): Single<Boolean>
    abstract fun checkConnect(): Boolean
    abstract fun onPrint(data: SPPrintData): Boolean
    abstract fun onPrint(data: List<SPPrintData>): Boolean
    abstract fun handleFailure()
    abstract fun openCashDrawerNew(): Boolean
}
