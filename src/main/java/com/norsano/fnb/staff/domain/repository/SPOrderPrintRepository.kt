/*
 * Declares the CRUD repository for SPOrderPrintEntity, adding remote and local print marking and a
 * fetch and list of stored values.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.data.entity.order.SPOrderPrintEntity
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint

interface SPOrderPrintRepository : CRUDRepository<SPOrderPrintEntity, String> {
    /**
     * This overload calls through a header map and returns a nullable Failure, and the one below
     * marks locally by dbName and returns nothing.
     */
    suspend fun markPrint(header: Map<String, String>, model: String, params: SPParamDeleteOrderPrint): Failure?
    suspend fun fetchDataLast(header: Map<String, String>, dbName: String)
    suspend fun markPrint(dbName: String, model: String)
    /**
     * Returns String values, not SPOrderPrintEntity objects.
     */
    suspend fun getAll(dbName: String): List<String>
}
