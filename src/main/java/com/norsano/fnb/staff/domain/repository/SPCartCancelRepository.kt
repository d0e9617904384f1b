/*
 * Cart-cancel contract built on CRUDRepository. It mixes local reads and updates with one remote
 * update that returns a nullable Failure. retryDataAsync, findIdsAsync and findByCartIds serve
 * re-sending and id lookups.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.cart.SPMCartCancel
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartCancel

interface SPCartCancelRepository : CRUDRepository<SPMCartCancel, String> {
    suspend fun updateCartCancel(dbName: String, param: SPMCartCancel): Either<Failure, Boolean>
    /**
     * Not suspending, so calling it blocks the calling thread rather than suspending a coroutine.
     */
    fun findAllCartCancel(dbName: String): List<SPMCartCancel>
    suspend fun getAllCartByIds(dbName: String, ids: List<String>): List<SPMCartCancel>
    /**
     * Declared non-null, so it gives no null result for a missing id.
     */
    suspend fun findByIdCartCancel(dbName: String, id: String): SPMCartCancel
    /**
     * Reports its outcome as a nullable Failure, which callers check against null.
     */
    suspend fun remoteUpdateCartCancel(header: Map<String, String>, id: String, param: SPParamCartCancel) : Failure?
    suspend fun retryDataAsync(dbName: String)
    suspend fun findIdsAsync(dbName: String): List<String>
    suspend fun findByCartIds(dbName: String, ids: List<String>): List<String>
}
