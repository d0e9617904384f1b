/*
 * Declares storage and sync for QR order messages. Locally, messages are read with a limit and
 * saved in bulk; remotely, their status is updated or a message is cancelled using a header map.
 * Version sync uses three calls: getVersionQrOrder returns a plain Int, getVersionQrOrders returns
 * the SPMVersion list for a given version, and handleQrOrderVersion takes an SPMVersionDiff
 * together with a named database.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderEntity
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderResponse
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersMessageRequest
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPQrOrderRepository : CRUDRepository<SPQrOrderEntity, String> {

    /**
     * Reads at most the given limit of messages from the named database and returns them through
     * Either.
     */
    suspend fun getAllRequestQrOder(dbName: String, limit: Int): Either<Failure, List<SPMQrOrder>>

    suspend fun saveAll(dbName: String, qrOrders: List<SPMQrOrder>)

    suspend fun updateStatusListQrOrderMessage(
        header: Map<String, String>,
        listQrOrder: SPQrOrdersMessageRequest
    ): Either<Failure, Boolean>

    /**
     * Cancels one message by id and returns an SPQrOrderResponse inside Either.
     */
    suspend fun cancelQrOrderMessage(
        header: Map<String, String>,
        id: String,
        qrOrder: SPQrOrderMessageRequest
    ): Either<Failure, SPQrOrderResponse>

    //sync version đơn hàng qr
    suspend fun getVersionQrOrder(header: Map<String, String>): Int

    suspend fun getVersionQrOrders(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>

    suspend fun handleQrOrderVersion(header: Map<String, String>, dbName:String, versionDiff: SPMVersionDiff)

    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    /**
     * Returns a non-null SPMQrOrder by its type, with no Either wrapper.
     */
    suspend fun getQrOrderMessageById(dbName: String, id: String): SPMQrOrder
}
