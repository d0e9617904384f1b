/*
 * Declares the CRUD repository for SPMOrderPayment. Each member is scoped by a dbName and queries
 * by client id, order ids, status, device id or payment method id. Some return full payments and
 * one returns the lighter SPMOrderPaymentBase.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.model.order.SPMOrderPayment
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentBase

interface SPOrderPaymentRepository: CRUDRepository<SPMOrderPayment, String> {
    suspend fun deleteDatabase(dbName: String)
    /**
     * The return type is non-null, so there is no nullable result to signal a missing payment.
     */
    suspend fun findById(dbName: String, clientId: String): SPMOrderPayment
    suspend fun clearDatabase(dbName: String)
    suspend fun findAllByOrderId(dbName: String, orderId: String): List<SPMOrderPayment>
    suspend fun findAllByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderPayment>
    /**
     * Returns a nullable Failure, while the batch updates returns nothing.
     */
    suspend fun update(dbName:String, model: SPMOrderPayment) : Failure?
    suspend fun updates(dbName:String, models: List<SPMOrderPayment>)
    suspend fun deleteByOrderId(dbName: String, delIds: List<String>)
    suspend fun findBaseByOrderIds(dbName: String, orderIds: List<String>): List<SPMOrderPaymentBase>
    /**
     * Takes the cash payment method id as an argument for filtering.
     */
    suspend fun getNonCashPaymentsByOrderIds(dbName: String, orderIds: List<String>, cashPaymentMethodId: String) : List<SPMOrderPayment>

    /**
     * Narrows by order ids, device id and a payment id together.
     */
    suspend fun getIdsInCashSeason(dbName: String,
                                   orderIds: List<String>,
                                   deviceId: String,
                                   idPayment: String) : List<SPMOrderPayment>

    suspend fun queryUnpaidOrder(dbName: String, status: String) : List<SPMOrderPayment>
}
