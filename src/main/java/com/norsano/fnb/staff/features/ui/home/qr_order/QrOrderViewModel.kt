/*
 * Feeds a QR-order screen with three kinds of pending requests: carts waiting for confirmation,
 * staff calls and payment requests, along with the list of areas. getCarts and getRequestOrders
 * load on their own. Each success handler writes its own LiveData and then recomputes totalRequest
 * from both lists, so the total is right whichever call finishes last. Until the other call
 * returns, the total counts only what has loaded. Status changes are sent through the cancel and
 * update use cases and do not reload any list, so the lists change only when they are fetched
 * again.
 */
package com.norsano.fnb.staff.features.ui.home.qr_order

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.data.entity.qr_order.SPDetailQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderListMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersMessageRequest
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllAreaUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetAllCartQrOrderUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPCancelQrOrderMessageUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPGetAllMessageQrOrderUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.qr_order.SPUpdateListQrOrderMessageUseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.qr_order.SPMAreaQrOrder
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import javax.inject.Inject

class QrOrderViewModel @Inject constructor(private val spCartManageViewModel: SPCartManageViewModel,
                                            private val mGetAllCartQrOrderUseCase: SPGetAllCartQrOrderUseCase,
                                            private val mGetAllMessageQrOrder: SPGetAllMessageQrOrderUseCase,
                                            private val mGetAllAreaUseCase: SPGetAllAreaUseCase,
                                            private val mCancelQrOrderUseCase: SPCancelQrOrderMessageUseCase,
                                            private val mUpdateListQrOrderUseCase: SPUpdateListQrOrderMessageUseCase) : BaseViewModel() {

    private val _listAll: MutableLiveData<List<Model>> = MutableLiveData()
    val listAll: LiveData<List<Model>> = _listAll

    private val _listRequestOrder: MutableLiveData<List<SPMCart>> = MutableLiveData()
    val listRequestOrder: LiveData<List<SPMCart>> = _listRequestOrder

    /**
     * Public and mutable, starting at 0. It holds the message count plus the cart count; for
     * example, 3 messages and 2 carts give 5.
     */
    val totalRequest = MutableLiveData<Int>(0)

    private val _listRequestStaff: MutableLiveData<List<SPMQrOrder>> = MutableLiveData()
    val listRequestStaff: LiveData<List<SPMQrOrder>> = _listRequestStaff

    private val _listRequestPayment: MutableLiveData<List<SPMQrOrder>> = MutableLiveData()
    val listRequestPayment: LiveData<List<SPMQrOrder>> = _listRequestPayment


    /**
     * Keeps every message before filtering, so a message whose type is neither of the two filtered
     * types still counts toward totalRequest.
     */
    private val _listAllRequestMessage: MutableLiveData<List<SPMQrOrder>> = MutableLiveData()
    val listAllRequestMessage: LiveData<List<SPMQrOrder>> = _listAllRequestMessage

    private val _noAllBill: MutableLiveData<Boolean> = MutableLiveData(false)
    val noAllBill: LiveData<Boolean> = _noAllBill


    private val _areasResponse = MutableLiveData<List<SPMAreaQrOrder>>()
    val areasResponse: LiveData<List<SPMAreaQrOrder>> = _areasResponse

    fun getCarts() {
        mGetAllCartQrOrderUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure, ::onSuccessBills)
        }
    }

    /**
     * The limit caps how many messages are fetched, 1000 by default. Messages are sorted into
     * lists by exact type-string match, and a message with any other type appears only in the full
     * list.
     */
    fun getRequestOrders(limit: Int = 1000) {
        mGetAllMessageQrOrder.invoke(limit){
            it.either(::handleFailure){ responseData ->
                _listAllRequestMessage.value = responseData.toMutableList()
                _listRequestPayment.value = responseData.filter {
                    it.type == "waiting_payment_qr_order"
                }.toMutableList()

                _listRequestStaff.value = responseData.filter {
                    it.type == "call_staff"
                }.toMutableList()

                // A cart list that has not loaded yet counts as 0. onSuccessBills repeats this
                // same sum, so whichever call finishes last sets the final total.
                totalRequest.value = (_listAllRequestMessage.value?.size ?: 0) + (_listRequestOrder.value?.size ?: 0)
            }
        }
    }

    fun cancelQrOrderMessage(qrOrder: SPMQrOrder, reason: String, id: String) {
        // The message is cancelled by sending the status "canceled" and the given reason,
        // addressed by id.
        val request = SPQrOrderMessageRequest(SPDetailQrOrderMessageRequest(messageStatus = "canceled",reason))

        mCancelQrOrderUseCase.invoke(Pair(request, id)){
            it.either(::handleFailure) {
                // On success the only effect is a log entry; no list or count is updated.
                Log.v("TAG","HUY THANH CONG QR MESSAGE")
            }
        }
    }

    /**
     * Sends one request for a whole area, identified by its clientId and name, with the given
     * status, reason and type.
     */
    fun updateStatusListQrOrderMessage(area: SPMAreaQrOrder, status: String, reason: String, type: String){
        val orderRequest = SPQrOrderListMessageRequest(messageStatus = status, reason = reason, areaId = area.clientId, areaName = area.name, type = type)

        val request = SPQrOrdersMessageRequest(orderRequest)

        // The callback does nothing with the result, so neither the LiveData nor handleFailure
        // sees it.
        mUpdateListQrOrderUseCase.invoke(request){
        }
    }

    /**
     * Uses the same use case as cancelling, but sends the status "completed"; the reason defaults
     * to empty.
     */
    fun acceptQrOrderMessage(qrOrder: SPMQrOrder, reason: String = "", id: String) {
        val request = SPQrOrderMessageRequest(SPDetailQrOrderMessageRequest(messageStatus = "completed", reason))

        mCancelQrOrderUseCase.invoke(Pair(request, id)){
        }
    }

    companion object {
        const val TYPE_REQUEST_ORDER = 1
        const val TYPE_REQUEST_CALL_STAFF = 2
        const val TYPE_REQUEST_PAYMENT = 3
    }

    /**
     * The failure details are dropped, and an empty list is published instead, so observers still
     * get a value.
     */
    fun getAreas() {
        mGetAllAreaUseCase.invoke(UseCase.None()) {
            it.either(
                { onHandleFailureAreas() }, ::onSuccessAreas
            )
        }
    }

    fun onSuccessAreas(model: List<SPMArea>) {
        // Areas are sorted by orderNumber in ascending order; for example, orders 2 and 1 come out
        // as 1 then 2. Each area is then copied field by field into an SPMAreaQrOrder.
        _areasResponse.value = model.sortedBy { it.orderNumber }.map {
            SPMAreaQrOrder(it.modifiedOn, it.tableCount, it.createdOn, it.orderNumber, it.name, it.clientId, it.dirty, it.isDeleted)
        }.toMutableList()
    }

    fun onHandleFailureAreas() {
        _areasResponse.value = mutableListOf()
    }

    /**
     * Success callback for getCarts; it stores the carts and recomputes the same total that
     * getRequestOrders computes.
     */
    private fun onSuccessBills(model: List<SPMCart>) {
        _listRequestOrder.value = model.toMutableList()
        totalRequest.value = (_listAllRequestMessage.value?.size ?: 0) + (_listRequestOrder.value?.size ?: 0)
    }
}
