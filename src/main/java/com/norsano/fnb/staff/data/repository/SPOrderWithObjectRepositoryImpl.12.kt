package com.norsano.fnb.staff.data.repository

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
 * Groups the per-entity order repositories so that callers can clear or delete every order-related
 * store under one database name with a single call.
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
    private val orderShipmentRepository: SPOrderShipmentRepository
) : SPOrderWithObjectRepository {

    /**
     * Calls run one after another, each after the previous suspend call returns; if one throws,
     * the stores after it are left as they were.
     */
    override suspend fun clearDatabase(dbName: String) {
        orderRepository.clearDatabase(dbName)
        orderPaymentRepository.clearDatabase(dbName)
        orderDiscountRepository.clearDatabase(dbName)
        orderTableRepository.clearDatabase(dbName)
        orderDiscountRepository.clearDatabase(dbName)
        orderRefundRepository.clearDatabase(dbName)
        orderServiceFeeRepository.clearDatabase(dbName)
        orderTaxRepository.clearDatabase(dbName)
        orderItemRepository.clearDatabase(dbName)
        orderComboRepository.clearDatabase(dbName)
        orderShipmentRepository.clearDatabase(dbName)
    }

    /**
     * Same sequential rule as clearing: a failure partway through leaves the later stores in
     * place.
     */
    override suspend fun deleteDatabase(dbName: String) {
        orderRepository.deleteDatabase(dbName)
        orderPaymentRepository.deleteDatabase(dbName)
        orderDiscountRepository.deleteDatabase(dbName)
        orderTableRepository.deleteDatabase(dbName)
        orderRefundRepository.deleteDatabase(dbName)
        orderServiceFeeRepository.deleteDatabase(dbName)
        orderTaxRepository.deleteDatabase(dbName)
        orderItemRepository.deleteDatabase(dbName)
        orderShipmentRepository.deleteDatabase(dbName)
        orderComboRepository.deleteDatabase(dbName)
    }

    /**
     * Only the main order store is queried; the related stores are not consulted.
     */
    override suspend fun getIdsInCash(dbName: String, id: String): List<String> {
        return orderRepository.getIdsInCash(dbName, id)
    }
}
