/*
 * Declares the contract for menus together with their mapped objects (SPMMenuWithObject), scoped
 * by dbName and, for some calls, a header map. Reads and writes that can fail return
 * Either<Failure, T>. The list save and update calls return List<String>, and the async fetches
 * return Unit. It extends Repository rather than CRUDRepository, so it binds no model or key type
 * arguments.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuMultiUpdateParam
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import java.util.HashMap

interface SPMenuObjectMappingRepository : Repository {
    suspend fun fetchMenuWithObjectAsync(header: Map<String, String>, dbName: String)
    suspend fun getAllMenuRemote(mHeader: HashMap<String, String>): Either<Failure, List<SPMMenuWithObject>>
    /**
     * Accepts SPMenuModelView, a type from the UI feature package, rather than a domain model.
     * This contract therefore depends on that UI type.
     */
    suspend fun updateChange(
        dbName: String,
        header: Map<String, String>,
        menus: List<SPMenuModelView>
    ): Either<Failure, Boolean>

    suspend fun mappingMenu(
        dbName: String,
        mHeader: HashMap<String, String>,
        params: SPMenuMultiUpdateParam
    ): Either<Failure, Boolean>

    suspend fun getByMenuId(dbName: String, menuId: String): SPMMenuWithObject
    suspend fun updateMenu(
        dbName: String,
        header: Map<String, String>,
        menu: SPMMenuWithObject
    ): Either<Failure, SPMMenuWithObject>

    suspend fun insertMenu(
        dbName: String,
        header: Map<String, String>,
        menu: SPMMenuWithObject
    ): Either<Failure, SPMMenuWithObject>

    suspend fun getAllMenu(
        dbName: String,
        limit: Int
    ): Either<Failure, List<SPMMenuWithObject>>

    suspend fun saveMenuWithObject(dbName: String, model: SPMMenuWithObject)
    /**
     * List overload of saveMenuWithObject. Unlike the single-model form, it returns a list of
     * strings, as updateMenuWithObject does.
     */
    suspend fun saveMenuWithObject(dbName: String, model: List<SPMMenuWithObject>): List<String>
    suspend fun updateMenuWithObject(dbName: String, model: List<SPMMenuWithObject>): List<String>
    suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String>

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)

    suspend fun getMenuWithObjectByIdAsync(
        headerMap: Map<String, String>,
        dbName: String,
        id: String
    )
}
