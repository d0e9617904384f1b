/*
 * Loads all cash records through SPGetAllCashUseCase and publishes only those with status
 * "handed", newest start first, in cashesResponse for the handed-over screen to observe.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.history.handed_over

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPFilterCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetAllCashUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class HandOverViewModel @Inject constructor(
        val sharedPreferences: SharedPreferences,
        val spFilterCashUseCase: SPFilterCashUseCase,
        val config: SPConfigRepository,
        val getAllCashUseCase: SPGetAllCashUseCase
) : BaseViewModel() {

    var cashesResponse: MutableLiveData<List<SPMCash>> = MutableLiveData()

    fun getCashes() {
        getAllCashUseCase(false) {
            it.either({
                // On failure, observers receive an empty list rather than no update, so the list
                // can still clear.
                cashesResponse.value = arrayListOf()
            }, { cashes ->
                cashesResponse.value = cashes.filter { it.status == "handed" }.sortedByDescending { it.timeStart }.toMutableList()
            })
        }
    }
}
