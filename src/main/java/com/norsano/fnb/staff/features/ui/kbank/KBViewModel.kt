/*
 * Loads KBank devices through two chained use-case calls and publishes them in devices. The second
 * call runs only after the first succeeds, because it needs the client IDs that the first returns.
 */
package com.norsano.fnb.staff.features.ui.kbank

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodSettingsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank
import javax.inject.Inject

class KBViewModel @Inject constructor(
    val gson: Gson,
    var mSPMethodSettingUseCase: SPGetAllPaymentMethodSettingsUseCase,
    var mSPMethodUseCase: SPGetAllPaymentMethodUseCase
) : BaseViewModel() {

    val devices = MutableLiveData<MutableList<SPMPaymentMethodSettingKBank>>()
    fun getDevice() {
        // Both failure branches are empty, so on any error devices keeps its old value and
        // observers get nothing new.
        mSPMethodUseCase(true) { method -> method.either({}, { list ->
            val cliendIds = list.filter { it.isKBank }.map { it.clientId }
            mSPMethodSettingUseCase(cliendIds) { setting -> setting.either({}, {
                // Sets value rather than posting it, so this callback must run on the main thread.
                devices.value = it.map { setting -> setting.spPaymentMethodSetting.mapToKBank() }.toMutableList()
            })}
        }) }
    }
}
