/*
 * Declares the suspend contract for item defaults. CRUDRepository is bound to the entity type
 * SPItemDefaultEntity, while getItemDefaultById, getAll and saveAll work with the SPMItemDefault
 * model. Callers of the inherited methods therefore handle a different type from callers of these
 * methods. Of the methods declared here, only getVersionItemDefaults wraps its result in Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntity
import com.norsano.fnb.staff.domain.model.item_default.SPMItemDefault
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SpItemDefaultRepository : CRUDRepository<SPItemDefaultEntity, String> {
    suspend fun getItemDefaultById(dbName: String, id: String): SPMItemDefault
    suspend fun getAll(dbName: String):List<SPMItemDefault>
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun saveAll(dbName: String, models: List<SPMItemDefault>)
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    suspend fun getVersionItemDefault(header: Map<String, String>): Int

    suspend fun getVersionItemDefaults(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Unlike handleVersion in SPTaxFeeRepository, this returns nothing to the caller.
     */
    suspend fun handleItemDefaultVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    )
}
