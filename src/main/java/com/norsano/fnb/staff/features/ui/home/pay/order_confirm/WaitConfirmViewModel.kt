/*
 * Drives the screen for orders awaiting payment confirmation: it loads unpaid orders, marks one
 * paid with optional e-invoice and receipt printing, deletes or prints an order, and opens a cash
 * shift. Results reach the UI through the MutableLiveData fields, where null or an empty response
 * stands for failure. Use cases answer through Either callbacks, while repository calls return a
 * Disposable that the caller must keep and dispose. The token and cash id come from
 * sharedPreferences, while the payment's starting cash id comes from mConfigRepository.
 */
package com.norsano.fnb.staff.features.ui.home.pay.order_confirm

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.order.OrderResponse
import com.norsano.fnb.staff.domain.interactor.usecase.cash.SPCashInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPInsertEInvoiceRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPInsertEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemsByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPOrderDeletePrintUseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderPayment
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.features.utils.logErr
import io.reactivex.disposables.Disposable
import retrofit2.HttpException
import javax.inject.Inject

class WaitConfirmViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    val repository: SPOrderRepository,
    var printer: SPPrintProvider,
    val deletePrintUseCase: SPOrderDeletePrintUseCase,
    val sharedPreferences: SharedPreferences,
    var mConfigRepository: SPConfigRepository,
    val spCashInsertUseCase: SPCashInsertUseCase,
    val spInsertEInvoiceUseCase: SPInsertEInvoiceRemoteUseCase,
    val spGetItemCartUseCase: SPGetItemsByIdsUseCase,
    var mGetCustomerInfo: SPGetCustomerByIdUseCase,
    var insertEInvoiceUseCase: SPInsertEInvoiceUseCase
) : BaseViewModel() {

    var cartResponse: MutableLiveData<OrderResponse> = MutableLiveData()
    var markAsPaidLiveData:MutableLiveData<SPMOrder> = MutableLiveData()
    var deletePrintLiveData: MutableLiveData<SPMOrder> = MutableLiveData()
    /**
     * Starts as true, and noResultListBill exposes this same instance, so setNoResult and
     * observers share one value.
     */
    private val _noResultListBill = MutableLiveData(true)
    val noResultListBill = _noResultListBill

    fun setNoResult(noResult: Boolean) {
        this._noResultListBill.value = noResult
    }

    /**
     * The opening amount is initMoney, or 0.0 when it is still null. A failed insert falls back to
     * an empty SPMCash, so openShiftStatus is true only when the stored cash has a non-empty
     * clientId.
     */
    fun insertCash() {
        showLoading(true)
        spCashInsertUseCase.invoke(initMoney.value ?: 0.0) { result ->
            showLoading(false)
            val cash = if (result is Either.Right) result.b else SPMCash()
            openShiftStatus.value = cash.clientId.isNotEmpty()
        }
    }

    /**
     * A failure is reported as an empty list, so the handler cannot tell an error apart from a
     * cart with no matching items.
     */
    fun getItemInCart(ids: List<String>, handler: (List<SPMItem>) -> Unit) {
        spGetItemCartUseCase.invoke(ids) {
            it.either(
                { handler(emptyList()) },
                { data -> handler(data) }
            )
        }
    }

    fun getCartsConfirm(
        currentPage: Int = 1,
        paymentMethodId: String?
    ): Disposable {
        logErr("aloooooooooooooo")
        // A missing token is sent as an empty X-Fnb-Token header instead of leaving the header
        // out.
        val mToken = sharedPreferences.getString("pref_token", null)
        return repository.getOrderByFilter(
            hashMapOf("X-Fnb-Token" to (mToken ?: "")),
            SPParamOrderFilter().apply {
                page = currentPage
                financialStatus = "unpaid"
                limit = 200
            }
        ).compose(schedulerProvider.ioToMainSingleScheduler()).subscribe({
            cartResponse.value = it
            Log.d("TAG", "getCartsConfirm: " + it.orders)

        }, {
            it.printStackTrace()
            // On any error an empty OrderResponse is posted, so observers always get a value
            // instead of waiting. A 401 also posts a sync event on the EventBus.
            cartResponse.value = OrderResponse()
            // check invalid token
            if (it is HttpException && it.code() == 401) {
                EventBus.getDefault().post(SPEventSyncMessage(23))
            }
        })
    }

    /**
     * The printer connection is checked before the delete call. On failure null is posted. On
     * success the order prints only when isPrint is set and the printer is connected, and then the
     * order is posted.
     */
    fun deletePrint(order: SPMOrder, isPrint: Boolean, context: Context) {
        val printerActive = printer.isConnectPrint("order")
        deletePrintUseCase.invoke(order.clientId) {
            it.either (
                {
                    deletePrintLiveData.value = null
                }
            ) { _ ->
                if (isPrint && printerActive)
                    // printOrder hands back the kitchen list, which is passed on to
                    // printOderWithOutKitchen.
                    printer.printOrder(context, order) { listKitchen ->
                        printer.printOderWithOutKitchen(listKitchen)
                    }
                deletePrintLiveData.value = order
            }
        }
    }

    /**
     * The handler runs only on success; a failed lookup calls nothing.
     */
    fun getCustomer(id :String,handler:(SPMCustomerWithAddress)->Unit){
        mGetCustomerInfo.invoke(id){
            it.either(
                {
                },
                {
                    handler(it)
                }
            )
        }
    }

    private fun deletePrint(orderId: String) {
        deletePrintUseCase.invoke(orderId) {}
    }

    fun markAsPaid(
        order: SPMOrder,
        isPrint: Boolean,
        context: Context,
        eInvoice: SPMEInvoice? = null
    ): Disposable {
        val printerActive = printer.isConnectPrint("order")
        // With several payments, the first unpaid one is used, and if none is unpaid the first
        // payment is used. For example, payments [paid, unpaid] map the second one. With no
        // payments, first() throws and a default SPParamOrderPayment is used.
        var bill = try {
            if (order.isMorePayment()) {
                if (order.payments.any { payment -> payment.isUnpaid() }) order.payments.first { payment -> payment.isUnpaid() }.mapToParam()
                else order.payments.first().mapToParam()
            } else order.payments.first().mapToParam()
        } catch (e: IndexOutOfBoundsException) {
            SPParamOrderPayment()
        } catch (e: NoSuchElementException) {
            SPParamOrderPayment()
        }.apply {
            // A null or empty config cash id is sent as null, never as an empty string.
            startCashId =
                if (mConfigRepository.cashId.isNullOrEmpty()) null else mConfigRepository.cashId
            // These values replace whatever the mapped payment carried.
            paymentStatus = "success"
            discountPoint = 0
        }
        // When the invoice is exported now, printing waits for the insert. On success the
        // published invoice is printed with the order, and on failure the order prints without it.
        if (printer.isPrintEInvoiceOrder() && eInvoice != null && eInvoice.isExportNow()) {
            eInvoice.apply {
                orderId = order.clientId
            }
            insertEInvoiceUseCase.invoke(Pair(order, eInvoice)) {
                it.either(
                    {
                        if (isPrint && printerActive)
                        printer.printOrder(context, order) { listKitchen ->
                            printer.printOderWithOutKitchen(listKitchen)
                        }
                    }
                ) { published ->
                    if (isPrint && printerActive)
                    printer.printOrder(context, order, eInvoice = published) { listKitchen ->
                        printer.printOderWithOutKitchen(listKitchen)
                    }
                }
            }
        } else {
            // Otherwise any invoice is stored with its result ignored, and printing starts at
            // once. In both branches printing happens before the paid request and regardless of
            // its outcome.
            eInvoice?.apply {
                orderId = order.clientId
                insertEInvoiceUseCase.invoke(Pair(order, this)) {
                    it.either(
                        {
                        }
                    ) {
                    }
                }
            }
            if (isPrint && printerActive)
            printer.printOrder(context, order) { listKitchen ->
                printer.printOderWithOutKitchen(listKitchen)
            }
        }
        // On success the order is posted to markAsPaidLiveData, and on failure null is posted.
        return repository.markAsPaid(order.clientId, bill, isPrint)
            .compose(schedulerProvider.ioToMainSingleScheduler()).subscribe(
                {
                    LogUtil.error("markAsPaidLiveData")
                    markAsPaidLiveData.value = order
                },
                {
                    it.printStackTrace()
                    LogUtil.error("markAsPaidLiveData false")
                    markAsPaidLiveData.value = null
                }
            )
    }

    /**
     * Null until the opening amount is entered; insertCash reads it as 0.0 in that case.
     */
    var initMoney = MutableLiveData<Double>(null)
    var openShiftStatus = MutableLiveData<Boolean>()


    /**
     * Reads the shift's cash id from preferences ("pref_cash_id"), not from mConfigRepository. A
     * missing or empty value means no shift is open.
     */
    fun isOpenShiftManage(): Boolean {
        val cashId = sharedPreferences.getString("pref_cash_id", "")
        return !cashId.isNullOrEmpty()
    }

}
