package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrder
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

/**
 * Writes one order together with all its child objects to the local database named by dbName.
 */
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
    private val orderShipmentRepository: SPOrderShipmentRepository,
) : SPOrderWithObjectRepository {

    override suspend fun insertRemote(
        header: Map<String, String>,
        param: SPParamOrder
    ): Either<Failure, SPMOrder> {
        return orderRepository.remoteInsert(header, param)
    }

    // Update data to local
    override suspend fun update(dbName: String, model: SPMOrder) {
        //Save order table
        if (model.dineType == "dine_in" && model.table != null) {
            // The table is written only for dine_in orders; other dine types leave stored table
            // rows as they are.
            orderTableRepository.update(dbName, model.table!!)
        }

        //Save order payment
        model.payments.toMutableList()
            .filter { it.clientId.isEmpty() }
            .forEach { orderPayment ->
                orderPayment.clientId = getRandomId()
                orderPayment.clientTime = model.clientTime
                orderPaymentRepository.save(dbName = dbName, orderPayment = orderPayment)
            }
        // Payments that just got an id above now pass this filter too, so every payment, new or
        // old, is stamped with the order's clientTime and sent to updates.
        model.payments.filter { it.clientId.isNotEmpty() }.forEach { it.clientTime = model.clientTime }
        orderPaymentRepository.updates(dbName, model.payments.filter { it.clientId.isNotEmpty() }.toMutableList())

        //Save order discount
        orderDiscountRepository.updates(dbName = dbName, discounts = model.discounts)

        //Save order refund
        orderRefundRepository.updates(dbName = dbName, refunds = model.refunds)

        //Save order fee
        orderServiceFeeRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Fees are replaced as a whole: deleting by order first means fees dropped from the model
        // don't stay stored.
        orderServiceFeeRepository.saves(dbName = dbName, serviceFees = model.serviceFees)

        //Save order tax
        orderTaxRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Taxes follow the same delete-then-save replacement as fees.
        orderTaxRepository.saves(dbName = dbName, taxes = model.taxes)

        //Save order shipment
        val shipment = model.shipment
        // A null shipment leaves any stored shipment untouched; only a present one replaces it.
        if (null != shipment) {
            orderShipmentRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderShipmentRepository.save(dbName = dbName, shipment = shipment)
        }

        //Save order combo
        val combos = model.combos
        // A null combos list leaves stored combos untouched, while an empty list deletes them all.
        if (null != combos) {
            orderComboRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderComboRepository.saves(dbName, combos)
        }

        //Save order item
        orderItemRepository.updates(dbName = dbName, orderItems = model.items)

        // Save order
        orderRepository.update(dbName, model)
    }
}
