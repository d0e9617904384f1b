/*
 * Loads the orders that belong to one cash shift and publishes them through a LiveData for the
 * screen to observe. getOrder builds a token header and a filter keyed by the shift id, then runs
 * the request on io and delivers the result on main through the scheduler provider. It returns the
 * Disposable, so the caller must hold and dispose it. A failure still posts an empty
 * SPOrdersResponse.
 */
package com.norsano.fnb.staff.features.ui.shift_manage

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import retrofit2.HttpException

data class DetailOrderInCashPaymentViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    val repository: SPOrderRepository,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    var orderResponse: MutableLiveData<SPOrdersResponse> = MutableLiveData()
    fun getOrder(id: String): Disposable {
        return repository.getOrderInCashByFilter(
            hashMapOf(
                "X-Fnb-Token" to (sharedPreferences.getString(
                    "pref_token",
                    null
                ) ?: "")
            ), SPParamOrderFilter().apply {
                startCashId = id
            }
        ).compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // Assigning value directly is fine here because the composed scheduler delivers on
                // the main thread.
                orderResponse.value = it
            }, {
                it.printStackTrace()
                // Observers get a value on failure as well as on success.
                orderResponse.value = SPOrdersResponse()
                // an unauthorized response triggers a sync event
                if (it is HttpException && it.code() == 401) {
                    EventBus.getDefault().post(SPEventSyncMessage(23))
                }
            })
    }

}
