/*
 * Drives a phone-based owner login screen. LiveData fields bound to the screen hold the phone, OTP
 * and password, and each request method reads them, normalizes the phone with getSapoPhoneOtp and
 * passes a request object to LoginRepository. The phone and OTP checks return LiveData that emit a
 * Result. xauth and loginByFirebase subscribe to Rx singles on the main thread, report through
 * callbacks and return the Disposable for the caller to manage. Once a store is picked,
 * getAccountInfo checks the merchant's permission and then the device limit, and the outcome lands
 * in one of three LiveData fields.
 */
package com.norsano.fnb.staff.features.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.login.model.EmpRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginFirebaseRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.LoginRequestRaw
import com.norsano.fnb.staff.data.entity.login.model.VerifyOTPRaw
import com.norsano.fnb.staff.data.entity.store.SPPackStoresResponse
import com.norsano.fnb.staff.domain.interactor.usecase.device.SPCheckDeviceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPGetAccountInfoUseCase
import com.norsano.fnb.staff.domain.model.auth.SPMUser
import com.norsano.fnb.staff.domain.model.device.SPMDeviceActiveByOwner
import com.norsano.fnb.staff.domain.model.store.SPMPackStore
import com.norsano.fnb.staff.domain.repository.LoginRepository
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LoginByOwnerViewModel @Inject constructor(
    var schedulerProvider: SchedulerProvider,
    val repository: LoginRepository,
    private val activeByOwnerUseCase: SPCheckDeviceUseCase,
    private val accountInfoUseCase: SPGetAccountInfoUseCase
) : BaseViewModel() {

    val phoneNumber = MutableLiveData("")
    val otp = MutableLiveData("")
    val pass = MutableLiveData("")

    val enable = MutableLiveData(false)

    /**
     * Both subjects start with an empty string, so isEnable emits false as soon as it is
     * subscribed, before any typing.
     */
    var edtUsername: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    var edtPassword: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private var edtUsernameOutput: Observable<String> = edtUsername
    private var edtPasswordOutput: Observable<String> = edtPassword

    /**
     * True only for a username of 10 or 11 characters and a password of at least 6. For example,
     * "0912345678" with "abcdef" gives true, and the same number with "abcde" gives false.
     */
    val isEnable = Observable.combineLatest(
        edtUsernameOutput,
        edtPasswordOutput,
        { accNumber, pass ->
            ((accNumber.length == 10 || accNumber.length == 11) && pass.length > 5)
        }
    )

    /**
     * Kept private and handed out through isHaveNoPermission(). It is set only when the account
     * lacks permission.
     */
    private val isHaveNoPermission = MutableLiveData<Boolean>()
    val activeSuccess = MutableLiveData<Triple<SPMPackStore, SPMDeviceActiveByOwner?, SPMUser>>()
    val hasLimit = MutableLiveData<Boolean>()
    fun isHaveNoPermission(): MutableLiveData<Boolean> {
        return isHaveNoPermission
    }


    fun setPhoneAndPass() {
        phoneNumber.value = ""
        pass.value = ""
        enable.value = false
    }

    /**
     * Checks run in order. A blank phone fails with an empty message, and one shorter than 9
     * characters fails with "validate", so the caller can tell the two cases apart by message.
     * Only a passing number reaches the repository.
     */
    fun checkExitPhone(): LiveData<Result<EmpRequestRaw>> {

        if (phoneNumber.value.toString().isEmpty()) {
            return liveData {
                emit(Result.failure(PhoneException("")))
            }
        }

        if (phoneNumber.value.toString().length < 9) {
            return liveData {
                emit(Result.failure(PhoneException("validate")))
            }
        }

        return repository.checkExistPhone(getSapoPhoneOtp())
    }

    fun sendOTP(): LiveData<Result<EmpRequestRaw>> {
        return repository.sendOTP(getSapoPhoneOtp())
    }

    /**
     * Repeats the phone checks from checkExitPhone and then rejects a blank OTP, which reuses
     * PhoneException with an empty message.
     */
    fun verifyOTP(
        deviceId: String,
        deviceName: String,
        key: String
    ): LiveData<Result<SPPackStoresResponse>> {

        if (phoneNumber.value.toString().isEmpty()) {
            return liveData {
                emit(Result.failure(PhoneException("")))
            }
        }

        if (phoneNumber.value.toString().length < 9) {
            return liveData {
                emit(Result.failure(PhoneException("validate")))
            }
        }

        if (otp.value.toString().isEmpty()) {
            return liveData {
                emit(Result.failure(PhoneException("")))
            }
        }

        val verifyOPT = VerifyOTPRaw(
            deviceId,
            deviceName,
            key,
            otp.value.toString(),
            getSapoPhoneOtp()
        )
        return repository.verifyOTP(verifyOPT)
    }

    fun xauth(
        deviceId: String,
        deviceName: String,
        key: String,
        isSuccess: (result: Boolean, msg: String) -> Unit
    ): Disposable {
        val raw = LoginRequestRaw(
            deviceId,
            deviceName,
            key,
            pass.value.toString(),
            getSapoPhoneOtp()
        )
        // On success the repository's boolean goes straight to the callback with an empty message.
        return repository.xauth(raw)
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                isSuccess(it, "")
            }) {
                // HTTP 401 or 500 errors pass the status code as the message, such as "401". Every
                // other error, including other HTTP codes, passes an empty message.
                if ((it as? retrofit2.HttpException)?.code() == 401 || (it as? retrofit2.HttpException)?.code() == 500) {
                    isSuccess(false, (it as? retrofit2.HttpException)?.code().toString())
                } else isSuccess(false, "")
                it.printStackTrace()
            }

    }

    fun loginByFirebase(
        deviceId: String,
        deviceName: String,
        key: String,
        token: String,
        result: (SPPackStoresResponse) -> Unit,
        err: () -> Unit
    ): Disposable {
        val raw = LoginFirebaseRequestRaw(
            deviceId,
            deviceName,
            "YOUR_API_KEY",
            key,
            token
        )
        // Any failure calls err without details, so callers cannot tell error types apart.
        return repository.firebase(raw)
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                result(it)
            }) {
                err()
                it.printStackTrace()
            }
    }

    /**
     * Drops a single leading zero for display. For example, "0912345678" becomes "912345678",
     * "912345678" stays as it is, and an empty phone gives "".
     */
    fun getPhone(): String {
        if (phoneNumber.value.toString().isNotEmpty()) {
            if (phoneNumber.value.toString().substring(0, 1) == "0") {
                return phoneNumber.value.toString()
                    .substring(1, phoneNumber.value.toString().length)
            }

            return phoneNumber.value.toString()
        }
        return ""
    }

    /**
     * A 9-character number gets a leading zero, so "912345678" becomes "0912345678". Other lengths
     * pass through unchanged, and a null value becomes "0".
     */
    private fun getSapoPhoneOtp(): String {
        var phone = phoneNumber.value ?: "0"
        if (phoneNumber.value?.length == 9) phone = "0$phone"
        return phone
    }


    class PhoneException(message: String) :
        Exception(message)

    class VerifyException(message: String) :
        Exception(message)

    class PassException(message: String) :
        Exception(message)

    /**
     * Loading is shown here. Each branch that stops here hides it itself, while the permitted
     * branch leaves that to checkLimitDevice.
     */
    fun getAccountInfo(store: SPMPackStore) {
        showLoading()
        accountInfoUseCase(store.token) {
            it.either(
                fnL@{
                    showLoading(false)
                    handleFailure(Failure.ServerError())
                },
                fnR@{ merchant ->
                    if (!merchant.isHasPermission) {
                        showLoading(false)
                        isHaveNoPermission.value = true
                    } else {
                        checkLimitDevice(store, merchant)
                    }
                })
        }
    }

    private fun checkLimitDevice(store: SPMPackStore, merchant: SPMUser) {

        // Loading is hidden before either outcome is handled. When the first value of the pair is
        // true, hasLimit is set. Otherwise activeSuccess receives the store, the nullable device
        // result and the merchant fetched in getAccountInfo.
        activeByOwnerUseCase(store) { reponse ->
            showLoading(false)
            reponse.either(
                fnL@{
                    handleFailure(Failure.ServerError())
                },
                fnR@{
                    if (it.first) {
                        hasLimit.value = true
                    } else {
                        activeSuccess.value = Triple(store, it.second, merchant)
                    }
                })
        }

    }

}
