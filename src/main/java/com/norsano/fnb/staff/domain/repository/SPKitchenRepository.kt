/*
 * Declares the contract for kitchens (SPMKitchen). Local reads are scoped by dbName, some calls
 * also take a header map, and create, update and delete take both. Writes report through
 * Either<Failure, T>, while asynFetchAll, fetchDataLastest and initKitchen return Unit.
 * fetchVersionKitchen yields an Int that matches the version parameter of fetchKitchenVersion, and
 * handleVersion turns an SPMVersionDiff into a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPParamUpdateKitchen
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import java.util.HashMap

interface SPKitchenRepository : CRUDRepository<SPMKitchen, String> {
    suspend fun getAll(dbName: String): Either<Failure, List<SPMKitchen>>
    suspend fun find(dbName: String, id: String): SPMKitchen
    /**
     * Takes a HashMap rather than a Map, so a caller holding a read-only Map must copy it into a
     * HashMap first. initKitchen has the same requirement.
     */
    suspend fun updateItemsInKitchen(dbName: String, mHeader: HashMap<String, String>, param: SPParamOperatorItemUpdateKitchen): Either<Failure, Boolean>
    suspend fun asynFetchAll(header: Map<String, String>, dbName: String)
    suspend fun handleVersion(header: Map<String, String>, dbName: String, version: SPMVersionDiff): List<String>
    suspend fun fetchVersionKitchen(header: Map<String, String>): Int
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun fetchListKitchenFromIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMKitchen>>

    suspend fun fetchKitchenVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    suspend fun createKitchen(
        dbName: String,
        header: Map<String, String>,
        cat: SPParamUpdateKitchen
    ): Either<Failure, SPMKitchen>

    suspend fun updateKitchen(
        dbName: String,
        header: Map<String, String>,
        id: String,
        kitchen: SPMKitchen
    ): Either<Failure, Boolean>

    suspend fun deleteKitchen(dbName: String, header: Map<String, String>, id: String): Either<Failure, Boolean>

    suspend fun initKitchen(mHeader: HashMap<String, String>, mDBName: String)

}
