/*
 * Holds the state behind one voucher: it loads the voucher, cancels it, uploads an evidence
 * document, turns a file into Base64 and inserts a cash record. Each call goes through its use
 * case and sends the result to the LiveData fields, which observers watch. The voucher, cancel and
 * upload calls set isLoading to true first and clear it in both the failure and success branches.
 * SharedPreferences is only read, to check whether a cash id is already stored.
 */
package com.norsano.fnb.staff.features.ui.financial.detail

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPCancelVoucherParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPCancelVoucherUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetVoucherByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPParseToBase64UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPUploadEvidenceUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import java.io.File
import javax.inject.Inject

class DetailFinancialViewModel @Inject constructor(val getVoucherByIdUseCase: SPGetVoucherByIdUseCase,
                                                   val cancelVoucherUseCase: SPCancelVoucherUseCase,
                                                   val uploadEvidenceUseCase: SPUploadEvidenceUseCase,
                                                   val parseToBase64UseCase: SPParseToBase64UseCase,
                                                   val spCashInsertUseCase: SPCashInsertUseCase,
                                                   val sharedPreferences: SharedPreferences) : BaseViewModel() {
    val voucherRes = MutableLiveData<SPVoucher>()
    val isUploadSuccess = MutableLiveData<Boolean>()
    val isCancelSuccess = MutableLiveData<Boolean>()
    /**
     * Starts as null; insertCash reads a null value as an amount of 0.0.
     */
    var initMoney = MutableLiveData<Double?>(null)
    /**
     * Only insertCash sets this, so it holds no value until that call finishes.
     */
    var openShiftStatus = MutableLiveData<Boolean>()

    fun getVoucherById(id: String) {
        isLoading.value = true
        getVoucherByIdUseCase(id) {
            it.either({ failure ->
                isLoading.value = false
                handleFailure(failure)
            }, { response ->
                isLoading.value = false
                voucherRes.value = response
            })
        }
    }

    /**
     * A missing key and a stored null both become "", so the check returns false. Only a stored
     * non-empty "pref_cash_id" counts as a managed open shift.
     */
    fun isOpenShiftManage(): Boolean {
        val cashId: String = sharedPreferences.getString("pref_cash_id", "") ?: ""
        return cashId.isNotEmpty()
    }

    fun cancelVoucher(id: String, cancelParam: SPCancelVoucherParam) {
        isLoading.value = true
        cancelVoucherUseCase(Pair(id, cancelParam)) {
            it.either({ failure ->
                isLoading.value = false
                handleFailure(failure)
                // Observers get false only after handleFailure has dealt with the failure.
                isCancelSuccess.value = false
            }, {
                isLoading.value = false
                isCancelSuccess.value = true

            })
        }
    }

    fun uploadEvidence(id: String, document: DocumentParam) {
        isLoading.value = true
        uploadEvidenceUseCase(Pair(id, document)) {
            it.either({ failure ->
                isLoading.value = false
                isUploadSuccess.value = false
                handleFailure(failure)
            }, { response ->
                isLoading.value = false
                isUploadSuccess.value = true
                // A successful upload replaces voucherRes with the voucher the server returns, so
                // observers of getVoucherById also get the updated data.
                voucherRes.value = response
            })
        }
    }

    /**
     * With a null file the callback is never called. A failed conversion calls it with Pair(false,
     * ""), and isLoading is never changed.
     */
    fun parseToBase64(evidence: File?, handleSuccess: (Pair<Boolean, String>) -> Unit) {
        if (evidence != null) {
            parseToBase64UseCase(evidence) {
                it.either({
                    handleSuccess(Pair(false, ""))
                }, { response ->
                    handleSuccess(response)
                })
            }
        }
    }

    fun insertCash() {
        showLoading(true)
        // For example, if initMoney is still null, 0.0 is inserted.
        val amount = initMoney.value ?: 0.0
        spCashInsertUseCase(amount) {
            // On failure an empty cash record is used, so the shift is reported as not opened
            val defaultRes = SPMCash()
            val rs = it.rightOrDefault(defaultRes)
            showLoading(false)
            // The status is true only when the record has a non-empty clientId.
            openShiftStatus.value = rs.clientId.isNotEmpty()
        }
    }

}
