/*
 * Keeps the device code the user typed and sends it to the activation use case, exposing the
 * outcome through read-only LiveData. setDeviceCode must run before activeDevice. A null or empty
 * code sets inputErr to "fill_device_code" and the use case is never called. Otherwise the use
 * case result is routed to errorResponse on failure or to deviceResponse on success.
 */
package com.norsano.fnb.staff.features.ui.splash_active.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.usecase.device.SPActiveDeviceUseCase
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import javax.inject.Inject

class ActiveDeviceViewModel @Inject constructor(
    val activeDeviceUseCase: SPActiveDeviceUseCase
) : ViewModel() {

    private val _device = MutableLiveData<String>()
    private val _deviceResponse = MutableLiveData<SPMActiveDevice>()
    private val _errorResponse = MutableLiveData<Failure>()
    private val _inputErr = MutableLiveData<String>()

    val device: LiveData<String>
        get() = _device

    val deviceResponse: LiveData<SPMActiveDevice>
        get() = _deviceResponse

    val errorResponse: LiveData<Failure>
        get() = _errorResponse

    val inputErr: LiveData<String>
        get() = _inputErr

    fun setDeviceCode(deviceCode: String) {
        _device.value = deviceCode
    }

    fun activeDevice() {
        // The check reads the stored LiveData value, so a code passed only to the view but never
        // to setDeviceCode counts as empty.
        if (_device.value.isNullOrEmpty()) {
            _inputErr.value = "fill_device_code"
            return
        }
        // The value was just checked to be non-empty, so toString yields the code itself.
        activeDeviceUseCase(_device.value.toString()) {
            it.either(::handleFailure,::onSuccess)
        }
    }

    fun onSuccess(model: SPMActiveDevice) {
        // Assigning value, rather than posting, expects the use case callback to arrive on the
        // main thread.
        _deviceResponse.value = model
    }

    fun handleFailure(failure: Failure?) {
        _errorResponse.value = failure
    }

}
