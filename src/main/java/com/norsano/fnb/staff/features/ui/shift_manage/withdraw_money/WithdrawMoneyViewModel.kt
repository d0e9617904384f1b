/*
 * Holds the state of the withdraw-money screen for a cashier shift. getDetailCash loads the
 * current cash record, copies the configured cashier role onto it, publishes it through
 * spmCashLive and saves its clientId under "pref_cash_id". isOpenShiftManage reads that same
 * preference key, so it returns true once a record has been loaded. withdrawMoney sends a
 * cash-flow parameter to the withdraw use case and publishes the result in spmCashFlowResponse.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.withdraw_money

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashUpdateHandedUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashUpdateUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCashByIdRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetCurrentCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPWithdrawUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderByCashIdUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlow
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class WithdrawMoneyViewModel @Inject constructor(val sharedPreferences: SharedPreferences,
                                                 val spCashInsertUseCase: SPCashInsertUseCase,
                                                 val spGetCashByIdRemoteUseCase: SPGetCashByIdRemoteUseCase,
                                                 val spCashUpdateUseCase: SPCashUpdateUseCase,
                                                 val spCashUpdateHandedUseCase: SPCashUpdateHandedUseCase,
                                                 val spWithdrawUseCase: SPWithdrawUseCase,
                                                 val config: SPConfigRepository,
                                                 val spGetOrderByCashId: SPGetOrderByCashIdUseCase,
                                                 val getCurrentCashUseCase: SPGetCurrentCashUseCase) :
    BaseViewModel() {

    /**
     * Writable backing for spmCashLive; observers should use the read-only spmCashLive view.
     */
    var spmCashL: MutableLiveData<SPMCash> = MutableLiveData()
    val spmCashLive: LiveData<SPMCash>
        get() = spmCashL

    /**
     * Written only by withdrawMoney's success branch.
     */
    val spmCashFlowResponse: MutableLiveData<SPMCashFlow> = MutableLiveData()


    // A stored cash id means a shift is currently open
    fun isOpenShiftManage(): Boolean {
        // A missing key yields the default "", so both null and empty mean no shift is open.
        val cashId = sharedPreferences.getString("pref_cash_id", "")
        return !cashId.isNullOrEmpty()
    }


    fun getDetailCash() {
        showLoading(true)
        // Both callbacks hide the loading indicator before doing anything else.
        getCurrentCashUseCase(true) {
            it.either({
                showLoading(false)
                handleFailure(it)
            }, {
                showLoading(false)
                // The role comes from config rather than from the fetched record, and is set
                // before publishing so observers see it.
                it.cashierRole = config.cashierRole
                spmCashL.value = it
                // Storing clientId here is what makes isOpenShiftManage return true afterwards.
                AppPrefs.set(sharedPreferences, "pref_cash_id", it.clientId)
            })
        }

    }

    fun withdrawMoney(param: SPParamCashFlow) {
        showLoading(true)
        // On failure, loading is hidden and the error goes to the shared handleFailure path.
        spWithdrawUseCase(param) {
            it.either({
                showLoading(false)
                handleFailure(it)
            }, {
                spmCashFlowResponse.value = it
            })
        }
    }
}
