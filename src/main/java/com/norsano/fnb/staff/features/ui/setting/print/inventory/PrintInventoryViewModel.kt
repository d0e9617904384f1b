/*
 * Holds the state of the inventory print settings screen: which tab is selected, which connection
 * kind is active, and the Wi-Fi printer's name, IP, port and style. The setters keep host and
 * Wi-Fi apart: connecting host clears Wi-Fi, and both Wi-Fi setters clear host. The internal
 * printer flag is cleared only by the two-argument Wi-Fi setter.
 */
package com.norsano.fnb.staff.features.ui.setting.print.inventory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import javax.inject.Inject

class PrintInventoryViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Starts as Wi-Fi/LAN to match tabWifiLanSelected starting true.
     */
    private val typePrint = MutableLiveData("PRINT_WIFI_LAN")

    val tabWifiLanSelected = MutableLiveData(true)
    val tabHostSelected = MutableLiveData(false)

    val tabInternalSelected = MutableLiveData(false)

    val hasConnectInternal = MutableLiveData(false)

    private val _hostConnect = MutableLiveData(false)
    val hostConnect: LiveData<Boolean> = _hostConnect

    private val _wifiConnect = MutableLiveData(false)
    val wifiConnect: LiveData<Boolean> = _wifiConnect

    val internalConnected = MutableLiveData(false)

    private val _namePrintWifi = MutableLiveData("")
    val namePrintWifi: LiveData<String> = _namePrintWifi


    private val _printIp = MutableLiveData("")
    val printIp: LiveData<String> = _printIp

    private val _printPort = MutableLiveData("")
    val printPort: LiveData<String> = _printPort

    private val _stylePrint = MutableLiveData(1)
    val stylePrint: LiveData<Int> = _stylePrint

    var kitchenId: String? = null

    val printInternalStyle = MutableLiveData(1)


    /**
     * Each tab flag is an exact match on the string, so "PRINT_HOST" selects only the host tab,
     * and any other string clears all three.
     */
    fun setTypePrint(type: String) {
        typePrint.value = type
        tabWifiLanSelected.value = type == "PRINT_WIFI_LAN"
        tabHostSelected.value = type == "PRINT_HOST"
        tabInternalSelected.value = type == "PRINT_INTERNAL"
    }

    fun setWifiConnect(isConnect: Boolean) {
        _wifiConnect.value = isConnect
    }

    /**
     * true clears Wi-Fi but leaves internalConnected as it is, and false leaves the Wi-Fi flag
     * unchanged.
     */
    fun setHostConnect(isConnect: Boolean) {
        if (isConnect)
            _wifiConnect.value = false
        _hostConnect.value = isConnect
    }

    fun setNamePrintWifi(name: String) {
        _namePrintWifi.value = name
    }

    /**
     * Always marks Wi-Fi connected and leaves internalConnected alone. The port is stored as text,
     * so 9100 becomes "9100".
     */
    fun setPrintWifi(spmPrintWifi: SPMPrintWifi) {
        _hostConnect.value = false
        _wifiConnect.value = true
        _namePrintWifi.value = spmPrintWifi.name
        _printIp.value = spmPrintWifi.ip
        _printPort.value = spmPrintWifi.port.toString()
        _stylePrint.value = spmPrintWifi.style
    }

    /**
     * Unlike the one-argument form, the Wi-Fi flag follows connectPrint and the internal flag is
     * cleared.
     */
    fun setPrintWifi(spmPrintWifi: SPMPrintWifi, connectPrint: Boolean) {
        _hostConnect.value = false
        _wifiConnect.value = connectPrint
        internalConnected.value = false
        _namePrintWifi.value = spmPrintWifi.name
        _printIp.value = spmPrintWifi.ip
        _printPort.value = spmPrintWifi.port.toString()
        _stylePrint.value = spmPrintWifi.style
    }

    /**
     * Marks the internal printer as the only connection; the stored Wi-Fi name, IP and port are
     * kept.
     */
    fun setPrintInternal(print: SPMPrintInternal) {
        _hostConnect.value = false
        _wifiConnect.value = false
        internalConnected.value = true
        printInternalStyle.value = print.style
    }
}
