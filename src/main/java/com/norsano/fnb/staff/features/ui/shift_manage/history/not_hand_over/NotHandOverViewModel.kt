/*
 * Loads all cash shifts through getAllCashUseCase and publishes them on cashesResponse. Only
 * shifts with status "done" are kept, sorted so the latest start time comes first. A failed load
 * publishes an empty list, so observers still receive a value and clear any earlier list.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.history.not_hand_over

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPFilterCashUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPGetAllCashUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class NotHandOverViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val spFilterCashUseCase: SPFilterCashUseCase,
    val config: SPConfigRepository,
    val getAllCashUseCase: SPGetAllCashUseCase
) :
    BaseViewModel() {

    var cashesResponse = MutableLiveData<MutableList<SPMCash>>()

    fun getCashes() {
        getAllCashUseCase.invoke(false) {
            it.either(
                {
                    // On failure, an empty list replaces whatever was shown before.
                    cashesResponse.value = mutableListOf()
                },
                { response ->
                    cashesResponse.value =
                        response.filter {
                            // The match is exact and case-sensitive, so any other status is
                            // dropped.
                            it.status == "done"
                        }.sortedByDescending { it.timeStart }.toMutableList()
                }
            )

        }
    }
}
