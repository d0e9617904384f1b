/*
 * Backs the home screen: it activates the device from a stored device code, logs staff in by PIN,
 * records the open cash shift in SharedPreferences, clears the push token on sign-out, maps a cart
 * notification to a status and checks whether the sync table is empty. Each action calls a use
 * case whose result is split with either, so successes land in LiveData fields or caller
 * callbacks. PIN failures go only to errorPINResponse, while other failures pass through
 * handleFailure into errorResponse. setDeviceCode must run before activeDevice, or activation does
 * nothing.
 */
package com.norsano.fnb.staff.features.ui.home

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartNotificationByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPFilterCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.device.SPActiveDeviceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.notification.SPUpdateTokenUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.sync.SPCheckSyncTableIsEmptyUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.device.SPMActiveDevice
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFilter
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamDeviceNotification
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateNotification
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import java.io.IOException
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    val activeDeviceUseCase: SPActiveDeviceUseCase,
    val staffLoginByCodeUseCase: SPStaffLoginByCodeUseCase,
    val sharedPreferences: SharedPreferences,
    val spFilterCashUseCase: SPFilterCashUseCase,
    val config: SPConfigRepository,
    val spUpdateTokenUseCase: SPUpdateTokenUseCase,
    val getCartNotificationByIdUseCase : SPGetCartNotificationByIdsUseCase,
    val spCheckSyncTableIsEmptyUseCase: SPCheckSyncTableIsEmptyUseCase
) : BaseViewModel() {

    private val _appVersion = MutableLiveData<String>()
    private val _device = MutableLiveData<String>()
    private val _deviceResponse = MutableLiveData<SPMActiveDevice>()
    private val _loginByPINResponse = MutableLiveData<SPMStaff>()

    /**
     * Receives every failure routed through handleFailure: device activation, cash filter, token
     * update, cart lookup and sync check.
     */
    private val _errorResponse = MutableLiveData<Failure>()
    /**
     * Kept apart from _errorResponse because handlePINFailure does not call handleFailure or the
     * base handling.
     */
    private val _errorPINResponse = MutableLiveData<Failure>()
    /**
     * Public and mutable; only the no-argument checkSyncTableIsEmpty writes it.
     */
    val isEmpty = MutableLiveData<Boolean>()

    val appVersion: LiveData<String>
        get() = _appVersion

    val deviceResponse: LiveData<SPMActiveDevice>
        get() = _deviceResponse

    val loginByPINResponse: LiveData<SPMStaff>
        get() = _loginByPINResponse

    val errorResponse: LiveData<Failure>
        get() = _errorResponse

    val errorPINResponse: LiveData<Failure>
        get() = _errorPINResponse

    val device: LiveData<String>
        get() = _device

    fun setAppVersion(version: String) {
        _appVersion.value = version
    }

    fun setDeviceCode(deviceCode: String) {
        _device.value = deviceCode
    }

    /**
     * Returns silently when no code was set (null) or the code is empty, so no error is posted in
     * those cases.
     */
    fun activeDevice() {
        _device.value?.let {
            if (it.isEmpty()) {
                return
            }

            activeDeviceUseCase(_device.value.toString()) {
                it.either(::handleFailure, ::onSuccess)
            }
        }
    }

    fun loginByPIN(pin: String) {
        if (pin.isEmpty()) return
        // Short PINs are dropped without posting an error; for example "123" returns here and the
        // use case is never called.
        if (pin.length < 4) return
        staffLoginByCodeUseCase(pin) {
            it.either(::handlePINFailure, ::onLoginPINSuccess)
        }
    }

    fun onSuccess(model: SPMActiveDevice) {
        _deviceResponse.value = model
    }

    /**
     * Runs the base failure handling first, then exposes the failure to observers.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        _errorResponse.value = failure
    }

    private fun onLoginPINSuccess(model: SPMStaff) {
        _loginByPINResponse.value = model
    }

    private fun handlePINFailure(failure: Failure) {
        _errorPINResponse.value = failure
    }

    /**
     * True only when a non-empty cash id is stored; an absent key or an empty string both mean no
     * open shift.
     */
    fun isOpenShiftManage(): Boolean {
        val cashId = sharedPreferences.getString("pref_cash_id", "")
        if (cashId.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun initCash() {
        // config.store!! throws if no store is configured. On success the first returned cash's
        // clientId and version are saved; firstOrNull yields null for both when the list is empty.
        spFilterCashUseCase(SPParamCashFilter(SPGetInfoDevice.getDeviceId(SPApplication.getInstance()), "new", config.store!!.serverId, 1,1)) {
            var cashId = ""
            var cashVersion: Int? = 0
            it.either({
                handleFailure(it)
                cashId = ""
                cashVersion = 0
            }, {
                AppPrefs.set(sharedPreferences,"pref_cash_id", it.cashes.firstOrNull()?.clientId)
                AppPrefs.set(sharedPreferences,"pref_cash_version", it.cashes.firstOrNull()?.cashVersion)
            })
        }
    }

    /**
     * Only an absent key counts as not initialized, so a stored empty string returns true here
     * while isOpenShiftManage returns false.
     */
    fun isHasInitCash(): Boolean {
        val cashId = sharedPreferences.getString("pref_cash_id", null)
        return cashId != null
    }

    fun updateTokenSignOut() {
        // Sends the current Firebase token with the flags shown; the stored token is cleared only
        // after the update succeeds, so a failure leaves it in place.
        var task = SPParamUpdateNotification(SPParamDeviceNotification(AppPreferences.tokenFirebase, 1, null))
        spUpdateTokenUseCase(task) {
            it.either(::handleFailure, {
                AppPreferences.tokenFirebase = ""
            })
        }

    }


    private fun deleteTokenFirebase() {

        // deleteToken runs on a separate thread, and an IOException there is only printed.
        val deletionThread = Thread {
            try {
                FirebaseMessaging.getInstance().deleteToken()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        deletionThread.start()

    }

    /**
     * A null cart never calls handle. A missing clientId or status "deleted" gives "". Otherwise
     * "completed" and "booking" map to "completed", "cancelled" stays "cancelled", and any other
     * status becomes "created". For example, clientId "c1" with status "booking" calls
     * handle(cart, "completed").
     */
    fun getCartNotification(id: String, handle: (cart: SPMCart, status: String) -> Unit){
        getCartNotificationByIdUseCase(id){
            it.either(::handleFailure,{ cart -> cart?.let {
                if (!it.clientId.isNullOrEmpty() && it.status != "deleted"){
                    when {
                        it.status == "completed" || it.status == "booking" -> handle(it, "completed")
                        it.status == "cancelled" -> handle(it, "cancelled")
                        else -> handle(it, "created")
                    }
                }else{
                    handle(it,"")
                }

            } })
        }
    }

    fun checkSyncTableIsEmpty() {
        // Passes an empty string as the use case parameter; a failure goes to handleFailure and
        // leaves isEmpty unchanged.
        spCheckSyncTableIsEmptyUseCase(""){
            it.either({handleFailure(it)},{
                isEmpty.value = it
            })
        }
    }

    /**
     * Same check as above, but the result goes to the callback instead of isEmpty; on failure the
     * callback is never called.
     */
    fun checkSyncTableIsEmpty(handle : (isEmpty: Boolean) -> Unit) {
        spCheckSyncTableIsEmptyUseCase(""){
            it.either({handleFailure(it)},{
                handle(it)
            })
        }
    }
}
