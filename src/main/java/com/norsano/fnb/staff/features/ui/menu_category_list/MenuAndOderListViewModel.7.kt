package com.norsano.fnb.staff.features.ui.menu_category_list

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.core.platform.safeLaunch
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventInvoice
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope

class MenuAndOderListViewModel(
    internal val config: SPConfigRepository,
    private val sharedPreferences: SharedPreferences,
    val orderRepository: SPOrderRepository,
) : BaseViewModel() {

    fun printWithVnPay(
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        reference: String,
        moneyTip: Double,
        printOrder: Boolean,
        actContext: Context, orderId: String,
        handleSuccess: (isSuccess: Boolean) -> Unit,
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String,
        eInvoice: SPMEInvoice?,
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                // With no cart view model, nothing is printed and handleSuccess is never called.
                cartManageViewModelOrder.value?.let {
                    val mRawCart = it.mRawCart
                    val mCart = it.mCart
                    val price = it.mCart.totalPrice
                    // The amounts are built with BigDecimal(Double), which keeps the exact binary
                    // value, so 0.1 becomes 0.1000000000000000055…; the callback passed here
                    // always reports true.
                    it.printOrderWithVnPay(
                        mRawCart,
                        mCart,
                        price,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        orderId,
                        { handleSuccess(true) },
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId,
                        eInvoice
                    )
                }
            }
        } catch (e: Exception) {
            handleSuccess.invoke(false)
        }
    }

    fun createEInvoice(order: SPMOrder) {
        val objectId = order.clientId
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        // A missing saved token is sent as an empty X-Fnb-Token header rather than leaving the
        // header out.
        val header = hashMapOf(
            "X-Fnb-Token" to (token ?: ""),
            "X-Object-Id" to objectId
        )
        GlobalScope.safeLaunch(Dispatchers.IO) {
            val dbName = config.getDBName()
            val orderRepository = orderRepository

            val spParamEInvoices = orderRepository.getEInvoice(dbName, order)
            Log.d("TAG", "execute3232: $spParamEInvoices ")
            val invoice = spParamEInvoices.spParamEInvoices?.order_id
            // Without an order_id in the stored e-invoice, nothing is sent, nothing is deleted and
            // no event is posted.
            if (invoice == null || (invoice.length) <= 0) {
                return@safeLaunch
            }

            val res = orderRepository.insertEInvoice(header, spParamEInvoices)
            // The local e-invoice is deleted only after the insert succeeds. On failure it stays
            // stored, and the event is posted with true instead of false.
            if (res.isRight()) {
                orderRepository.deleteEInvoice(dbName, order.clientId)
                EventBus.getDefault().post(SPEventInvoice(spParamEInvoices, false))
            } else {
                EventBus.getDefault().post(SPEventInvoice(spParamEInvoices, true))
            }
        }
    }

    fun createOrder(
        eInvoice: SPMEInvoice? = null,
        priceReceive: Double,
        paymentMethods: List<SPMOrderPaymentMethod>,
        reference: String = "",
        moneyTip: Double,
        printOrder: Boolean = false,
        actContext: Context, handleSuccess: (isSuccess: Boolean, orderId: String) -> Unit,
        billNumber: String = "",
        isUseLoyalty: Boolean,
        pointLoyalty: Int,
        nameCardLoyalty: String,
        clientId: String, fromPayment: Boolean,
        exessMoney: Double,
        debitMoney: Double,
    ) {
        try {
            GlobalScope.safeLaunch(Dispatchers.IO) {
                // With no cart view model, no order is created and handleSuccess is never called.
                cartManageViewModelOrder.value?.let {
                    // A negative cart total is charged as zero, so -5000 becomes 0; the unclamped
                    // cart is still passed alongside it.
                    val price = if (it.mCart.totalPrice < 0.toBigDecimal()) {
                        BigDecimal.ZERO
                    } else {
                        it.mCart.totalPrice
                    }

                    val mRawCart = it.mRawCart
                    val mCart = it.mCart
                    it.createOrder(
                        eInvoice,
                        mRawCart,
                        mCart,
                        price,
                        BigDecimal(priceReceive),
                        paymentMethods,
                        reference,
                        BigDecimal(moneyTip),
                        printOrder,
                        actContext,
                        handleSuccess,
                        billNumber,
                        isUseLoyalty,
                        pointLoyalty,
                        nameCardLoyalty,
                        clientId,
                        fromPayment,
                        exessMoney,
                        BigDecimal(debitMoney)
                    )
                }
            }
        } catch (e: Exception) {
            handleSuccess.invoke(false, "")
        }

    }
}
