/*
 * Declares the storage contract for kitchen receipts (SPMKitchenReceipt), which are itemized as
 * SPMKitchenItem and grouped as SPMKitchenGroup. Its calls are scoped by a dbName string, a header
 * map, or both. Most calls that can fail return Either<Failure, T>, so errors come back as values.
 * Lookups such as findById and getKitchenReceipt return plain models, so failures there are not
 * visible in the type. The version calls fit together by type: the Int from fetchVersionCart
 * matches the version parameter of getVersionCart, and handleKitchenVersion turns an
 * SPMVersionDiff into a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.param.SPParamKitchenFilter
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPKitchenReceiptRepository : CRUDRepository<SPMKitchenReceipt, String> {
    /**
     * Returns Unit, so the caller gets neither a result nor an error back from this call. The same
     * filter type is taken by fetchAllFilter and fetchAllFilterLoadMore.
     */
    suspend fun getAllKitchenReceiptAsync(
        header: Map<String, String>,
        param: SPParamKitchenFilter,
        dbName : String
    )
    suspend fun updateKitchenReceiptById(
        header: Map<String, String>,
        model: SPMKitchenReceipt
    ): Either<Failure, SPMKitchenReceipt>

    suspend fun multiUpdateKitchenReceiptById(
        header: Map<String, String>,
        models: List<SPMKitchenReceipt>
    ): Either<Failure, Boolean>

    suspend fun fetchVersionCart(header: Map<String, String>): Int
    suspend fun findByCartId(dbName: String, cartId: String): Either<Failure, List<SPMKitchenItem>>
    suspend fun findReceiptByCartId(
        dbName: String,
        cartId: String
    ): Either<Failure, List<SPMKitchenReceipt>>

    /**
     * Returns a non-null receipt with no Either wrapper, so a missing id cannot be reported
     * through the return value. findByIdWithoutContent has the same shape.
     */
    suspend fun findById(dbName: String, id: String): SPMKitchenReceipt
    suspend fun getKitchenReceipt(dbName: String, kitchenId: String, limit: Int): List<SPMKitchenReceipt>
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPMKitchenReceipt>
    suspend fun getAllKitchenReceipt(dbName: String, limit: Int): List<SPMKitchenGroup>
    suspend fun fetchAllByIds(
        dbName: String,
        header: Map<String, String>,
        ids: List<String>,
        action: String = ""
    ): Either<Failure, List<SPMKitchenReceipt>>

    suspend fun findByIdWithoutContent(dbName: String, id: String): SPMKitchenReceipt
    suspend fun deleteKitchenReceiptLocal(dbName: String, kitchenReceiptId: String)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun getVersionCart(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    suspend fun getVersionKitchen(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    suspend fun handleKitchenVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String>
    suspend fun update(dbName: String, model: SPMKitchenReceipt): Either<Failure, Boolean>
    suspend fun updates(dbName: String, models: List<SPMKitchenReceipt>): Either<Failure, Boolean>
    suspend fun clearDatabase(dbName: String)
    /**
     * List overload of deleteKitchenReceiptLocal. Kotlin chooses between the two forms by whether
     * a String or a List<String> is passed.
     */
    suspend fun deleteKitchenReceiptLocal(dbName: String, kitchenReceiptId: List<String>)
    suspend fun fetchKitchenReceiptById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMKitchenReceipt>
    suspend fun fetchAllFilter(header: Map<String, String>, param : SPParamKitchenFilter
    ): Either<Failure, List<SPMKitchenReceipt>>
    /**
     * Unlike fetchAllFilter, success carries the nullable data-layer SPKitchenReceiptsResponse
     * rather than a list of models. A Right may therefore hold null and must be checked.
     */
    suspend fun fetchAllFilterLoadMore(header: Map<String, String>, param : SPParamKitchenFilter
    ): Either<Failure, SPKitchenReceiptsResponse?>
}
