/*
 * Holds an account-settings form for a staff member and sends edits to one of two update use
 * cases. setStaffModel loads a model and fills the editable email, phone and full-name fields.
 * Observers registered in init compare each field with the loaded model and raise updateAccount.
 * updateStaffInfoById and updateOwner run their use case and route results to successResponse or,
 * through handleFailure, to errorResponse. updateOwner also toggles the loading indicator and may
 * refresh the cached user's names.
 */
package com.norsano.fnb.staff.features.ui.setting.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPAccountOwnerUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffUpdateInfoByIdUseCase
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.parameter.staff.SPStaffUpdateModel
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.features.utils.AppPreferences

import javax.inject.Inject

class AccountSettingViewModel @Inject constructor(
    val staffUpdateInfoById: SPStaffUpdateInfoByIdUseCase,
    val accountUseCase: SPAccountOwnerUpdateUseCase
) : BaseViewModel() {

    private val _staffModel: MutableLiveData<SPStaffUpdateModel> = MutableLiveData()
    val staffModel: LiveData<SPStaffUpdateModel> = _staffModel
    val staffEmail = MutableLiveData<String>()
    val staffPhone = MutableLiveData<String>()
    val staffFullName = MutableLiveData<String>()
    /**
     * Starts false, and nothing here sets it back once an observer sets it true.
     */
    private val _updateAccount = MutableLiveData<Boolean>(false)
    val updateAccount: LiveData<Boolean> = _updateAccount
    val _loginByAdmin = MutableLiveData<Boolean>()
    val loginByAdmin: LiveData<Boolean> get() = _loginByAdmin

    init {
        // Mark the account as edited once a field differs from the loaded model
        staffEmail.observeForever {
            staffModel.value?.apply {
                if (it != email) {
                    _updateAccount.value = true
                }
            }
        }
        staffPhone.observeForever {
            staffModel.value?.apply {
                if (it != phone) {
                    _updateAccount.value = true
                }
            }
        }
        staffFullName.observeForever {
            staffModel.value?.apply {
                // Uses the same display rule as setStaffModel, so an unedited name compares equal.
                // For example, lastName " Tran " and firstName "An" give "Tran An", while an empty
                // lastName gives firstName untrimmed.
                val fullName = if (lastName.isEmpty()) firstName else "${lastName.trim()} ${firstName.trim()}"
                if (it != fullName) {
                    _updateAccount.value = true
                }
            }
        }
    }

    fun setStaffModel(model: SPStaffUpdateModel) {
        model.apply {
            // postValue delivers later, so while the three fields below are assigned, the
            // observers still see the previous model. On the first call that model is null, which
            // skips the check.
            _staffModel.postValue(model)
            staffEmail.value = email
            staffPhone.value = phone
            staffFullName.value = if (lastName.isEmpty()) {
                firstName
            } else {
                "${lastName.trim()} ${firstName.trim()}"
            }
        }
    }

    /**
     * Unlike updateOwner, this shows no loading indicator.
     */
    fun updateStaffInfoById(param: SPParamStaffUpdateInfo) {
        staffUpdateInfoById(param) {
            it.either(::handleFailure, ::onSuccess)
        }
    }

    fun updateOwner(param: SPParamStaffUpdateInfo) {
        showLoading()
        // The names are read from the request before the call so that the success branch can copy
        // them into the cached user.
        val lastName = param.staffInfo.lastName
        val firstName = param.staffInfo.firstName
        accountUseCase(param.mapToAccountRequest()) {
            showLoading(false)
            // The use case's success payload is ignored, and observers receive an empty SPMStaff
            // as the success signal.
            it.either(::handleFailure, { _ ->
                onSuccess(SPMStaff())
                // Only a cached user flagged as merchant staff gets its names replaced; otherwise
                // the preferences stay unchanged.
                if (AppPreferences.user?.isMerchantStaff == true) {
                    AppPreferences.user = AppPreferences.user?.apply {
                        this.firstName = firstName
                        this.lastName = lastName
                    }
                }
            })
        }
    }


    private val _successResponse: MutableLiveData<SPMStaff> = MutableLiveData()
    val successResponse: LiveData<SPMStaff> get() = _successResponse

    /**
     * Uses setValue, so it must run on the main thread.
     */
    internal fun onSuccess(model: SPMStaff) {
        _successResponse.value = model
    }

    private val _errorResponse: MutableLiveData<Failure> = MutableLiveData()
    val errorResponse: LiveData<Failure> get() = _errorResponse

    /**
     * Keeps the base class handling and also publishes the failure for this screen.
     */
    override fun handleFailure(failure: Failure) {
        super.handleFailure(failure)
        _errorResponse.value = failure
    }
}
