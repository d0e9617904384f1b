/*
 * Declares the repository for order cancellations as a CRUD repository over SPMOrderCancel keyed
 * by String. Local calls take a dbName, while the remote update takes a header map and an
 * SPParamOrderCancel. Lookups return nullable models, model lists or bare id strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.order.SPMOrderCancel
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderCancel

interface SPOrderCancelRepository : CRUDRepository<SPMOrderCancel, String> {
    suspend fun retryDataAsync(dbName: String)
    /**
     * Returns only a nullable Failure, unlike updateOrderCancel's Either, so callers must
     * null-check the result.
     */
    suspend fun remoteUpdateOrderCancel(header: Map<String, String>, id: String, param: SPParamOrderCancel): Failure?
    suspend fun updateOrderCancel(dbName: String, param: SPMOrderCancel): Either<Failure, Boolean>
    suspend fun findByIdOrderCancel(dbName: String, id: String): SPMOrderCancel?
    suspend fun updates(dbName: String, cancels: List<SPMOrderCancel>)
    /**
     * Returns String ids rather than SPMOrderCancel models for the given order ids.
     */
    suspend fun findByOrderIds(dbName: String, ids: List<String>): List<String>
    suspend fun findIdsAsync(dbName: String): List<String>
    /**
     * Same parameters and nullable result as findByIdOrderCancel.
     */
    suspend fun findById(dbName: String, id: String): SPMOrderCancel?
    suspend fun getAllOrderByIds(dbName: String, ids: List<String>): List<SPMOrderCancel>
}
