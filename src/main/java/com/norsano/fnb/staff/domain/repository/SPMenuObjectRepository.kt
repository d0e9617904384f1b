/*
 * Declares the contract for menu-object links (SPMMenuObject), scoped by dbName. Its lookups and
 * deletes are keyed by one menu id or a list of them. Among its own calls, only findAllByObjectId
 * wraps its result in Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.SPMenuObjectMapEntity
import com.norsano.fnb.staff.domain.model.menu.SPMMenuObject

interface SPMenuObjectRepository : CRUDRepository<SPMMenuObject, String> {
    suspend fun deleteAllByMenuId(dbName: String, menuId: String)
    suspend fun findAllByObjectId(
        dbName: String,
        params: String
    ): Either<Failure, List<String>>

    suspend fun deleteAllByMenuIds(dbName: String, menuId: List<String>)
    suspend fun findAllByMenuId(dbName: String, menuId: String): List<SPMenuObjectMapEntity>
    /**
     * Overload that also filters by objectType. Both findAllByMenuId forms return the data-layer
     * SPMenuObjectMapEntity, whereas both findAllByMenuIds forms return SPMMenuObject.
     */
    suspend fun findAllByMenuId(
        dbName: String,
        menuId: String,
        objectType: String
    ): List<SPMenuObjectMapEntity>
    suspend fun findAllByMenuIds(dbName: String, menuId: List<String>, objectType: String): List<SPMMenuObject>
    suspend fun findAllByMenuIds(dbName: String, menuId: List<String>): List<SPMMenuObject>
    suspend fun update(dbName: String, model: SPMMenuObject)
    suspend fun updates(dbName: String, models: List<SPMMenuObject>)
    suspend fun findAll(dbName: String, limit: Int): List<SPMMenuObject>
    suspend fun deletes(dbName: String, idsObject: List<String>)
}
