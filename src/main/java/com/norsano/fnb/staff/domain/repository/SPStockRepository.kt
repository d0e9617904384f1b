/*
 * Declares stock-unit access split between remote calls, which take a header map, and local ones,
 * which take a database name. Lookups come in both Either-wrapped and plain nullable forms. Remote
 * create and update return the saved SPMStockUnit, while remote deletes report only a Boolean.
 * Versioning goes through getStockVersion, getVersionStock and handleStockVersion, whose names
 * differ from the handleVersion used by sibling repositories.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateStock
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPStockRepository : CRUDRepository<SPMStockUnit, String> {
    /**
     * Three layers can be absent here: the result itself, the Either, and the stock unit inside
     * it.
     */
    suspend fun fetchById(header: Map<String, String>, id: String): Either<Failure, SPMStockUnit?>?
    suspend fun getStockById(dbName: String, clientId: String): Either<Failure, SPMStockUnit?>?
    suspend fun findStockById(dbName: String, clientId: String): SPMStockUnit?
    suspend fun findStockByIds(dbName: String, clientIds: List<String>): List<SPMStockUnit>
    suspend fun fetchAll(header: Map<String, String>, param: SPParamFilterStock): Either<Failure, List<SPMStockUnit>>
    suspend fun getAllStock(dbName: String): Either<Failure, List<SPMStockUnit>?>
    suspend fun remoteUpdate(header: Map<String, String>, id: String, stock: SPParamUpdateStock): Either<Failure, SPMStockUnit>
    suspend fun remoteCreate(header: Map<String, String>, stock: SPParamUpdateStock): Either<Failure, SPMStockUnit>
    /**
     * Returns a bare Boolean with no Failure, so the cause of an error is not exposed to callers.
     */
    suspend fun deleteStock(header: Map<String, String>, id: String): Boolean
    suspend fun deleteMultiStock(header: Map<String, String>, param: SPParamDeleteMultiStock): Boolean
    suspend fun update(dbName: String, model: SPMStockUnit)
    suspend fun updates(dbName: String, models: List<SPMStockUnit>)
    /**
     * Unlike updates, this returns an Either, so callers can see whether the batch save failed.
     */
    suspend fun stockSaves(dbName: String, models: List<SPMStockUnit>): Either<Failure, List<SPMStockUnit>?>
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun getStockVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>?
    suspend fun getVersionStock(header: Map<String, String>): Int
    suspend fun handleStockVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>
}
