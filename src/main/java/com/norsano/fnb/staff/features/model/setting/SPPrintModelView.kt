/*
 * Holds a store's print settings as a mutable data class: flags for what gets printed, counters,
 * footers, Wi-Fi text and printer configurations per target. getPrintInfo looks up a printer of a
 * requested subtype, first in printInfoMap and then in printInfos. If neither has one, it returns
 * a new default instance of that subtype.
 */
package com.norsano.fnb.staff.features.model.setting

import com.norsano.fnb.staff.domain.model.setting_store.SPMSettingFooter
import com.norsano.fnb.staff.features.model.ModelView
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintBluetooth
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi

data class SPPrintModelView(
    var isPrintTempOrder: Boolean = true,
    var isPrintCancelItem: Boolean = true,
    var isPrintSingleItem: Boolean = false,

    var printInfoMap: HashMap<String, SPMPrint> = HashMap(),
    var printInfos: List<SPMPrint> = arrayListOf(),

    var maxCount: Int = 0,
    var billNumber: Int = 1,
    var tempNumber: Int = 1,

    var footers: List<SPMSettingFooter> = emptyList(),

    var printWifiInfo: Boolean = false,
    var wifiName: String = "",
    var wifiPass: String = "",
    var temFooter: String = "",
    var checkLogo: Boolean = false,
    var printKitchen: Boolean = false,
    var printChangeTable: Boolean = false,
    var breakLineWifi: Boolean = false,
    var separatePrintKitchen: Boolean = false,

    ) : ModelView() {



    /**
     * The function is inline with reified T, so both the is-check and T::class are resolved
     * against the caller's type at runtime.
     */
    inline fun <reified T : SPMPrint> getPrintInfo(applyFor: String): T {
        val temp = printInfoMap[applyFor]
        // A map entry of another subtype is skipped. For example, if the map holds SPMPrintWifi
        // under "kitchen" but T is SPMPrintUsb, the list is searched instead.
        if (temp != null && temp is T) {
            return temp
        } else {

            // The first item in list order that matches both the type and applyFor is returned.
            printInfos.forEach { item ->
                if (item is T && item.applyFor == applyFor) {
                    return item
                }
            }
        }
        // Nothing configured for this target: fall back to a default printer of the requested type
        return when (T::class) {
            // The when compares the exact class of T, so only these five types get their own
            // default instance.
            SPMPrintBluetooth::class -> SPMPrintBluetooth()
            SPMPrintWifi::class-> SPMPrintWifi()
            SPMPrintUsb::class-> SPMPrintUsb()
            SPMPrintInternal::class-> SPMPrintInternal()
            SPMPrintHost::class -> SPMPrintHost()
            else-> SPMPrint()
        } as T

    }
    companion object {
        const val STYLE_K80 = 0
        const val STYLE_K57 = 1
        const val STYLE_K35 = 2
        const val STYLE_K80_2 = 3
        const val STYLE_XPRINTER = 4
    }
}
