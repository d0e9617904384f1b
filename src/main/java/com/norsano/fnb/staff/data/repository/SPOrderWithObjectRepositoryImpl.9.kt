package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderComboRepository
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPOrderItemRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRefundRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTaxRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import java.util.UUID

// Saves orders together with their related records (tables, discounts, payments, items,
// refunds, service fees, taxes, shipments, cancellations and combos), each through its
// own repository.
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
    private val orderCancelRepository: SPOrderCancelRepository,
    private val orderShipmentRepository: SPOrderShipmentRepository,
) : SPOrderWithObjectRepository {
    override suspend fun saveObjects(dbName: String, models: List<SPMOrder>) {
        // All related lists are built (and shipments, cancellations and combos linked to
        // their order) before anything is saved.
        val listTable = models.filter {
            // Only dine-in orders that have a table produce a table row. Other orders write
            // nothing to the table repository.
            it.dineType == "dine_in" && it.table != null
        }.mapNotNull { it.table?.copy(clientId = it.clientId) }
        val listDiscount = models.flatMap { order -> order.discounts.map { it.copy(clientId = order.clientId) } }
        val listPayment = models.flatMap { order -> order.payments.map { it.copy(clientId = order.clientId) } }
        val listItem = models.flatMap { order -> order.items.map { it.copy(clientId = order.clientId) } }
        val listRefund = models.flatMap { order -> order.refunds.map { it.copy(clientId = order.clientId) } }
        // Service fees and taxes get new random ids on every save. The delete for the same orders
        // just before their save keeps re-saves from adding rows alongside the old ones.
        val listServiceFee = models.flatMap { order -> order.serviceFees.map { it.copy(clientId = order.clientId, id = UUID.randomUUID().toString()) } }
        val listTax = models.flatMap { order -> order.taxes.map { it.copy(clientId = order.clientId, id = UUID.randomUUID().toString()) } }
        // The shipment is changed in place, not copied, so the caller's order models end up with
        // orderId set as well. Cancellations and combos behave the same way.
        val listShipment = models.filter { it.shipment != null }.map {
            val shipment = it.shipment!!
            shipment.orderId = it.clientId
            shipment
        }
        val listCancel = models.filter { it.cancelled != null }
            .map {
                val cancel = it.cancelled!!
                cancel.orderId = it.clientId
                cancel
            }
        val listCombo = models.filter { it.combos != null }
            .flatMap { order -> order.combos!!.map { it.orderId = order.clientId; it } }
        // These client ids are the keys for every deleteByOrders call below.
        val listOrderId = models.map { it.clientId }
        // Each table row gets a fresh id at save time, so its id from the model is never stored.
        orderTableRepository.saves(dbName, listTable.map { it.copy(id = getRandomId()) })
        orderDiscountRepository.saves(dbName, listDiscount)
        orderPaymentRepository.saves(dbName, listPayment)
        orderRefundRepository.saves(dbName, listRefund)
        // Runs before the save so that only the fees in this batch remain for these orders.
        orderServiceFeeRepository.deleteByOrders(dbName, listOrderId)
        orderServiceFeeRepository.saves(dbName, listServiceFee)
        orderTaxRepository.deleteByOrders(dbName, listOrderId)
        orderTaxRepository.saves(dbName, listTax)
        orderShipmentRepository.deleteByOrders(dbName, listOrderId)
        orderShipmentRepository.saves(dbName, listShipment)
        orderItemRepository.saves(dbName, listItem)
        orderRepository.saves(dbName, models)
        orderComboRepository.deleteByOrders(dbName, listOrderId)
        orderComboRepository.saves(dbName, listCombo)
        // Cancellations are saved with no delete first, as are discounts, payments, refunds and
        // items.
        orderCancelRepository.saves(dbName, listCancel)
    }
}
