/*
 * Declares local table lookups in a named database, by area, by area ids within an integer store
 * id, or by an array of table ids, plus single and batch updates.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.area.SPMTable

interface SPTableRepository: CRUDRepository<SPMTable, String> {

    suspend fun getAllTableByArea(dbName: String, areaId: String): Either<Failure, List<SPMTable>?>
    suspend fun getAll(dbName: String): List<SPMTable>
    suspend fun update(dbName: String, table: SPMTable)
    suspend fun updates(dbName: String, tables: List<SPMTable>)

    suspend fun findAllByAreaIds(dbName: String, storeId: Int, areaIds: List<String>): List<SPMTable>
    suspend fun findAllByAreaId(dbName: String, storeId: Int, areaId: String): List<SPMTable>
    /**
     * Takes an Array instead of a List, unlike findAllByAreaIds.
     */
    suspend fun findByIds(dbName: String, tableIds: Array<String>): List<SPMTable>
}
