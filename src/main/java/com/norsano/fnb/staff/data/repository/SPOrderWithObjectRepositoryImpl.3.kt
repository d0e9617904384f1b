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
    private val orderShipmentRepository: SPOrderShipmentRepository
) : SPOrderWithObjectRepository {

    // Updates a batch of orders together with their tables, discounts, payments,
    // items, refunds, service fees, taxes, shipments, combos and cancellations.
    override suspend fun updates(dbName: String, models: List<SPMOrder>) {
        // The ?. keeps the element type nullable even though nulls are filtered out, which is why
        // the !! below cannot fail.
        val tableAll = models.filter {
            it.dineType == "dine_in" && it.table != null
        }.map {
            it.table?.copy(orderId = it.clientId)
        }

        val discountAll = models.map { order ->
            order.discounts.map { it.copy(orderId = order.clientId) }
        }.flatten()

        val paymentAll = models.map { order ->
            order.payments.map { it.copy(orderId = order.clientId) }
        }.flatten()

        val itemAll = models.map { order ->
            order.items.map {
                it.copy(orderId = order.clientId)
            }
        }.flatten()

        val refundAll = models.map { order ->
            order.refunds.map { it.copy(orderId = order.clientId) }
        }.flatten()

        val serviceFeeAll = models.map { order ->
            order.serviceFees.map {
                // Fees are deleted per order and saved again below, so each call writes them with
                // fresh ids rather than reusing earlier ones.
                it.copy(orderId = order.clientId, id = UUID.randomUUID().toString())
            }
        }.flatten()

        val taxAll = models.map { order ->
            order.taxes.map {
                it.copy(orderId = order.clientId, id = UUID.randomUUID().toString())
            }
        }.flatten()

        val shipmentAll = models.filter {
            it.shipment != null
        }.map {
            // apply sets orderId on the shipment held by the input order itself, whereas the copy
            // calls above leave the input objects unchanged.
            it.shipment!!.apply {
                orderId = it.clientId
            }
        }

        // An order whose combos is null adds nothing here, but its stored combos are still deleted
        // below, so null ends up clearing them.
        val comboAll = models.filter { it.combos != null }
            .map { order -> order.combos!!.map { it.apply { apply { orderId = order.clientId } } } }
            .flatten()

        val cancelAll =
            models.filter { it.cancelled != null }
                .map { it.cancelled!!.apply { orderId = it.clientId } }

        val orderIds = models.map { it.clientId }

        // Each table row gets a new id on every call.
        this.orderTableRepository.updates(dbName, tableAll.map { it!!.copy(id = getRandomId()) })
        this.orderDiscountRepository.updates(dbName, discountAll)
        this.orderPaymentRepository.updates(dbName, paymentAll)

        this.orderRefundRepository.updates(dbName, refundAll)

        // Delete then save replaces an order's whole set, so fees missing from the input are
        // removed rather than kept.
        this.orderServiceFeeRepository.deleteByOrders(dbName, models.map { it.clientId })
        this.orderServiceFeeRepository.saves(dbName, serviceFeeAll)

        this.orderTaxRepository.deleteByOrders(dbName, models.map { it.clientId })
        this.orderTaxRepository.saves(dbName, taxAll)

        // An order with no shipment still has its stored shipment deleted, and nothing replaces
        // it.
        this.orderShipmentRepository.deleteByOrders(dbName, models.map { it.clientId })
        this.orderShipmentRepository.saves(dbName, shipmentAll)

        this.orderItemRepository.updates(dbName, itemAll)
        this.orderRepository.updates(dbName, models)

        this.orderComboRepository.deleteByOrders(dbName, orderIds)
        this.orderComboRepository.saves(dbName, comboAll)

        this.orderCancelRepository.updates(dbName, cancelAll)
    }
}
