/*
 * Declares the repository for order payment methods as a CRUD repository over
 * SPMOrderPaymentMethod. Remote fetches take a header map and return Either<Failure, T> or an Int
 * version. Local reads take a dbName and mix three result styles: suspend functions returning
 * plain lists, suspend functions returning Either, and RxJava Single streams. The version members
 * pass an Int version to fetch SPMVersion lists and hand an SPMVersionDiff to handleVersion.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import io.reactivex.Single

interface SPOrderPaymentMethodRepository: CRUDRepository<SPMOrderPaymentMethod, String> {
    suspend fun fetchAll(header: Map<String, String>): Either<Failure, List<SPMOrderPaymentMethod>>
    suspend fun getPaymentMethodSetting(dbName: String, id: String): Either<Failure, List<SPMPaymentMethodSetting>>
    suspend fun getPaymentMethodSettings(dbName: String, id: List<String>): Either<Failure, List<SPMPaymentMethodSetting>>
    suspend fun findAll(dbName: String): List<SPMOrderPaymentMethod>
    /**
     * The two Single-returning members are not suspend, and this one takes no dbName at all.
     */
    fun getPaymentMethod(): Single<List<SPMOrderPaymentMethod>>
    fun getPaymentMethodType(dbName: String, typeCast: String): Single<List<SPMOrderPaymentMethod>>
    suspend fun getPaymentMethodById(dbName: String, id: String): Either<Failure, SPMOrderPaymentMethod>
    /**
     * Returns a bare String rather than a model or an Either.
     */
    suspend fun getPaymentMethodByType(dbName: String, typeCast: String): String
    suspend fun fetchVersionPaymentMethod(header: Map<String, String>): Int
    suspend fun fetchPaymentMethodVersions(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>
    /**
     * Returns a List<String> built from the SPMVersionDiff.
     */
    suspend fun handleVersion(header: Map<String, String>, dbName: String, version: SPMVersionDiff): List<String>
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    /**
     * Same parameter as findAll, but wraps the list in Either<Failure, …>.
     */
    suspend fun getAll(dbName: String): Either<Failure, List<SPMOrderPaymentMethod>>
}
