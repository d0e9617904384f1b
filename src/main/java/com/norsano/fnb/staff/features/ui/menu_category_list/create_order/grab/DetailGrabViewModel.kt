/*
 * Keeps an opening cash amount, tells whether a cash id is saved in preferences, and inserts the
 * amount through the use case, then sets openShiftStatus from the client id of the returned
 * record.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.create_order.grab

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import javax.inject.Inject

class DetailGrabViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val spCashInsertUseCase: SPCashInsertUseCase
) : BaseViewModel() {
    var initMoney = MutableLiveData<Double>(null)

    var openShiftStatus = MutableLiveData<Boolean>()

    fun isOpenShiftManage() =
        sharedPreferences.getString("pref_cash_id", "")?.isNotEmpty() ?: false

    fun insertCash() {
        showLoading(true)
        // A null amount is sent as 0.0.
        spCashInsertUseCase.invoke(initMoney.value ?: 0.0) {
            showLoading(false)
            // On a failed result, a default SPMCash sets the status instead.
            val cash = if (it.isRight) it.getValue() else SPMCash()
            openShiftStatus.value = cash.clientId.isNotEmpty()
        }
    }
}
