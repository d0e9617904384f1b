/*
 * Declares the printer contract: single, batch and e-invoice printing, plus connecting, checking
 * and resetting printers. PrinterModule binds it to SPPrinterRepositoryImpl.
 */
package com.norsano.fnb.staff.printer

import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingColor
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPPrintModel

interface SPPrinterRepository {
    /**
     * printAgain and openCashDrawer default to false. Because printAgain comes before the required
     * printDisplaySetting, callers that skip printAgain must pass the later arguments by name.
     */
    fun print(
        model: SPPrintModel,
        printInfo: SPMPrint,
        printAgain: Boolean = false,
        printDisplaySetting: SPMStoreSettingModel,
        openCashDrawer: Boolean = false
    )

    /**
     * Unlike print, it takes a separate kitchen display setting besides the main one.
     */
    fun printList(
        model: List<SPPrintModel>,
        printInfo: SPMPrint,
        printAgain: Boolean = false,
        printDisplaySetting: SPMStoreSettingModel,
        printDisplayKitchenSetting: SPMStoreSettingModel,
        openCashDrawer: Boolean = false
    )

    /**
     * Has no printAgain or openCashDrawer option.
     */
    fun printEInvoice(
        model: SPPrintModel,
        printInfo: SPMPrint,
        printDisplaySetting: SPMStoreSettingModel,
    )

    fun connectPrintInternal(applyFor: String)
    fun disconnectPrintInternal()
    fun isConnectPrintInternal(): Boolean
    /**
     * This is the only suspending member, so callers need a coroutine.
     */
    suspend fun getPrintInfo() : SPPrintModelView
    fun existModeFailure()
    fun clearTask()
    fun reset()
    fun disconnect(printInfo: SPMPrint)
    /**
     * The completion callback is optional and receives a Boolean and a String.
     */
    fun setupPrinter(printInfo: SPMPrint, onConnectComplete: ((Boolean, String) -> Unit)? = null)
    fun isConnectPrint(applyFor: String, checkAgain: Boolean = false): Boolean
    /**
     * Has no defaults, so handlerFailure must always be given, and updateView may be null.
     */
    fun reconnectWifiIfNeed(
        applyFor: String,
        updateView: ((String) -> Unit)?,
        handlerFailure: Boolean
    )

    fun updateSetting(spStoreValueModel: SPMStoreSettingColor)
    fun clearCacheImage()
}
