package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderComboRepository
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPOrderItemRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRefundRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTaxRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import java.math.BigDecimal

class SPOrderWithObjectRepositoryImpl(
    private val orderRepository: SPOrderRepository,
    private val orderTableRepository: SPOrderTableRepository,
    private val orderPaymentRepository: SPOrderPaymentRepository,
    private val orderDiscountRepository: SPOrderDiscountRepository,
    private val orderItemRepository: SPOrderItemRepository,
    private val orderRefundRepository: SPOrderRefundRepository,
    private val orderServiceFeeRepository: SPOrderServiceFeeRepository,
    private val orderTaxRepository: SPOrderTaxRepository,
    private val orderComboRepository: SPOrderComboRepository,
    private val orderCancelRepository: SPOrderCancelRepository
) : SPOrderWithObjectRepository {

    // Gathers an order together with its discounts, table, payments, items, refunds, fees,
    // taxes, combos and cancellation, then fills in free-discount names.
    override suspend fun findById(dbName: String, clientId: String): SPMOrder {
        val order = orderRepository.findById(dbName, clientId)
        val discount = orderDiscountRepository.findAllByOrderId(dbName, clientId)
        val orderTable = orderTableRepository.findByOrderId(dbName, clientId)
        val payments = orderPaymentRepository.findAllByOrderId(dbName, clientId)
        val orderItems = orderItemRepository.findAllByOrderId(dbName, clientId)
        // These repositories look up by a list of order ids, so the single id is wrapped in a
        // one-element list.
        val orderRefunds = orderRefundRepository.findByOrderIds(dbName, listOf(clientId))
        val orderServiceFeeRepositor =
            orderServiceFeeRepository.findByOrderIds(dbName, listOf(clientId))
        val taxRepositor =
            orderTaxRepository.findByOrderIds(dbName, listOf(clientId))
        val combos =
            orderComboRepository.findByOrderIds(dbName, listOf(clientId))
        val orderCancel =
            orderCancelRepository.findByIdOrderCancel(dbName, clientId)
        val client_id = order.clientId
        val discountsOfOrder = discount.filter { it.orderId == client_id }
        val paymentsOfOrder = payments.filter { it.orderId == client_id }
        val itemsOfOrder = orderItems.filter { it.orderId == client_id }
        val refundsOfOrder = orderRefunds.filter { it.orderId == client_id }
        val serviceFeesOfOrder = orderServiceFeeRepositor.filter { it.orderId == client_id }
        Log.d("TAG", "findById12: $order")

        // A null deposit counts as zero, so only payments with a deposit above zero lose their
        // receipt number. Zero, negative and null deposits keep it. The payment objects are
        // changed in place, and the same list is attached by the copy below.
        payments.forEach { item ->
            if ((item.depositMoney ?: BigDecimal.ZERO) > BigDecimal.ZERO)
                item.receiptNumber = ""
        }
        // The free-discount name comes from the discount whose clientId equals the item's
        // discountId. With no match, or no discounts at all, the name becomes an empty string
        // rather than null.
        orderItems.forEach { item ->
            item.freeDiscount?.let {
                it.name =
                    discount.firstOrNull { dc -> it.discountId == dc.clientId }?.discountName
                        ?: ""
            }
        }

        // The copy keeps the order's own fields and replaces its nested collections with the lists
        // loaded above.
        return order.copy(orderTable = orderTable,
            orderServiceFees = orderServiceFeeRepositor,
            taxs = taxRepositor,
            orderPayment = payments,
            orderRefunds = orderRefunds,
            orderCancel = orderCancel,
            orderCombos = combos,
            orderDiscount = discount,
            orderItems = orderItems)
    }
}
