package com.norsano.fnb.staff.data.repository

import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMapper
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderCancelRepository
import com.norsano.fnb.staff.domain.repository.SPOrderComboRepository
import com.norsano.fnb.staff.domain.repository.SPOrderDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPOrderItemRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRefundRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderServiceFeeRepository
import com.norsano.fnb.staff.domain.repository.SPOrderShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTableRepository
import com.norsano.fnb.staff.domain.repository.SPOrderTaxRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import javax.inject.Inject

class SPOrderWithObjectRepositoryImpl @Inject constructor(
    val orderRepository: SPOrderRepository,
    val orderTableRepository: SPOrderTableRepository,
    val orderPaymentRepository: SPOrderPaymentRepository,
    val orderDiscountRepository: SPOrderDiscountRepository,
    val orderItemRepository: SPOrderItemRepository,
    val orderRefundRepository: SPOrderRefundRepository,
    val orderServiceFeeRepository: SPOrderServiceFeeRepository,
    val orderTaxRepository: SPOrderTaxRepository,
    val versionRepository: SPVersionRepository,
    val syncRepository: SPSyncRepository,
    val orderMapper: SPOrderResponseMapper,
    val storeRepository: SPStoreRepository,
    val sharedPreferences: SharedPreferences,
    val orderParamMapper: SPParamOrderMapper,
    val orderPrintRepository: SPOrderPrintRepository,
    val referenceManager: SPReferenceManager,
    val orderComboRepository: SPOrderComboRepository,
    val orderCancelRepository: SPOrderCancelRepository,
    val orderShipmentRepository: SPOrderShipmentRepository,
    val config: SPConfigRepository
) : SPOrderWithObjectRepository {

    // Saves an order together with its table, payments, discounts, refunds, items,
    // fees, taxes, combos and shipment, then the order itself.
    override suspend fun saveObject(dbName: String, model: SPMOrder) {
        // The table is written only for dine-in orders that carry one; other dine types leave the
        // table store untouched.
        if (model.dineType == "dine_in" && model.table != null) {
            orderTableRepository.save(dbName, model.table!!)
        }
        
        // Unlike fees, taxes, combos and shipment, these four lists are saved without first
        // deleting by order.
        orderPaymentRepository.saves(dbName, model.payments)
        orderDiscountRepository.saves(dbName, model.discounts)
        orderRefundRepository.saves(dbName, model.refunds)
        orderItemRepository.saves(dbName, model.items)

        // Service Fee
        orderServiceFeeRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Deleting by clientId first makes the stored fees match model.serviceFees exactly; an
        // empty list leaves the order with none.
        orderServiceFeeRepository.saves(dbName, model.serviceFees)

        // Tax
        orderTaxRepository.deleteByOrders(dbName, listOf(model.clientId))
        // Taxes follow the same replace pattern as fees.
        orderTaxRepository.saves(dbName, model.taxes)

        // A null combo list keeps the stored combos as they are, while an empty list clears them,
        // since the delete still runs.
        model.combos?.let {
            orderComboRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderComboRepository.saves(dbName, it)
        }

        // Shipment
        model.shipment?.let {
            // This runs only when a shipment is present, so a null shipment keeps the one already
            // stored for this clientId.
            orderShipmentRepository.deleteByOrders(dbName, listOf(model.clientId))
            orderShipmentRepository.save(dbName, it)
        }
        Log.d("TAG", "saveObject12: ${model.items}")
        // The order row is written last, after all its child records.
        orderRepository.save(dbName, model)
    }
}
