/*
 * Holds the password-screen state and turns each pair of typed values into a single enabled or
 * disabled flag. It also exposes the staff member and that flag as LiveData. OTP sending is passed
 * on to LoginRepository.
 */
package com.norsano.fnb.staff.features.ui.setting.account.admin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.data.entity.login.model.EmpRequestRaw
import com.norsano.fnb.staff.domain.model.staff.SPMStaff
import com.norsano.fnb.staff.domain.repository.LoginRepository
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class CreatePasswordViewModel @Inject constructor(val repository: LoginRepository) : ViewModel() {
    /**
     * Seeding with "" means combineLatest has a value from both sources at subscription time, so
     * it emits false at once.
     */
    val edtInput: BehaviorSubject<String> =
        BehaviorSubject.createDefault("")

    val edtRePassInput: BehaviorSubject<String> =
        BehaviorSubject.createDefault("")

    /**
     * The lambda's first argument comes from the password stream and the second from the repeat
     * stream, so "abcdef" with "abcde" gives false.
     */
    private val edtPassOutput: Observable<String> = edtInput
    private val edtRePassOutput: Observable<String> = edtRePassInput

    // Enabled once both fields hold more than 5 characters
    val btnConfirmInput: Observable<Boolean> =
        Observable.combineLatest(
            edtPassOutput, edtRePassOutput,
            BiFunction { name: String, password: String ->
                name.length > 5 && password.length > 5
            })

    private val _staffLive: MutableLiveData<SPMStaff> = MutableLiveData()
    val staffLive: LiveData<SPMStaff> = _staffLive


    private val _isEnable: MutableLiveData<Boolean> = MutableLiveData()
    val isEnable: LiveData<Boolean> = _isEnable

    fun setEnableNext(isEnable: Boolean) {
        // This uses LiveData's value setter, so it must be called on the main thread.
        _isEnable.value = isEnable
    }

    fun setStaff(staff: SPMStaff) {
        _staffLive.value = staff
    }


    fun sendOTP(phone: String): LiveData<Result<EmpRequestRaw>> {
        // The phone number goes to the repository unchanged, and the caller observes the returned
        // LiveData.
        return repository.sendOTP(phone)
    }
}
