/*
 * Holds the shared state for the label printer screens: which tab is selected, whether the host or
 * Wi-Fi connection is active, and the connected Wi-Fi printer's name, address, port text and style
 * number. Setting either connection to true clears the other, so at most one shows as connected
 * after these setters run.
 */
package com.norsano.fnb.staff.features.ui.setting.print.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.pos.model.SPMPrintWifi

import javax.inject.Inject

class PrintLabelViewModel @Inject constructor(): BaseViewModel() {

    val tabWifiLanSelected: MutableLiveData<Boolean> = MutableLiveData(true)
    val tabHostSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    val _hostConnect = MutableLiveData(false)
    val hostConnect: LiveData<Boolean>
        get() = _hostConnect

    val _wifiConnect = MutableLiveData(false)
    val wifiConnect: LiveData<Boolean>
        get() = _wifiConnect

    private val _namePrintWifi = MutableLiveData("")
    val namePrintWifi: LiveData<String>
        get() = _namePrintWifi
    private val _printIp = MutableLiveData("")
    val printIp: LiveData<String>
        get() = _printIp
    private val _printPort = MutableLiveData("")
    val printPort: LiveData<String>
        get() = _printPort
    private val _stylePrint = MutableLiveData(2)
    val stylePrint: LiveData<Int>
        get() = _stylePrint

    /**
     * Passing true clears the Wi-Fi flag. Passing false clears only the host flag and leaves
     * wifiConnect as it was.
     */
    fun setHostConnect(isConnect: Boolean) {
        if(isConnect) {
            _wifiConnect.value = false
        }
        _hostConnect.value = isConnect
    }

    /**
     * Marks Wi-Fi as the active connection and copies the printer's fields for display. The port
     * becomes text, so 9100 is shown as "9100".
     */
    fun setPrintWifi(spmPrintWifi: SPMPrintWifi) {
        _hostConnect.value = false
        _wifiConnect.value = true

        _namePrintWifi.value = spmPrintWifi.name
        _printIp.value = spmPrintWifi.ip
        _printPort.value = spmPrintWifi.port.toString()
        _stylePrint.value = spmPrintWifi.style
    }
}
