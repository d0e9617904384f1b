/*
 * Holds the payment success screen's state as LiveData: amounts and point usage copied from a
 * PaymentInformation, the order and customer fetched by id, and the outcome of a print deletion.
 * Each fetch runs a use case whose callback stores the success value or passes the failure to
 * handleFailure. Switching doNotTakeExcessMoney on copies the current excess amount into tipMoney.
 */
package com.norsano.fnb.staff.features.ui.payment_success

import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderDeletePrintUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderGetByIdUseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.features.ui.payment.PaymentInformation
import javax.inject.Inject

class PaymentSuccessViewModel @Inject constructor(
    private val deletePrintUseCase: SPOrderDeletePrintUseCase,
    private val mGetOrderById: SPOrderGetByIdUseCase,
    var mGetCustomerInfo: SPGetCustomerByIdUseCase
) : BaseViewModel() {
    val doNotTakeExcessMoney = MutableLiveData(false)
    val customerMoney = MutableLiveData<Double>(0.0)
    val depositMoney = MutableLiveData<Double>(0.0)
    val debitMoney = MutableLiveData<Double>(0.0)
    val excessMoney = MutableLiveData<Double>(0.0)
    val tipMoney = MutableLiveData<Double>(0.0)
    val paymentMethod = MutableLiveData<SPMOrderPaymentMethod?>(null)
    val deletePrint = MutableLiveData<Boolean>()
    val isUsePoint = MutableLiveData(false)
    val point = MutableLiveData(0)
    var mOrder = MutableLiveData<SPMOrder>()
    val customer = MutableLiveData<SPMCustomerWithAddress?>(null)

    init {
        // Excess money not taken back by the customer counts as tip
        doNotTakeExcessMoney.observeForever {
            if (it) {
                tipMoney.value = excessMoney.value
            } else {
                tipMoney.value = 0.0
            }
        }
    }

    fun getDeletePrintUseCase() = deletePrintUseCase
    fun getMGetOrderById() = mGetOrderById

    /**
     * A null argument leaves every field unchanged. tipMoney is set from moneyTip whatever
     * doNotTakeExcessMoney holds.
     */
    fun setPaymentInformation(paymentInformation: PaymentInformation?) {
        paymentInformation?.let {
            customerMoney.value = it.customerMoney
            excessMoney.value = it.excessMoney
            isUsePoint.value = it.isUsePoint
            point.value = it.point
            debitMoney.value = it.debtMoney
            tipMoney.value = it.moneyTip
        }

    }

    fun getDetailOrder(clientId: String) {
        mGetOrderById(clientId) {
            it.either(
                ::handleFailure
            ) { order ->
                mOrder.value = order
            }
        }
    }

    fun updateCustomer(id: String) {
        mGetCustomerInfo(id) {
            it.either(
                ::handleFailure
            ) { customer ->
                this.customer.value = customer
            }
        }
    }

    /**
     * Falls back to 0.0 if tipMoney holds null, for example after the flag was switched on while
     * excessMoney was null.
     */
    fun getMoneyTips(): Double {
        return tipMoney.value ?: 0.0
    }

    fun deletePrint(clientId: String) {
        // Loading is cleared before either branch runs. Any failure stores false, and a success
        // stores the returned Boolean.
        deletePrintUseCase(clientId) { response ->
            showLoading(false)
            response.either(
                {
                    deletePrint.value = false
                }
            ) {
                deletePrint.value = it
            }
        }

    }
}
