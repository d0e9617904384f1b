/*
 * Holds the state of the OTP confirm screen and runs the password change in two steps.
 * updateUseCase sends the new password together with the OTP, and on success xauth logs in again
 * with that password and phone. Loading is shown when the flow starts and cleared on either
 * failure path or once the relogin returns. Results reach the fragment through successResponse,
 * errorResponse and the base failure handling. staffLive and isEnable only hold values that the
 * fragment sets.
 */
package com.norsano.fnb.staff.features.ui.setting.account.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.VerifyOTPRaw
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequest
import com.norsano.fnb.staff.data.entity.staff.SPPasswordRequestRaw
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPReloginUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPUpdatePasswordUseCase
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.LoginRepository
import com.norsano.fnb.staff.features.utils.DeviceHelper
import javax.inject.Inject
import kotlin.Result

class ConfirmOtpViewModel @Inject constructor(
    val schedulerProvider: SchedulerProvider,
    val updateUseCase: SPUpdatePasswordUseCase,
    val reloginUseCase: SPReloginUseCase,
    val repository: LoginRepository
) : BaseViewModel() {

    private val _staffLive = MutableLiveData<SPMStaff>()
    val staffLive: LiveData<SPMStaff> = _staffLive

    private val _isEnable = MutableLiveData<Boolean>()
    val isEnable: LiveData<Boolean> = _isEnable

    fun setStaff(staff: SPMStaff) {
        _staffLive.value = staff
    }

    fun setEnableNext(isEnable: Boolean) {
        _isEnable.value = isEnable
    }


    /**
     * Returns the repository's LiveData directly, without this class's loading or failure
     * handling.
     */
    fun verifyOTP(
        deviceId: String,
        deviceName: String,
        key: String,
        otp: String,
        phone: String
    ): LiveData<Result<SPPackStoresResponse>> {
        return repository.verifyOTP(VerifyOTPRaw(deviceId, deviceName, key, otp, phone))
    }

    fun updatePassword(otp: String, pass: String, phone: String) {
        showLoading()
        // On failure it reports the error and hides loading. On success loading stays on, because
        // xauth hides it once the relogin finishes.
        updateUseCase(SPPasswordRequestRaw(SPPasswordRequest(pass, otp))) {
            it.either({ f ->
                handleFailure(f)
                showLoading(false)
            }) {
                xauth(pass, phone)
            }
        }
    }

    /**
     * Passes the failure to the base class first, then also publishes it on errorResponse, so
     * observers of either stream receive it.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        _errorResponse.value = failure
    }

    private val _successResponse: MutableLiveData<SPMStaff> = MutableLiveData()
    val successResponse: LiveData<SPMStaff> get() = _successResponse
    private val _errorResponse: MutableLiveData<Failure> = MutableLiveData()
    val errorResponse: LiveData<Failure> get() = _errorResponse

    // Logs in again with the new password after it has been changed
    private fun xauth(pass: String,phone:String) {
        val deviceId = DeviceHelper.deviceId(SPApplication.getInstance())
        val deviceName = DeviceHelper.deviceName()
        val rawData =
            LoginRequestRaw(
                deviceId, deviceName,
                "CLIENT_KEY_PLACEHOLDER",
                pass,
                phone
            )
        // Loading is hidden before the result is checked. A true result posts an empty SPMStaff as
        // the success signal, false posts a ResponseError, and a Failure goes through
        // handleFailure.
        reloginUseCase.invoke(rawData) {
            showLoading(false)
            it.either(::handleFailure) { success ->
                if (success) {
                    _successResponse.value = SPMStaff()
                }else{
                    _errorResponse.value = Failure.ResponseError()
                }
            }
        }
    }
}
