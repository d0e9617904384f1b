/*
 * Declares the suspend contract for SPMAllVersion records on top of CRUDRepository with String
 * keys. Of the methods declared here, only getVersions wraps its outcome in Either.
 * fetchAllVersion takes the same header map but returns a plain list.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.version.SPMAllVersion

interface SPVersionRepository : CRUDRepository<SPMAllVersion, String> {
    suspend fun updateOrCreateVersionObject(dbName: String, versionKey: String, versionValue: Int)
    suspend fun findAll(dbName: String): List<SPMAllVersion>
    /**
     * The return type is a non-null SPMAllVersion, so an absent key cannot be signalled through
     * it.
     */
    suspend fun findByVersionKey(dbName: String,versionKey:String):SPMAllVersion
    suspend fun fetchAllVersion(header: Map<String, String>): List<SPMAllVersion>
    suspend fun fetchAllAsync(header: Map<String, String>, dbName: String)
    suspend fun getVersions(header: Map<String, String>): Either<Failure, List<SPMAllVersion>>
    suspend fun update(dbName: String, param: SPMAllVersion)
    suspend fun updates(dbName: String, models: List<SPMAllVersion>)
}
