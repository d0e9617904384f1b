/*
 * Holds the two password inputs for data binding, derives whether the apply button should show,
 * and runs the password-update use case. It publishes the outcome as either a staff record or a
 * Failure for the fragment to observe.
 */
package com.norsano.fnb.staff.features.ui.setting.account.update_password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.usecase.staff.SPStaffUpdatePasswordByIdUseCase
import com.norsano.fnb.staff.domain.model.parameter.staff.SPParamStaffUpdateInfo
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import javax.inject.Inject

class UpdatePasswordViewModel @Inject constructor(
        val staffUpdatePasswordById: SPStaffUpdatePasswordByIdUseCase
) : ViewModel() {

    val newPassWord = MutableLiveData<String>("")

    val reNewPassWord = MutableLiveData<String>("")

    val showApplyButton = MutableLiveData<Boolean>(false)

    private val _successResponse = MutableLiveData<SPMStaff>()

    val successResponse: LiveData<SPMStaff>
        get() = _successResponse

    private val _errorResponse = MutableLiveData<Failure>()

    val errorResponse: LiveData<Failure>
        get() = _errorResponse

    /**
     * Each observer recomputes showApplyButton from both fields, so it is true only when both are
     * non-empty; for example, "abc" with "" gives false.
     */
    init {

        newPassWord.observeForever {
            showApplyButton.value = it.isNotEmpty() && !reNewPassWord.value.isNullOrEmpty()
        }

        reNewPassWord.observeForever {
            showApplyButton.value = it.isNotEmpty() && !newPassWord.value.isNullOrEmpty()
        }

    }

    fun updateStaffPasswordById(param: SPParamStaffUpdateInfo) {
        // The callback's either sends a failure to handleFailure and a staff result to onSuccess,
        // which post to the two LiveData streams.
        staffUpdatePasswordById.invoke(param) {
            it.either(::handleFailure, ::onSuccess)
        }
    }

    private fun onSuccess(staff: SPMStaff) {
        _successResponse.value = staff
    }

    private fun handleFailure(failure: Failure?) {
        _errorResponse.value = failure
    }

}
