package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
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
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification

// Repository implementation for order data with related objects.
// Syncs the latest order version and deletes order records across the related repositories.
class SPOrderWithObjectRepositoryImpl(
    private val orderRepository: SPOrderRepository,
    private val orderTableRepository: SPOrderTableRepository,
    private val orderPaymentRepository: SPOrderPaymentRepository,
    private val orderDiscountRepository: SPOrderDiscountRepository,
    private val orderItemRepository: SPOrderItemRepository,
    private val orderRefundRepository: SPOrderRefundRepository,
    private val orderServiceFeeRepository: SPOrderServiceFeeRepository,
    private val orderTaxRepository: SPOrderTaxRepository,
    private val versionRepository: SPVersionRepository,
    private val syncRepository: SPSyncRepository,
    private val orderComboRepository: SPOrderComboRepository,
    private val orderShipmentRepository: SPOrderShipmentRepository
) : SPOrderWithObjectRepository {

    /**
     * Unlike deletes, this touches only the order repository, keyed by clientId; related rows are
     * not removed here.
     */
    override suspend fun delete(dbName: String, clientId: String) {
        orderRepository.delete(dbName, clientId)
    }

    /**
     * Clears every order-related table for the given order ids: payments, orders, discounts,
     * tables, refunds, service fees, taxes, items, shipments, combos, and sync records keyed by
     * those same ids as object ids.
     */
    override suspend fun deletes(dbName: String, delIds: List<String>) {
        orderPaymentRepository.deleteByOrderId(dbName, delIds)
        orderRepository.deleteByIds(dbName, delIds)
        orderDiscountRepository.deleteByOrderId(dbName, delIds)
        orderTableRepository.deleteByOrderId(dbName, delIds)
        orderRefundRepository.deleteByOrderId(dbName, delIds)
        orderServiceFeeRepository.deleteByOrders(dbName, delIds)
        orderTaxRepository.deleteByOrders(dbName, delIds)
        orderItemRepository.deleteByOrderId(dbName, delIds)
        orderShipmentRepository.deleteByOrders(dbName, delIds)
        syncRepository.deleteByObjectIds(dbName, delIds)
        orderComboRepository.deleteByOrders(dbName, delIds)
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // The local sync version for orders is stored under the "order" key in this database.
        val version = versionRepository.findByVersionKey(dbName, "order")
        Log.d("SAPO", "VersionOrder" + "|====>" + version.versionValue)
        // No local version yet: load everything from the first page
        if (version.versionValue <= 0) {
            fetchAllAsync(header, dbName, 1)
            return
        }
        // The server version is requested only once a local version exists.
        val versionMobile = orderRepository.getVersionOrder(header)
        if (version.versionValue < versionMobile) {
            // Local behind server, e.g. local 5 and server 9, gives SPMVersionDiff(5, 9, "order")
            // for an incremental fetch.
            val diff = SPMVersionDiff(version.versionValue, versionMobile, version.versionKey)
            handleVersion(header, dbName, diff)
            return
        }
        // Reached only when the local version is already at or past the server's, so nothing is
        // fetched.
        EventBus.getDefault().post(SPEventGotoNotification())
    }

}
