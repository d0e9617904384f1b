/*
 * Declares category storage and sync over a local store named by dbName and remote calls that take
 * a header map, extending CRUDRepository keyed by String. The version calls pair up.
 * fetchVersionCategory yields an Int, fetchCategoryVersion turns an Int into SPMVersion entries,
 * and handleVersion consumes an SPMVersionDiff and returns a list of strings.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateCategory
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff

interface SPCategoryRepository : CRUDRepository<SPMCategory, String> {
    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    /**
     * Returns the list directly, while getAll wraps the same element type in Either; choose by
     * whether the caller must branch on Failure.
     */
    suspend fun findAll(dbName: String): List<SPMCategory>

    suspend fun getAll(dbName: String): Either<Failure, List<SPMCategory>>

    suspend fun asynFetchAll(
        header: Map<String, String>,
        param: SPParamFilterCategory,
        dbName: String
    )

    suspend fun fetchVersionCategory(header: Map<String, String>): Int

    suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        version: SPMVersionDiff
    ): List<String>

    //remote
    suspend fun createCategory(
        header: Map<String, String>,
        cat: SPParamUpdateCategory
    ): Either<Failure, SPMCategory>

    suspend fun fetchCategoryVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>>

    suspend fun updateCategory(
        header: Map<String, String>,
        id: String,
        cat: SPParamUpdateCategory
    ): Either<Failure, SPMCategory>

    /**
     * Returns a bare Boolean rather than Either, so no failure reason reaches the caller;
     * deleteMultiCategory does the same.
     */
    suspend fun deleteCategory(
        header: Map<String, String>,
        id: String
    ): Boolean

    suspend fun deleteMultiCategory(
        header: Map<String, String>,
        param: SPParamDeleteMultiCategory
    ): Boolean

    suspend fun fetchListCategoryFromIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMCategory>>
}
