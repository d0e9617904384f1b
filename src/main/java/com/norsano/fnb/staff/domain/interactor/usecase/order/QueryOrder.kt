/*
 * Carries the criteria and paging state for an order list query. filter turns a page of server
 * responses into SPMOrderBase summaries. It drops any order whose clientId was already seen since
 * the last reload and any whose financial status is "unpaid", and it attaches the full mapped
 * order to each summary. reload resets the page to 1 and clears the seen set, so it belongs before
 * a fresh query.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

class QueryOrder(
    var status: String = "",
    var page: Int = 1,
    var conditionTime: ConditionTime = ConditionTime(),
    var paymentMethod: SPMOrderPaymentMethod = SPMOrderPaymentMethod(),
    var cashier: SPMStaff? = null,
    var customer: SPMCustomer? = null,
    var dineType: String = "",
    var queryOrder: String? = null,
    var shippingMethod: SPMShippingMethod? = null
) {
    companion object {
        /**
         * These codes select the branch in ConditionTime.updateType; TYPE_ALL matches none of them
         * there.
         */
        val TYPE_ALL: Int = 0
        val TYPE_TODAY: Int = 1
        val TYPE_YESTERDAY: Int = 2
        val TYPE_WEEK: Int = 3
        val TYPE_MONTH: Int = 4
        val TYPE_CUSTOM: Int = 5
    }

    var mMaxServer: Int = 0
    var mSearchLocal: Boolean = false
    var mIsFirst: Boolean = true
    /**
     * Holds the clientIds that filter has already passed over since the last reload.
     */
    var mCacheOrders: MutableSet<String> = mutableSetOf()

    fun reload() {
        page = 1
        mSearchLocal = false
        mMaxServer = 0
        mIsFirst = true
        mCacheOrders.clear()
    }

    fun filter(orderMapper: SPOrderResponseMapper, orders: List<SPOrderResponse>): List<SPMOrderBase> {
        return orders.filter {
            // Ids are recorded before the unpaid check, so an unpaid order stays skipped on later
            // pages, and a repeated id within one list keeps only its first copy.
            val isExisted = mCacheOrders.contains(it.clientId)
            if (!isExisted) {
                mCacheOrders.add(it.clientId)
            }
            // The "unpaid" comparison is an exact, case-sensitive match.
            return@filter !isExisted && it.financialStatus != "unpaid"
        }.map {
            // The payment name comes from the first payment, or is empty if there are none. The
            // reference is the first receipt number that is non-empty and has no "-": for example,
            // ["A-1", "R100"] gives "R100", and otherwise the reference is empty.
            return@map orderMapper.mapToDomain(it).let { order ->
                val orderBase = SPMOrderBase(
                    clientId = order.clientId,
                    clientTime = order.clientTime,
                    dineType = order.dineType,
                    paymentName = order.payments.firstOrNull()?.paymentMethodName ?: "",
                    totalPrice = order.totalPrice,
                    status = order.status,
                    financialStatus = order.financialStatus,
                    reference = order.payments.find { m -> m.receiptNumber.isNotEmpty() && !m.receiptNumber.contains("-") }?.receiptNumber ?: "",
                    cashier = order.cashierName,
                    debtStatus = order.debtStatus ?: ""
                )
                // Keeps the full domain order with the summary so callers can reach fields the
                // summary lacks.
                orderBase.mRawOrder = order
                return@map orderBase
            }
        }
    }
}
