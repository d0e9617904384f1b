/*
 * Loads the orders of one cash session that carry customer debt, and resolves customer records by
 * id. getOrder builds a filter from the cash id and sends it with the stored token as a header.
 * The work runs on the IO scheduler and results arrive on the main thread. The orders are narrowed
 * to those with debt and published to orderResponse. getNameCustomers passes ids to a use case and
 * hands mapped domain customers to the caller's callback. Both methods switch the loading state on
 * at the start and off when a result or an error arrives.
 */
package com.norsano.fnb.staff.features.ui.shift_manage.debit_customer

import android.annotation.SuppressLint
import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.customers.SPCustomerResponseMapper
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomersByIdsUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCustomerDebt
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import retrofit2.HttpException

class CashDebitCustomerViewModel @Inject constructor(
    val schedulerProvider: SchedulerProvider,
    val repository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    val spGetCustomersByIdsUseCase: SPGetCustomersByIdsUseCase,
    val spCustomerResponseMapper: SPCustomerResponseMapper
) : BaseViewModel() {

    /**
     * Receives the filtered orders on success and an empty list on error, so observers always get
     * a value after each request.
     */
    var orderResponse = MutableLiveData<List<SPOrderResponse>>()
    var listCustomerDebitOrder = MutableLiveData<List<SPMCustomerDebt>>(arrayListOf())
    var items = MutableLiveData<List<SPMCustomerDebt>>(arrayListOf())
    val listCustomerDebit: MutableList<SPMCustomerDebt> = mutableListOf()

    @SuppressLint("CheckResult")
    fun getOrder(id: String): Disposable {
        showLoading(true)
        // The token is read again on every call, so a newly saved token applies to the next
        // request.
        val token = sharedPreferences.getString("pref_token", null)
        val header = hashMapOf("X-Fnb-Token" to (token ?: ""))
        val spParamOrderFilter = SPParamOrderFilter()
        spParamOrderFilter.startCashId = id
        return repository.getOrderInCashByFilter(header, spParamOrderFilter)
            .compose(schedulerProvider.ioToMainSingleScheduler())
            .subscribe({
                // Only the first payment of each order is checked. A debit of 50.0 keeps the
                // order. A debit of 0.0, a null debit or a missing payment falls back to 0.0, and
                // the order is dropped.
                val ordersFilterNotDebit = it.orders.filter { order ->
                    (order.payments.firstOrNull()?.moneyDebit ?: 0.0) > 0
                }
                orderResponse.value = ordersFilterNotDebit.toMutableList()
                showLoading(false)
            }, {
                it.printStackTrace()
                showLoading(false)
                orderResponse.value = mutableListOf()
                // An HTTP 401 response additionally posts a sync message on the shared EventBus,
                // after the empty list has been published.
                if (it is HttpException && it.code() == 401) {
                    EventBus.getDefault().post(SPEventSyncMessage(23))
                }
            })
    }

    fun getNameCustomers(
        ids: List<String>, handle: (List<SPMCustomerWithAddress>) -> Unit
    ) {
        showLoading(true)
        val token = sharedPreferences.getString("pref_token", null)
        val header = hashMapOf("X-Fnb-Token" to (token ?: ""))
        spGetCustomersByIdsUseCase(ids) {
            it.either(
                { failure ->
                    handleFailure(failure)
                    // On failure the callback still runs, with an empty list, so the caller is
                    // always called back exactly once.
                    handle(emptyList())
                    isLoading.value = false
                },
                { response ->
                    handle(response.customers.map { customer ->
                        spCustomerResponseMapper.mapToDomain(customer!!)
                    })
                    isLoading.value = false
                }
            )
        }
    }
}
