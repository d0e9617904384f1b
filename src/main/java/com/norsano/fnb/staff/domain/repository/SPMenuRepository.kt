/*
 * Declares the contract for menus: local reads and writes of SPMMenu scoped by dbName, and calls
 * taking a header map that return SPMMenuWithObject or version data. getMenuVersion returns an Int
 * whose type matches the version parameter of getVersionMenu. Local lookups come in two forms:
 * Either-wrapped (getAll, getMenuById, getMenuByIds) and plain (getAllMenu, findById,
 * findAllByIds). Only the Either-wrapped form reports failure in its type.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.SPPackMenusResponse
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuMultiUpdateParam
import com.norsano.fnb.staff.data.entity.menu.request.SPParamSortMenu
import com.norsano.fnb.staff.data.entity.menu.request.SPParamUpdateMenu
import com.norsano.fnb.staff.domain.model.menu.SPMMenu
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import java.util.HashMap

interface SPMenuRepository : CRUDRepository<SPMMenu, String> {
    suspend fun getAllMenu(dbName: String, limit: Int): List<SPMMenu>
    suspend fun getAll(dbName: String, limit: Int): Either<Failure, List<SPMMenu>>
    suspend fun getMenuById(dbName: String, id: String): Either<Failure, SPMMenu>
    suspend fun getMenuByIds(dbName: String, ids: List<String>): Either<Failure, List<SPMMenu>>
    suspend fun findById(db: String, id: String): SPMMenu
    suspend fun updates(dbName: String, models: List<SPMMenu>)
    suspend fun update(dbName: String, model: SPMMenu)
    suspend fun findAllByIds(dbName: String, id: List<String>): List<SPMMenu>
    suspend fun getVersionMenu(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>>
    suspend fun getMenuVersion(header: Map<String, String>): Int
    suspend fun fetchAll(header: Map<String, String>): Either<Failure, List<SPMMenuWithObject>>
    suspend fun fetchAllAsync(header: Map<String, String>): Either<Failure, SPPackMenusResponse>
    suspend fun updateMenu(
        header: Map<String, String>,
        model: SPParamUpdateMenu
    ): Either<Failure, SPMMenuWithObject>

    suspend fun fetchMenuById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMMenuWithObject>

    suspend fun createMenu(
        header: Map<String, String>,
        model: SPParamUpdateMenu
    ): Either<Failure, SPMMenuWithObject>

    /**
     * deleteMenu and sortMenu return a nullable Failure instead of an Either. They carry no
     * success value, so callers test the result against null.
     */
    suspend fun deleteMenu(header: Map<String, String>, id: String): Failure?
    suspend fun sortMenu(header: Map<String, String>, model: SPParamSortMenu): Failure?
    suspend fun deletes(dbName: String, ids: List<String>)
    /**
     * Takes a HashMap, so a read-only Map must be copied first. The mappingMenu in
     * SPMenuObjectMappingRepository has the same parameters plus a dbName.
     */
    suspend fun mappingMenu(
        header: HashMap<String, String>,
        params: SPMenuMultiUpdateParam
    ): Either<Failure, Boolean>
}
