package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.worker.runSuspendVersion

class SPOrderWithObjectRepositoryImpl(
    val orderRepository: SPOrderRepository,
    private val orderTableRepository: SPOrderTableRepository,
    private val orderPaymentRepository: SPOrderPaymentRepository,
    private val orderDiscountRepository: SPOrderDiscountRepository,
    private val versionRepository: SPVersionRepository,
    private val orderMapper: SPOrderResponseMapper,
    private val orderPrintRepository: SPOrderPrintRepository,
    private val orderShipmentRepository: SPOrderShipmentRepository
) : SPOrderWithObjectRepository {

    override suspend fun queryUnpaidOrder(dbName: String): Either<Failure, List<SPMOrder>> {

        val orders = orderRepository.getOrderUnPaid(dbName, listOf())
        val orderIds = orders.map { it.clientId }

        // With no unpaid orders, the empty list is returned as is and the related tables are never
        // queried with an empty id list.
        if (orderIds.isEmpty()) return Either.Right(orders)

        val orderAttributes = arrayListOf<SPMOrder>()

        // Each related table is read once for all the orders and matched to them in memory below,
        // so there is no query per order.
        val payments = orderPaymentRepository.findAllByOrderIds(dbName, orderIds)
        val discounts = orderDiscountRepository.findAllByOrderIds(dbName, orderIds)
        val tables = orderTableRepository.findByOrderIds(dbName, orderIds)
        val shipments = orderShipmentRepository.findByOrderIds(dbName, orderIds)
        // Attach the related discounts, table, payments and shipment to each order
        for (order in orders) {
            val discountLs = discounts.filter { it.orderId == order.clientId }
            // Only the first matching table is kept, and it is null when the order has none.
            val table = tables.firstOrNull { it.orderId == order.clientId }
            val paymentLs = payments.filter { it.orderId == order.clientId }
            // Only the first matching shipment is kept, and it is null when the order has none.
            val shipment = shipments.firstOrNull { it.orderId == order.clientId }

            // The result keeps the order in which getOrderUnPaid returned the orders.
            orderAttributes += order.copy(discounts = discountLs, shipment = shipment, table = table, payments = paymentLs)
        }

        return Either.Right(orderAttributes)
    }

    suspend fun fetchData(header: Map<String, String>, dbName: String) {

        val version = versionRepository.findByVersionKey(dbName, "order")

        val versionServer = orderRepository.getVersionOrder(header).toInt()
        // A local version equal to or ahead of the server's means there is nothing to fetch.
        if (version.versionValue >= versionServer)
            return

        val diff = SPMVersionDiff(fromVersion = version.versionValue, toVersion = versionServer, versionKey = version.versionKey)
        val clientIds = handleVersion(header, dbName, diff)
        EventBus.getDefault().post(SPEventSyncMessage(10, clientIds))
    }

    override suspend fun markPaid(header: Map<String, String>, clientId: String, param: SPParamOrderMarkPaid): Either<Failure, Boolean?> {

        return runSuspendVersion {
            val order = orderRepository.markPaid(header, clientId, param)
            // A null result from markPaid means success, and any other value is passed back as the
            // failure.
            if (order == null)
                Either.Right(true)
            else Either.Left(order)
        }
    }

    override suspend fun markPrint(mHeader: HashMap<String, String>, clientId: String, params: SPParamDeleteOrderPrint): Failure? {
        return orderPrintRepository.markPrint(mHeader, clientId, params)
    }

    override suspend fun syncId(mHeader: Map<String, String>, databaseName: String, clientId: String): Either<Failure, Boolean> {
        val order = orderRepository.getOrderByIds(mHeader, clientId)

        if (order.isRight) {
            // The cast relies on a Right result holding an SPOrderResponse.
            val data = order.value as SPOrderResponse
            val orderModel = orderMapper.mapToDomain(data)
            // The local record is updated before success is reported.
            update(databaseName, orderModel)
        } else return Either.Left(order.failure)

        return Either.Right(true)
    }



}
