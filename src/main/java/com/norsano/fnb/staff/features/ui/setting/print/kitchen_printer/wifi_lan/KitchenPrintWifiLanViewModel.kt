/*
 * Holds one read-only connection flag that starts as false. Its writable backing field stays
 * private to this view model.
 */
package com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.wifi_lan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class KitchenPrintWifiLanViewModel @Inject constructor() : ViewModel() {

    private val _isConnect = MutableLiveData(false)
    val isConnect: LiveData<Boolean>
        get() = _isConnect
}
