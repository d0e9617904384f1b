/*
 * Declares a second order store that works on whole SPMOrder objects in a named database and also
 * reaches the remote side through header maps. Queries go through queryOrder, which wraps the list
 * in Either, or handleQuery, which returns the plain list. queryRemote returns the raw
 * SPOrdersResponse instead. Version handling takes an SPMVersionDiff and returns a list of id
 * strings. fetchDataLastest and fetchAllAsync take both a header and a dbName.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamDeleteOrderPrint
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderMarkPaid
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

import java.util.HashMap

/**
 * Extends Repository rather than CRUDRepository, so the generic CRUD calls do not come with it.
 */
interface SPOrderWithObjectRepository : Repository {

    suspend fun clearDatabase(dbName: String)
    suspend fun deleteDatabase(dbName: String)

    /**
     * Cập nhật order
     */
    suspend fun update(dbName: String, model: SPMOrder)

    /**
     * saveOrderObject and updateOrderObject return Either, while saveObject and saveObjects below
     * return nothing.
     */
    suspend fun saveOrderObject(dbName: String, model: SPMOrder): Either<Failure, Boolean>
    suspend fun updateOrderObject(dbName: String, model: SPMOrder): Either<Failure, Boolean>

    suspend fun saveObject(dbName: String, model: SPMOrder)
    suspend fun saveObjects(dbName: String, models: List<SPMOrder>)

    suspend fun updates(dbName: String, models: List<SPMOrder>)

    suspend fun queryOrder(dbName: String, params: QueryOrder): Either<Failure, List<SPMOrderBase>>

    suspend fun handleQuery(dbName: String, params: QueryOrder): List<SPMOrderBase>

    // Fetch data from remote.
    suspend fun queryRemote(dbName: Map<String, String>, params: QueryOrder): Either<Failure, SPOrdersResponse>

    // Find order by id.
    suspend fun findById(dbName: String, clientId: String): SPMOrder

    // Get orderById.
    suspend fun getById(dbName: String, clientId: String): Either<Failure, SPMOrder>

    suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String>

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun delete(dbName: String, clientId: String)

    suspend fun deletes(dbName: String, delIds: List<String>)

    /**
     * Takes a page number and returns the orders as a plain list rather than Either.
     */
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String, page: Int): List<SPMOrder>

    suspend fun getIdsInCash(dbName: String, id: String): List<String>

    suspend fun insertRemote(
        header: Map<String, String>,
        param: SPParamOrder
    ): Either<Failure, SPMOrder>

    /**
     * markPaid here returns Either, while markPrint below reports errors as a nullable Failure and
     * takes a HashMap header.
     */
    suspend fun markPaid(
        header: Map<String, String>,
        clientId: String,
        param: SPParamOrderMarkPaid
    ): Either<Failure, Boolean>

    suspend fun markPrint(
        mHeader: HashMap<String, String>,
        clientId: String,
        params: SPParamDeleteOrderPrint
    ): Failure?


    suspend fun queryUnpaidOrder(dbName: String): Either<Failure, List<SPMOrder>>

    /**
     * Its database parameter is named databaseName rather than dbName; the result is a Boolean
     * inside Either.
     */
    suspend fun syncId(
        mHeader: Map<String, String>,
        databaseName: String,
        clientId: String
    ): Either<Failure, Boolean>
}
