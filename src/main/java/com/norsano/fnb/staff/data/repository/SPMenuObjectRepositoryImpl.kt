/*
 * Stores and reads menu-to-object link rows for the current store in a named local database,
 * converting between SPMenuObjectMapEntity rows and SPMMenuObject models. Every public method
 * first calls createOrOpenDB, so the shared menuObjectLocal field points at the source for the
 * given dbName before any query runs. Read queries are scoped by the store id from storeRepo. List
 * reads pass the raw result and a row-to-model mapper to requestDBWithoutFailure or requestDb.
 * Inserts skip models whose clientId is already stored, while update and updates write the model's
 * clientId and timestamps as given.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.SPMenuObjectMapEntity
import com.norsano.fnb.staff.data.local.datasource.SPMenuObjectLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.menu.SPMMenuObject
import com.norsano.fnb.staff.domain.repository.SPMenuObjectRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import java.util.UUID
import javax.inject.Inject

class SPMenuObjectRepositoryImpl @Inject constructor(
    val context: Context,
    val storeRepo: SPStoreRepository
) :
    SPMenuObjectRepository {

    /**
     * Replaced on every createOrOpenDB call and shared by all methods; reading it before the first
     * such call throws UninitializedPropertyAccessException, which is why each method opens the
     * database first.
     */
    private lateinit var menuObjectLocal: SPMenuObjectLocalSource

    override fun createOrOpenDB(dbName: String) {
        // Pairs the named local source with the database opened from context under the same
        // dbName, so switching dbName between calls switches both together.
        this.menuObjectLocal = SPMenuObjectLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun findAllByMenuId(dbName: String, menuId: String): List<SPMenuObjectMapEntity> {
        createOrOpenDB(dbName)
        return menuObjectLocal.findAllByMenuId(menuId, storeRepo.getStoreId())
    }

    override suspend fun findAllByMenuId(
        dbName: String,
        menuId: String,
        objectType: String,
    ): List<SPMenuObjectMapEntity> {
        createOrOpenDB(dbName)
        // Same store-scoped lookup as the overload above, narrowed to a single objectType.
        return menuObjectLocal.findAllByMenuId(menuId, storeRepo.getStoreId(), objectType)
    }

    override suspend fun findAllByMenuIds(
        dbName: String,
        menuId: List<String>,
        objectType: String
    ): List<SPMMenuObject> {
        createOrOpenDB(dbName)
        val dbResponse = menuObjectLocal.findAllByMenuIds(menuId, storeRepo.getStoreId(), objectType)
        // Each row becomes a model carrying createdOn and modifiedOn as createOn and modifyOn;
        // emptyList() is passed as the last argument.
        return requestDBWithoutFailure(dbResponse, {
            it.map {
               SPMMenuObject(it.objectType,
                    it.orderNumber,
                    it.objectId,
                    it.clientId,
                    menuId = it.menuId,
                    createOn = it.createdOn,
                    modifyOn = it.modifiedOn,
                    dirty = it.dirty,
                    isDeleted = it.isDeleted
                )
            }
        }, emptyList())
    }

    override suspend fun save(dbName: String, data: SPMMenuObject) {
        createOrOpenDB(dbName)
        // Looks up any stored row with this model's clientId before inserting.
        val entity = menuObjectLocal.findById(data.clientId)
        // Returns early when the stored row has the same clientId, so an existing row is never
        // overwritten by save; use update for that.
        if (data.clientId == entity.clientId) return
        // clientId is taken from data, so a later save of the same model finds this row.
        return menuObjectLocal.save(
            SPMenuObjectMapEntity(
                clientId = data.clientId,
                menuId = data.menuId,
                objectId = data.objectId,
                objectType = data.objectType,
                orderNumber = data.orderNumber,
                dirty = data.dirty,
                isDeleted = data.isDeleted
            )
        )
    }

    override suspend fun findAllByMenuIds(dbName: String, menuId: List<String>): List<SPMMenuObject> {
        createOrOpenDB(dbName)
        val dbResponse = menuObjectLocal.findAllByMenuIds(menuId, storeRepo.getStoreId())
        return requestDBWithoutFailure(dbResponse, {
            it.map {
                SPMMenuObject(it.objectType,
                    it.orderNumber,
                    it.objectId,
                    it.clientId,
                    menuId = it.menuId,
                    createOn = it.createdOn,
                    modifyOn = it.modifiedOn,
                    dirty = it.dirty,
                    isDeleted = it.isDeleted
                )
            }
        }, emptyList())
    }

    /**
     * Inserts only models whose clientId has no stored row in the current store. Example: datas
     * with clientIds A and B where only A is stored, so only B is written, under a fresh random
     * UUID, and A is left unchanged.
     */
    override suspend fun saves(dbName: String, datas: List<SPMMenuObject>) {
        createOrOpenDB(dbName)
        val storeId = storeRepo.getStoreId()
        val constraintObjectIds = datas.map { it.clientId }
        val entities = menuObjectLocal.findByIds(storeId, constraintObjectIds)
        val newDatas: MutableList<SPMenuObjectMapEntity> = mutableListOf()
        // With no matches at all, every model is inserted, each under a new random UUID rather
        // than its own clientId.
        if (entities.isEmpty()) {
            val allObjects = datas.map {
                SPMenuObjectMapEntity(
                    clientId = UUID.randomUUID().toString(),
                    menuId = it.menuId,
                    objectId = it.objectId,
                    objectType = it.objectType,
                    orderNumber = it.orderNumber,
                    dirty = it.dirty,
                    isDeleted = it.isDeleted
                )
            }
            return menuObjectLocal.saves(allObjects)
        } else {
            for (data in datas) {
                // Linear search through the stored rows for each model, comparing clientId.
                val entity = entities.firstOrNull { it.clientId == data.clientId }
                if (entity == null) {
                    val newEntity = SPMenuObjectMapEntity(
                        clientId = UUID.randomUUID().toString(),
                        menuId = data.menuId,
                        objectId = data.objectId,
                        objectType = data.objectType,
                        orderNumber = data.orderNumber,
                        dirty = data.dirty,
                        isDeleted = data.isDeleted
                    )
                    newDatas.add(newEntity)
                }
            }
            // newDatas may be empty when every model already exists; it is still passed to saves.
            menuObjectLocal.saves(newDatas)
        }
    }

    override suspend fun findAll(dbName: String, limit: Int): List<SPMMenuObject> {
        createOrOpenDB(dbName)
        val storeId = storeRepo.getStoreId()
        val apiResponse = menuObjectLocal.findAll(storeId, limit)
        // Unlike the menu-id reads, this mapping does not copy createdOn or modifiedOn into the
        // model.
        return requestDBWithoutFailure(apiResponse,
        {
            it.map {
                SPMMenuObject(it.objectType,
                    it.orderNumber,
                    it.objectId,
                    it.clientId,
                    menuId = it.menuId,
                    dirty = it.dirty,
                    isDeleted = it.isDeleted
                )
            }
        }, emptyList())
    }

    /**
     * Passes model.clientId and both timestamps through unchanged, unlike save, which sets neither
     * timestamp.
     */
    override suspend fun update(dbName: String, model: SPMMenuObject) {
        createOrOpenDB(dbName)
        return menuObjectLocal.update(
            SPMenuObjectMapEntity(
                model.clientId,
                menuId = model.menuId,
                objectId = model.objectId,
                objectType = model.objectType,
                orderNumber = model.orderNumber,
                createdOn = model.createOn,
                modifiedOn = model.modifyOn,
                dirty = model.dirty,
                isDeleted = model.isDeleted
            )
        )
    }

    /**
     * Same entity mapping as update, applied to the whole list and written in one updates call.
     */
    override suspend fun updates(dbName: String, models: List<SPMMenuObject>) {
        createOrOpenDB(dbName)
        val data = models.map {
            SPMenuObjectMapEntity(
                it.clientId,
                menuId = it.menuId,
                objectId = it.objectId,
                objectType = it.objectType,
                orderNumber = it.orderNumber,
                createdOn = it.createOn,
                modifiedOn = it.modifyOn,
                dirty = it.dirty,
                isDeleted = it.isDeleted
            )
        }
        return menuObjectLocal.updates(data)
    }

    /**
     * Deletes by the given ids without the store id filter that the reads apply.
     */
    override suspend fun deletes(dbName: String, idsObject: List<String>) {
        createOrOpenDB(dbName)
        return menuObjectLocal.deletes(idsObject)
    }

    override suspend fun deleteAllByMenuIds(dbName: String, menuId: List<String>) {
        createOrOpenDB(dbName)
        // The list overload of deleteByMenu; the single-id method below calls the String overload.
        return menuObjectLocal.deleteByMenu(menuId)
    }

    override suspend fun deleteAllByMenuId(dbName: String, menuId: String) {
        createOrOpenDB(dbName)
        return menuObjectLocal.deleteByMenu(menuId)
    }

    override suspend fun findAllByObjectId(
        dbName: String,
        params: String
    ): Either<Failure, List<String>> {
        createOrOpenDB(dbName)
        // The object type is fixed to "item", so only item links are matched against params.
        val dbResponse = menuObjectLocal.findAllByObjectIds(params, "item")
        // Keeps only each row's menuId; the shown mapping does not remove duplicates when one menu
        // links the object more than once.
        return requestDb(dbResponse, { it.map { it.menuId }}, emptyList())
    }
}
