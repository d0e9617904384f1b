/*
 * Backs a transfer management screen that loads paged vouchers and opens a cash shift, publishing
 * results through LiveData. init sets the report range inherited from BaseViewModel to today,
 * marks the quick-select as today and labels it with today's date. setRangerTime later replaces
 * the range and the label. getVouchers and insertCash each show loading around an asynchronous use
 * case call, then write to voucherResponse or openShiftStatus. isOpenShiftManage instead reads
 * shift state synchronously from shared preferences.
 */
package com.norsano.fnb.staff.features.ui.financial

import android.content.SharedPreferences
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.voucher.SPParamVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponse
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPCreateVoucherUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.financial.SPGetVoucherUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.features.utils.DateTimeUtil
import com.norsano.fnb.staff.features.utils.Utils
import com.norsano.fnb.staff.features.utils.common.AppConstant

import java.util.Calendar

import javax.inject.Inject

class TransferManagementViewModel @Inject constructor(
    val getVoucherUseCase: SPGetVoucherUseCase,
    val createVoucherUseCase: SPCreateVoucherUseCase,
    val spCashInsertUseCase: SPCashInsertUseCase,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {
    /**
     * Starts as null; insertCash sends 0.0 while it is unset.
     */
    var initMoney: MutableLiveData<Double?> = MutableLiveData(null)
    var openShiftStatus: MutableLiveData<Boolean> = MutableLiveData()
    val voucherResponse: MutableLiveData<SPVoucherResponse> = MutableLiveData()

    init {
        Utils.getTimeRangeSelectTimeStamp(0, true).let {
            reportStartTime = it.first
            reportEndTime = it.second
            typeQuickSelectMutual.value = AppConstant.DatePicker.QUICK_TODAY
            _reportFilterRangeTime.value =
                DateTimeUtil.formatTimeStamp(Calendar.getInstance().time.time / 1000, AppConstant.DateTime.DD_MM_YYYY)
            Log.d("TAG", "init homeviewmodel reportStartTime $reportStartTime reportEndTime $reportEndTime")

        }
    }

    fun isOpenShiftManage(): Boolean {
        // A missing key and an empty stored id both count as no open shift.
        return !sharedPreferences.getString("pref_cash_id", "").isNullOrEmpty()
    }

    fun getVouchers(page: Int, type: String, keyword: String, startDate: Long?, endDate: Long?) {
        // Both result branches clear the loading state, so the spinner ends either way.
        showLoading(true)
        getVoucherUseCase.invoke(SPParamVoucher(page, type, keyword, startDate, endDate)) {
            it.either({ failure ->
                showLoading(false)
                handleFailure(failure)
            }, { response ->
                showLoading(false)
                voucherResponse.value = response
            })
        }
    }

    fun createVouchers() {}

    fun setRangerTime(start: Long, end: Long, type: String? = "") {
        reportStartTime = start
        reportEndTime = end
        // The label joins two dates with " - ", while init shows a single date.
        _reportFilterRangeTime.value = DateTimeUtil.formatTimeStamp(start, AppConstant.DateTime.DD_MM_YYYY) + " - " +
                DateTimeUtil.formatTimeStamp(end, AppConstant.DateTime.DD_MM_YYYY)
        // Passing null explicitly stores null rather than the default "".
        typeQuickSelectMutual.value = type
    }

    fun insertCash() {
        showLoading(true)
        spCashInsertUseCase.invoke(initMoney.value ?: 0.0) {
            showLoading(false)
            // A failure is not sent to handleFailure. It becomes a default SPMCash instead.
            val cashDetail = when (it) {
                is Either.Left -> {
                    SPMCash()
                }
                is Either.Right -> {
                    it.value
                }
            }
            // The shift counts as open only when the resulting clientId is non-empty.
            openShiftStatus.value = cashDetail.clientId.isNotEmpty()
        }
    }
}
