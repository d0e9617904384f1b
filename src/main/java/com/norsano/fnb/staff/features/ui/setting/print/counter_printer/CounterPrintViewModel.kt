/*
 * Holds the counter printer's settings screen state as LiveData: the selected tab, which
 * connection is active, and the Wi-Fi/LAN name, IP, port and print style. The two setters each
 * load one saved printer model, switching the tab and connection flags to that kind and copying
 * its fields into the exposed values.
 */
package com.norsano.fnb.staff.features.ui.setting.print.counter_printer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import javax.inject.Inject

class CounterPrintViewModel @Inject constructor() : BaseViewModel() {

    private val typePrint: MutableLiveData<String> = MutableLiveData("PRINT_WIFI_LAN")

    private val _namePrintWifi: MutableLiveData<String> = MutableLiveData("")
    val namePrintWifi: LiveData<String> = _namePrintWifi
    private val _printIp: MutableLiveData<String> = MutableLiveData("")
    val printIp: LiveData<String> = _printIp
    private val _printPort: MutableLiveData<String> = MutableLiveData("")
    val printPort: LiveData<String> = _printPort
    /**
     * Starts at style 1 until a saved printer overwrites it.
     */
    private val _stylePrint: MutableLiveData<Int> = MutableLiveData(1)
    val stylePrint: LiveData<Int> = _stylePrint

    val hasConnectInternal = MutableLiveData(false)
    val tabInternalSelected = MutableLiveData(false)
    val tabWifiLanSelected = MutableLiveData(true)

    val internalConnected = MutableLiveData(false)
    val wifiLanConnected = MutableLiveData(false)

    /**
     * Sets the internal tab and connection flags and leaves the other pair false; only the style
     * is copied, so any name, IP and port already set stay as they were.
     */
    fun setPrintInternal(spmPrintInternal: SPMPrintInternal) {
        tabInternalSelected.value = true
        tabWifiLanSelected.value = false
        internalConnected.value = true
        wifiLanConnected.value = false
        _stylePrint.value = spmPrintInternal.style
    }

    fun setPrintWifi(spmPrintWifi: SPMPrintWifi) {
        tabInternalSelected.value = false
        tabWifiLanSelected.value = true
        internalConnected.value = false
        wifiLanConnected.value = true
        _namePrintWifi.value = spmPrintWifi.name
        _printIp.value = spmPrintWifi.ip
        // The port is exposed as text, e.g. 9100 becomes "9100", so it can be bound to a text
        // field.
        _printPort.value = spmPrintWifi.port.toString()
        _stylePrint.value = spmPrintWifi.style
    }
}
