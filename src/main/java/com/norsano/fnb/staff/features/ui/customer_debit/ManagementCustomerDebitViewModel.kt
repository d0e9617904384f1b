/*
 * Holds the state for a screen listing customers who owe money, their unpaid orders, the usable
 * payment methods and the opening of a cash shift. Each loader calls a use case with a callback
 * and writes the outcome into a LiveData field the view observes. Failures either post an empty
 * response, call handleFailure, or both. The loading indicator is switched on before a request and
 * switched off inside the callback. insertCash depends on the view having set initMoney first, and
 * reports through openShiftStatus.
 */
package com.norsano.fnb.staff.features.ui.customer_debit

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPParamFilterOrdersDebt
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerDebitFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPUpdateCustomerOrderDebtUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrdersDebitOfCustomerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.payment_method.SPGetAllPaymentMethodUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.debt.SPMReceiptIdOrderDebt
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import com.norsano.fnb.staff.features.utils.isChannel
import java.math.BigDecimal
import javax.inject.Inject

class ManagementCustomerDebitViewModel @Inject constructor(
    val getCustomerDebitUseCase: SPCustomerDebitFilterUseCase,
    val getOrdersDebitOfCustomerUseCase: SPGetOrdersDebitOfCustomerUseCase,
    val updateCustonmerOrderDebtUseCase: SPUpdateCustomerOrderDebtUseCase,
    val getPaymentMethodUseCase: SPGetAllPaymentMethodUseCase,
    val sharedPreferences: SharedPreferences,
    val spCashInsertUseCase: SPCashInsertUseCase
) : BaseViewModel() {
    val customerDebitResponse = MutableLiveData<SPCustomerDebitResponse>()
    val ordersDebit = MutableLiveData<SPOrdersDebitResponse>()
    /**
     * These three totals start at zero so observers receive a non-null BigDecimal before any value
     * is posted.
     */
    var moneyCollected = MutableLiveData(BigDecimal(0))
    val totalMoneyDebt = MutableLiveData(BigDecimal(0))
    val totalRemainingDebt = MutableLiveData(BigDecimal(0))
    val demandDebitSuccess = MutableLiveData<Boolean>()
    val listPaymentMethods = MutableLiveData<List<SPMOrderPaymentMethod>>()
    /**
     * Stays null until the view supplies an opening amount; insertCash sends 0.0 while it is still
     * null.
     */
    var initMoney: MutableLiveData<Double?> = MutableLiveData(null)

    var openShiftStatus = MutableLiveData<Boolean>()

    /**
     * A shift counts as open when the stored "pref_cash_id" is non-empty. A missing key falls back
     * to "", so it yields false.
     */
    fun isOpenShiftManage(): Boolean{
        val id = sharedPreferences.getString("pref_cash_id", "")
        return !id.isNullOrEmpty()
    }

    fun getListCustomerDebit(params: SPParamCustomerFilter, isShowLoading: Boolean = false) {
        // With the default false, the request runs without a visible loader, but the callback
        // still calls showLoading(false).
        showLoading(isShowLoading)
        getCustomerDebitUseCase.invoke(params) {
            it.either({
                showLoading(false)
                // On failure an empty list with default metadata is posted, so the view clears old
                // rows before the error is reported.
                customerDebitResponse.value = SPCustomerDebitResponse(emptyList(), SPMetadata())
                handleFailure(it)
            }, { res ->
                showLoading(false)
                customerDebitResponse.value = res
            })
        }
    }

    fun getListOrderDebitOfCustomer(
        params: SPParamFilterOrdersDebt,
        isShowLoading: Boolean = false
    ) {
        showLoading(isShowLoading)
        getOrdersDebitOfCustomerUseCase.invoke(params) {
            it.either({
                showLoading(false)
                // Failure here posts an empty response and does not call handleFailure, so no
                // error reaches the base class.
                ordersDebit.value = SPOrdersDebitResponse(emptyList(), SPMetadata())
            }, { res ->
                showLoading(false)
                ordersDebit.value = res
            })
        }
    }

    fun updateCustomerOrderDebt(
        params: Triple<SPParamCustomerOrderDebt, String, List<SPMReceiptIdOrderDebt>>
    ) {
        // The loader is always shown for this call. demandDebitSuccess is written only on success,
        // with whatever Boolean the use case returns.
        showLoading(true)
        updateCustonmerOrderDebtUseCase.invoke(params) {
            it.either({
                showLoading(false)
                handleFailure(it)
            }, { res ->
                showLoading(false)
                demandDebitSuccess.value = res
            })
        }
    }
    fun getAllPaymentMethod(){
        getPaymentMethodUseCase.invoke(true) { either->
            either.either({
                handleFailure(it)
            }, { list->
                // keep only active, non-channel, non-KBank payment methods
                listPaymentMethods.value = list.filter {
                    !it.type.isChannel() && it.active == 1 && !it.isKBank
                }.toMutableList()
            })
        }
    }

    fun insertCash() {
        showLoading(true)
        // For example, if the view never set initMoney, the shift opens with 0.0.
        spCashInsertUseCase.invoke(params = initMoney.value ?: 0.0) {
            showLoading(false)
            // A failed call is replaced by a default SPMCash, so the status depends only on that
            // object's clientId and no error is passed to handleFailure.
            val data = if (it.isRight) it.value else SPMCash()
            openShiftStatus.value = data.clientId.isNotEmpty()
        }
    }
}
