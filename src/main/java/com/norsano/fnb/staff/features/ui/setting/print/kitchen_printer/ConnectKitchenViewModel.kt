/*
 * Holds the kitchen printer screen's state as LiveData for data binding. It tracks the selected
 * printer type with one selected flag per tab and a connected flag per printer type. It also keeps
 * the Wi-Fi/LAN printer's name, IP, port and style, plus the internal printer's style. The
 * fragment sets kitchenId, hasConnectInternal and the type, while setPrintWifi and
 * setPrintInternal load a saved printer and reset the other types' connected flags.
 */
package com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import javax.inject.Inject

class ConnectKitchenViewModel @Inject constructor() :
    BaseViewModel() {
    var kitchenId: String? = null

    /**
     * Not exposed; views read the selection through the three tab flags instead.
     */
    private val _typePrint = MutableLiveData("PRINT_WIFI_LAN")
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
    val printInternalStyle = MutableLiveData(1)


    /**
     * For each known type exactly one tab flag becomes true, e.g. "PRINT_HOST" gives Wi-Fi false,
     * host true, internal false; any other string clears all three.
     */
    fun setTypePrint(type: String) {
        _typePrint.value = type
        tabWifiLanSelected.value = (type == "PRINT_WIFI_LAN")
        tabHostSelected.value = (type == "PRINT_HOST")
        tabInternalSelected.value = (type == "PRINT_INTERNAL")
    }

    fun setWifiConnect(isConnect: Boolean) {
        _wifiConnect.value = isConnect
    }

    /**
     * Connecting the host clears the Wi-Fi flag, but disconnecting it leaves the Wi-Fi flag as it
     * was.
     */
    fun setHostConnect(isConnect: Boolean) {
        if (isConnect) {
            _wifiConnect.value = false
        }
        _hostConnect.value = isConnect
    }

    fun setNamePrintWifi(name: String) {
        _namePrintWifi.value = name
    }

    /**
     * Sets Wi-Fi connected as given and clears host and internal. The port is stored as text for
     * display, so port 80 becomes "80".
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
     * Marks the internal printer connected and clears the other two; only the style is copied from
     * the printer.
     */
    fun setPrintInternal(print: SPMPrintInternal) {
        _hostConnect.value = false
        _wifiConnect.value = false
        internalConnected.value = true

        printInternalStyle.value = print.style
    }
}
