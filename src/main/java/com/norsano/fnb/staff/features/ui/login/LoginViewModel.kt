/*
 * Holds the form state for staff sign-in by PIN or by username and password, exposes it as
 * LiveData, and runs the matching use case. Input arrives through setPin and setUserPass.
 * loginByCode and login validate this input first; on bad input they post a key string to inputErr
 * and do not call a use case. Each use case result is split by either: a failure goes to
 * errorResponse through handleFailure, and a staff model goes to successResponse through
 * onSuccess.
 */
package com.norsano.fnb.staff.features.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByCodeUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffLoginByUsenameUseCase
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamUsername
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    val staffLoginByCodeUseCase: SPStaffLoginByCodeUseCase,
    val staffAuthUseCase: SPStaffLoginByUsenameUseCase,
) : ViewModel() {
    /**
     * Each private mutable field is exposed through a read-only LiveData getter, so only this
     * class changes the values.
     */
    private val _loginByPin: MutableLiveData<String> = MutableLiveData()
    val loginByPin: LiveData<String> get() = _loginByPin

    /**
     * These two are public and mutable so the UI can write them. Only
     * setEnableButtonLogInByNamePassword reads them; login reads loginByUser and loginByPass
     * instead.
     */
    val loginUsername: MutableLiveData<String> = MutableLiveData("")
    val loginPassword: MutableLiveData<String> = MutableLiveData("")
    private val _loginByUser: MutableLiveData<String> = MutableLiveData()
    val loginByUser: LiveData<String> get() = _loginByUser

    private val _loginByPass: MutableLiveData<String> = MutableLiveData()
    val loginByPass: LiveData<String> get() = _loginByPass

    private val _checkLogin: MutableLiveData<Boolean> = MutableLiveData(true)
    val checkLogin: LiveData<Boolean> get() = _checkLogin

    private val _isEnableButtonLogin: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEnableButtonLogin: LiveData<Boolean> get() = _isEnableButtonLogin

    private val _successResponse: MutableLiveData<SPMStaff> = MutableLiveData()
    val successResponse: LiveData<SPMStaff> get() = _successResponse

    private val _errorResponse: MutableLiveData<Failure> = MutableLiveData()
    val errorResponse: LiveData<Failure> get() = _errorResponse

    private val _inputErr: MutableLiveData<String> = MutableLiveData()
    val inputErr: LiveData<String> get() = _inputErr

    fun setCheckLogin(boolean: Boolean) {
        _checkLogin.value = boolean
    }

    fun setPin(pin: String?) {
        // Null is stored as "", which loginByCode then reports as "pinEmpty".
        _loginByPin.value = pin ?: ""
    }

    fun setUserPass(user: String?, pass: String?) {
        _loginByUser.value = user ?: ""
        _loginByPass.value = pass ?: ""
    }

    fun setEnableButtonLogIn(isEnable: Boolean) {
        _isEnableButtonLogin.value = isEnable
    }

    fun setEnableButtonLogInByNamePassword() {
        // The button is enabled only when both fields are non-empty. For example, "user1" with ""
        // gives false, and "user1" with "pw" gives true.
        _isEnableButtonLogin.value =
            !(loginUsername.value.isNullOrEmpty() || loginPassword.value.isNullOrEmpty())
    }

    fun loginByCode() {
        // The checks run in order. Null or "" gives "pinEmpty", and "123" (length 3) gives
        // "pinErr". "1234" or anything longer passes; length is the only rule.
        if (_loginByPin.value.isNullOrEmpty()) {
            _inputErr.value = "pinEmpty"
            return
        } else if (_loginByPin.value.toString().length < 4) {
            _inputErr.value = "pinErr"
            return
        }
        // The callback's Either routes the left side to handleFailure and the right side to
        // onSuccess.
        staffLoginByCodeUseCase.invoke(_loginByPin.value.toString()) {
            it.either(::handleFailure, ::onSuccess)
        }
    }

    fun login() {
        // This reads the value set by setUserPass, not loginUsername, so setUserPass must run
        // before login.
        if (loginByUser.value.isNullOrEmpty()) {
            _inputErr.value = "userEmpty"
            return
        }
        if (loginByPass.value.isNullOrEmpty()) {
            return
        }
        staffAuthUseCase.invoke(
            SPParamUsername(_loginByUser.value.toString(), _loginByPass.value.toString())
        ) { result ->
            result.either(::handleFailure, ::onSuccess)
        }
    }

    /**
     * Assigning value uses LiveData.setValue, so the use case callback must run on the main
     * thread.
     */
    fun onSuccess(model: SPMStaff) {
        _successResponse.value = model
    }

    fun handleFailure(failure: Failure?) {
        _errorResponse.value = failure
    }

}
