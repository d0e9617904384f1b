/*
 * Holds observable connection flags for the counter, label and inventory printers. Each flag stays
 * null until its setter is first called, and each setter only writes its own flag.
 * PrinterErrorFragment hands this view model to its layout binding.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class PrintViewModel @Inject constructor(

) : ViewModel() {
    private val _isConnectedCounterPrinter = MutableLiveData<Boolean?>()
    val isConnectedCounterPrinter: LiveData<Boolean?>
        get() = _isConnectedCounterPrinter

    private val _isConnectedLabel = MutableLiveData<Boolean?>()
    val isConnectLabel: LiveData<Boolean?>
        get() = _isConnectedLabel

    private val _isConnectedInventory = MutableLiveData<Boolean?>()
    val isConnectInventory: LiveData<Boolean?>
        get() = _isConnectedInventory

    /**
     * Assigns through value, so this setter and the other two must be called on the main thread.
     */
    fun setIsConnectedCounterPrinter(isConnect: Boolean) {
        _isConnectedCounterPrinter.value = isConnect
    }

    fun setIsConnectedLabelPrinter(isConnect: Boolean) {
        _isConnectedLabel.value = isConnect
    }

    fun setIsConnectedInventoryPrinter(isConnect: Boolean) {
        _isConnectedInventory.value = isConnect
    }
}
