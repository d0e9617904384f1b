/*
 * Declares customer-with-address operations that mix sync, version handling and remote calls,
 * without extending CRUDRepository. fetchVersionCustomer yields an Int, fetchCustomerByVersion
 * turns an Int into SPMVersion entries, and handlerVersion processes an SPMVersionDiff into
 * strings. Calling styles differ. Most methods suspend, and searchCustomer returns an RxJava
 * Observable. getCustomersByIds, getCustomerDebit and updateCustomerOrderDebt are plain functions
 * that return Either directly.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.data.entity.customers.SPCustomersResponse
import com.norsano.fnb.staff.data.entity.customers.SPUpdateDebtResponse
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerDelete
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerOrderDebt
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import io.reactivex.Observable

interface SPCustomerWithAddressRepository: Repository {

    suspend fun fetchAsync(header: Map<String, String>, param: SPParamCustomerFilter, dbName: String)

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun handlerVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String>

    suspend fun fetchVersionCustomer(header: Map<String, String>): Int

    suspend fun fetchCustomerByVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>

    /**
     * Returns a plain list and takes a header but no dbName. remtoteCustomerFilter takes the same
     * arguments and returns Either, so pick by whether a Failure must reach the caller.
     */
    suspend fun fetchCustomerFilter(header: Map<String, String>, param: SPParamCustomerFilter): List<SPMCustomerWithAddress>

    /**
     * Remote
     */

    fun searchCustomer(header: Map<String, String>, param: SPParamCustomerFilter): Observable<List<SPMCustomerWithAddress>>

    /**
     * Not suspend, so the Either is produced before the function returns on the caller's thread; a
     * coroutine caller cannot suspend while it works.
     */
    fun getCustomersByIds(header: Map<String, String>, ids: List<String>): Either<Failure, SPCustomersResponse>

    fun getCustomerDebit(
        header: Map<String, String>,
        param: SPParamCustomerFilter
    ): Either<Failure, SPCustomerDebitResponse>

    /**
     * Takes the customer id separately from the SPParamCustomerOrderDebt body and returns the
     * data-layer SPUpdateDebtResponse rather than a domain model.
     */
    fun updateCustomerOrderDebt(
        header: Map<String, String>,
        id: String,
        param: SPParamCustomerOrderDebt
    ): Either<Failure, SPUpdateDebtResponse>

    suspend fun remtoteCustomerFilter(header: Map<String, String>, param: SPParamCustomerFilter): Either<Failure, List<SPMCustomerWithAddress>>

    suspend fun remoteDeleteCustomer(header: Map<String, String>, id: String): Either<Failure, Boolean>

    /**
     * Deletes using an SPParamCustomerDelete body rather than an id list, returning
     * Either<Failure, Boolean> like the single-id remoteDeleteCustomer.
     */
    suspend fun remoteMultitpleDeleteCustomer(
        header: Map<String, String>,
        body: SPParamCustomerDelete
    ): Either<Failure, Boolean>

    /**
     * Has no separate id parameter, unlike remoteDeleteCustomer, so whatever identifies the
     * customer to update must travel inside the SPParamCustomer it shares with
     * remoteInsertCustomer.
     */
    suspend fun remoteUpdateCustomer(
        header: Map<String, String>,
        model: SPParamCustomer
    ): Either<Failure, SPMCustomerWithAddress>

    suspend fun remoteInsertCustomer(
        header: Map<String, String>,
        model: SPParamCustomer
    ): Either<Failure, SPMCustomerWithAddress>

    suspend fun remoteCustomerById(header: Map<String, String>, id: String): Either<Failure, SPMCustomerWithAddress>

    suspend fun remoteCustomerByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMCustomerWithAddress>>
}
