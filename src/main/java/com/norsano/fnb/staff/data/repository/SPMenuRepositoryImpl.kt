/*
 * Serves menu data from two sources: remote API calls for create, update, delete, sort, fetch,
 * version and mapping requests, and a local database scoped to the current store id. Remote
 * results pass through the requestApi helpers, which take the call, a transform into domain models
 * and a default value. Local reads pass through the requestDb helpers or return lists directly.
 * Every local method first calls createOrOpenDB, which reassigns the shared localMenuSource for
 * the given database name, so that call must precede any local access. Entities that are read back
 * get iconType "icon" when the stored value is null.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.SPMenuEntity
import com.norsano.fnb.staff.data.entity.menu.SPPackMenusResponse
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuMultiUpdateParam
import com.norsano.fnb.staff.data.entity.menu.request.SPParamSortMenu
import com.norsano.fnb.staff.data.entity.menu.request.SPParamUpdateMenu
import com.norsano.fnb.staff.data.local.datasource.SPMenuLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPMenuRemoteDataSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.domain.model.menu.SPMMenu
import com.norsano.fnb.staff.domain.model.menu.SPMMenuObject
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.repository.SPMenuRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

/**
 * Receives the Android context for opening databases, the remote menu data source, and the store
 * repository that supplies the store id used to scope every local query and insert.
 */
class SPMenuRepositoryImpl @Inject constructor(
    val context: Context,
    val remoteMenu: SPMenuRemoteDataSource,
    val storeRepository: SPStoreRepository
) :
    SPMenuRepository {

    /**
     * Points at the local source for the database named in the most recent createOrOpenDB call.
     * Because it is lateinit, reading it before any such call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localMenuSource: SPMenuLocalSource

    /**
     * Sends a new menu to the server and builds an SPMMenuWithObject from the flat response. Each
     * nested menu object is tagged with the parent menu's clientId. iconType is not copied, so it
     * keeps SPMMenuWithObject's own default.
     */
    override suspend fun createMenu(
        header: Map<String, String>,
        model: SPParamUpdateMenu
    ): Either<Failure, SPMMenuWithObject> {
        return requestApi(
            call = remoteMenu.insertMenu(
                header,
                model
            ), transform = {
                SPMMenuWithObject(
                    itemCount = it.itemCount,
                    discountCount = it.discountCount,
                    clientId = it.clientId,
                    createdOn = it.createdOn,
                    modifiedOn = it.modifiedOn,
                    imagePath = it.imagePath,
                    iconDefault = it.iconDefault,
                    orderNumber = it.orderNumber,
                    name = it.name,
                    menuObjects = it.menuObject.map { result ->
                        SPMMenuObject(
                            objectType = result.objectType,
                            objectId = result.objectId,
                            orderNumber = result.orderNumber,
                            clientId = it.clientId
                        )
                    }
                )
            }, default = SPMMenuWithObject()
        )
    }

    /**
     * Updates an existing menu on the server, with the menu's clientId as the path id. A null
     * clientId becomes an empty string. The response wraps the menu under a menu field, and the
     * result is read from there.
     */
    override suspend fun updateMenu(
        header: Map<String, String>,
        model: SPParamUpdateMenu
    ): Either<Failure, SPMMenuWithObject> {
        return requestApi(
            call = remoteMenu.updateMenu(
                header,
                model.menu.clientId ?: "",
                model
            ),
            transform = {
                SPMMenuWithObject(
                    itemCount = it.menu.itemCount,
                    discountCount = it.menu.discountCount,
                    clientId = it.menu.clientId,
                    createdOn = it.menu.createdOn,
                    modifiedOn = it.menu.modifiedOn,
                    imagePath = it.menu.imagePath,
                    iconDefault = it.menu.iconDefault,
                    orderNumber = it.menu.orderNumber,
                    name = it.menu.name,
                    menuObjects = it.menu.menuObject.map { result ->
                        SPMMenuObject(
                            objectType = result.objectType,
                            objectId = result.objectId,
                            orderNumber = result.orderNumber,
                            clientId = it.menu.clientId
                        )
                    }
                )
            }, default = SPMMenuWithObject()
        )

    }

    /**
     * Returns the Failure? from the delete call unchanged. mappingMenu treats a null from the same
     * helper as success.
     */
    override suspend fun deleteMenu(header: Map<String, String>, id: String): Failure? {
        return requestApiWithFailure(remoteMenu.deleteMenu(header, id))
    }

    /**
     * Reads up to limit menus of the current store from the database named dbName and maps each
     * entity to SPMMenu. The entity fields createOn, modifyOn and isDeleted map to createdOn,
     * modifiedOn and isDel.
     */
    override suspend fun getAll(dbName: String, limit: Int): Either<Failure, List<SPMMenu>> {
        createOrOpenDB(dbName)
        return requestDb(call = localMenuSource.findAll(storeRepository.getStoreId(), limit),
            transform = {
                it.map { result ->
                    SPMMenu(
                        clientId = result.clientId,
                        name = result.name,
                        createdOn = result.createOn,
                        modifiedOn = result.modifyOn,
                        imagePath = result.imagePath,
                        iconDefault = result.iconDefault,
                        iconType = result.iconType ?: "icon",
                        orderNumber = result.orderNumber,
                        itemCount = result.itemCount,
                        discountCount = result.discountCount,
                        isDel = result.isDeleted,
                        dirty = result.dirty
                    )
                }
            }, default = emptyList()
        )
    }

    /**
     * Asks the server for the version entries tied to the given version number. Only createdOn,
     * action and objectId of each entry are kept.
     */
    override suspend fun getVersionMenu(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi(call = remoteMenu.getVersionMenu(header, version),
            transform = {
                it.versions.map { result ->
                    SPMVersion(
                        createdOn = result.createdOn,
                        action = result.action,
                        objectId = result.objectId,
                    )
                }
            }, default = emptyList()
        )
    }

    /**
     * createOrOpenDB runs first, so the lookup goes to the database named by dbName.
     */
    override suspend fun getMenuById(dbName: String, id: String): Either<Failure, SPMMenu> {
        createOrOpenDB(dbName)
        // The lookup is keyed by both the menu id and the current store id. The default is an
        // empty SPMMenu.
        return requestDb(call = localMenuSource.findById(id, storeRepository.getStoreId()),
            transform = {
                SPMMenu(
                    itemCount = it.itemCount,
                    discountCount = it.discountCount,
                    modifiedOn = it.modifyOn,
                    createdOn = it.createOn,
                    imagePath = it.imagePath,
                    orderNumber = it.orderNumber,
                    name = it.name,
                    iconDefault = it.iconDefault,
                    iconType = it.iconType ?: "icon",
                    clientId = it.clientId,
                    isDel = it.isDeleted,
                    dirty = it.dirty
                )
            }, default = SPMMenu()
        )
    }

    /**
     * Builds a local source for dbName from a database handle opened with the context and the same
     * name. It replaces localMenuSource on every call, so the following local call uses this
     * database.
     */
    override fun createOrOpenDB(dbName: String) {
        localMenuSource = SPMenuLocalSource.get(
            dbName, AppDatabaseApiImpl.get(
                context, dbName
            )
        )
    }

    /**
     * Inserts one menu unless a menu with the same clientId is already stored for this store. An
     * existing record is left as it is rather than overwritten.
     */
    override suspend fun save(dbName: String, data: SPMMenu) {
        createOrOpenDB(dbName)
        val menuStore = storeRepository.getStoreId()
        // findById returns an entity that is compared directly. A match on clientId means the menu
        // is already present, and the method returns without writing.
        val menu = localMenuSource.findById(data.clientId, menuStore)
        // Already stored under this id: nothing to save
        if (menu.clientId == data.clientId) return
        // A menu with no clientId gets a new random UUID and dirty 0. Otherwise the given clientId
        // and dirty flag are kept. For example, data with clientId "m1" and dirty 1 that is not
        // yet stored is saved as "m1" with dirty 1. The entity is always stamped with the current
        // store id.
        localMenuSource.save(
            SPMenuEntity(
                clientId = if (data.clientId.isEmpty()) UUID.randomUUID()
                    .toString() else data.clientId,
                iconDefault = data.iconDefault,
                name = data.name,
                storeId = menuStore,
                imagePath = data.imagePath,
                itemCount = data.itemCount,
                discountCount = data.discountCount,
                orderNumber = data.orderNumber,
                createOn = data.createdOn,
                modifyOn = data.modifiedOn,
                dirty = if (data.clientId.isEmpty()) 0 else data.dirty,
                isDeleted = data.isDel,
                iconType = data.iconType
            )
        )
    }

    /**
     * Batch version of save. It loads the stored menus whose ids appear in datas and saves only
     * those whose ids are absent. For example, datas [a, b, c] with b already stored saves a and
     * c. Unlike save, it generates no UUIDs and does not reset dirty.
     */
    override suspend fun saves(dbName: String, datas: List<SPMMenu>) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val menus = localMenuSource.findByIds(datas.map { it.clientId }, storeId)
        // Only menus not yet stored locally are saved
        localMenuSource.saves(datas.filter { menu ->
            menus.filter {
                // A menu is kept only when no stored entity shares its clientId. The inner filter
                // scans the whole stored list for each input menu.
                it.clientId == menu.clientId
            }.firstOrNull() == null
        }.map { data ->
            SPMenuEntity(
                clientId = data.clientId,
                iconDefault = data.iconDefault,
                name = data.name,
                storeId = storeId,
                imagePath = data.imagePath,
                itemCount = data.itemCount,
                discountCount = data.discountCount,
                orderNumber = data.orderNumber,
                createOn = data.createdOn,
                modifyOn = data.modifiedOn,
                dirty = data.dirty,
                isDeleted = data.isDel,
                iconType = data.iconType
            )
        })
    }

    /**
     * Same store-scoped id lookup as getMenuByIds, but without a request helper, so the result is
     * the plain mapped list rather than an Either.
     */
    override suspend fun findAllByIds(dbName: String, id: List<String>): List<SPMMenu> {
        createOrOpenDB(dbName)
        return localMenuSource.findByIds(id, storeRepository.getStoreId()).map {
            SPMMenu(
                itemCount = it.itemCount,
                discountCount = it.discountCount,
                modifiedOn = it.modifyOn,
                createdOn = it.createOn,
                imagePath = it.imagePath,
                orderNumber = it.orderNumber,
                name = it.name,
                iconDefault = it.iconDefault,
                iconType = it.iconType ?: "icon",
                clientId = it.clientId,
                isDel = it.isDeleted,
                dirty = it.dirty
            )
        }
    }

    /**
     * Loads the menus whose ids are in ids for the current store and wraps the mapped list in an
     * Either, with an empty list as the default.
     */
    override suspend fun getMenuByIds(
        dbName: String,
        ids: List<String>
    ): Either<Failure, List<SPMMenu>> {
        createOrOpenDB(dbName)
        return requestDb(call = localMenuSource.findByIds(ids, storeRepository.getStoreId()),
            transform = {
                it.map { result ->
                    SPMMenu(
                        itemCount = result.itemCount,
                        discountCount = result.discountCount,
                        modifiedOn = result.modifyOn,
                        createdOn = result.createOn,
                        imagePath = result.imagePath,
                        orderNumber = result.orderNumber,
                        name = result.name,
                        iconDefault = result.iconDefault,
                        iconType = result.iconType ?: "icon",
                        clientId = result.clientId,
                        isDel = result.isDeleted,
                        dirty = result.dirty
                    )
                }
            }, default = emptyList()
        )
    }

    /**
     * Returns only the version number from the server response, passing 0 as the default.
     */
    override suspend fun getMenuVersion(header: Map<String, String>): Int {
        return requestApiWithoutFailure(call = remoteMenu.getMenuVersion(header), transform = {
            it.version
        }, 0)
    }

    /**
     * Same lookup and mapping as getMenuById, but through requestDBWithoutFailure. It returns an
     * SPMMenu directly, with an empty SPMMenu as the default, instead of an Either.
     */
    override suspend fun findById(db: String, id: String): SPMMenu {
        createOrOpenDB(db)
        return requestDBWithoutFailure(call = localMenuSource.findById(
            id,
            storeRepository.getStoreId()
        ), transform = {
            SPMMenu(
                itemCount = it.itemCount,
                discountCount = it.discountCount,
                modifiedOn = it.modifyOn,
                createdOn = it.createOn,
                imagePath = it.imagePath,
                orderNumber = it.orderNumber,
                name = it.name,
                iconDefault = it.iconDefault,
                iconType = it.iconType ?: "icon",
                clientId = it.clientId,
                isDel = it.isDeleted,

                dirty = it.dirty
            )
        }, default = SPMMenu()
        )
    }

    /**
     * Fetches every menu from the server and maps each one with its nested objects. Here iconType
     * falls back to "icon" when the server sends none, which createMenu, updateMenu and
     * fetchMenuById do not do.
     */
    override suspend fun fetchAll(header: Map<String, String>): Either<Failure, List<SPMMenuWithObject>> {
        return requestApi(
            call = remoteMenu.fetchAll(header),
            transform = {
                it.menus.map { result ->
                    SPMMenuWithObject(
                        itemCount = result.itemCount,
                        discountCount = result.discountCount,
                        modifiedOn = result.modifiedOn,
                        createdOn = result.createdOn,
                        imagePath = result.imagePath,
                        iconDefault = result.iconDefault,
                        iconType = result.iconType ?: "icon",
                        orderNumber = result.orderNumber,
                        name = result.name,
                        clientId = result.clientId,
                        menuObjects = result.menuObject.map {
                            // Inside this lambda, it is the nested menu object and result is the
                            // enclosing menu, whose clientId tags each object.
                            SPMMenuObject(
                                objectType = it.objectType, objectId = it.objectId,
                                orderNumber = it.orderNumber, clientId = result.clientId
                            )
                        }
                    )
                }
            }, default = emptyList()
        )

    }

    /**
     * Issues the same remote call as fetchAll but returns the raw SPPackMenusResponse without
     * mapping. An empty response object is the default.
     */
    override suspend fun fetchAllAsync(header: Map<String, String>): Either<Failure, SPPackMenusResponse> {
        return requestApi(
            call = remoteMenu.fetchAll(header),
            transform = {
                it
            }, default = SPPackMenusResponse()
        )
    }

    /**
     * Same store-scoped read as getAll, but the result is unwrapped and createdOn, modifiedOn and
     * imagePath are not copied. Those fields keep SPMMenu's defaults.
     */
    override suspend fun getAllMenu(dbName: String, limit: Int): List<SPMMenu> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(call = localMenuSource.findAll(
            storeId = storeRepository.getStoreId(), limit = limit
        ), transform = {
            it.map { result ->
                SPMMenu(
                    itemCount = result.itemCount,
                    discountCount = result.discountCount,
                    orderNumber = result.orderNumber,
                    name = result.name,
                    iconDefault = result.iconDefault,
                    clientId = result.clientId,
                    iconType = result.iconType ?: "icon",
                    dirty = result.dirty,
                    isDel = result.isDeleted
                )
            }
        }, default = emptyList()
        )
    }

    /**
     * Writes the given menu over the stored entity. Unlike save, no storeId is passed, so the
     * entity carries SPMenuEntity's default for that field.
     */
    override suspend fun update(dbName: String, model: SPMMenu) {
        createOrOpenDB(dbName)
        localMenuSource.update(
            SPMenuEntity(
                clientId = model.clientId,
                iconDefault = model.iconDefault,
                name = model.name,
                imagePath = model.imagePath,
                itemCount = model.itemCount,
                discountCount = model.discountCount,
                orderNumber = model.orderNumber,
                createOn = model.createdOn,
                modifyOn = model.modifiedOn,
                dirty = model.dirty,
                isDeleted = model.isDel,
                iconType = model.iconType
            )
        )
    }

    /**
     * Batch form of update, with the same per-menu mapping and the same absent storeId.
     */
    override suspend fun updates(dbName: String, models: List<SPMMenu>) {
        createOrOpenDB(dbName)
        localMenuSource.updates(models.map { model ->
            SPMenuEntity(
                clientId = model.clientId,
                iconDefault = model.iconDefault,
                name = model.name,
                imagePath = model.imagePath,
                itemCount = model.itemCount,
                discountCount = model.discountCount,
                orderNumber = model.orderNumber,
                createOn = model.createdOn,
                modifyOn = model.modifiedOn,
                dirty = model.dirty,
                isDeleted = model.isDel,
                iconType = model.iconType
            )
        })
    }

    /**
     * Passes the ids straight to the local source. Unlike the reads, no store id is added to the
     * call.
     */
    override suspend fun deletes(dbName: String, ids: List<String>) {
        createOrOpenDB(dbName)
        localMenuSource.deletes(ids)
    }

    /**
     * Sends a new menu ordering to the server and returns the helper's Failure? unchanged.
     */
    override suspend fun sortMenu(header: Map<String, String>, model: SPParamSortMenu): Failure? {
        return requestApiWithFailure(remoteMenu.sortMenu(header, model))
    }

    /**
     * Fetches one menu by id from the server. The response nests the menu under a menu field, and
     * every nested object is tagged with that menu's clientId.
     */
    override suspend fun fetchMenuById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMMenuWithObject> {


        return requestApi(
            call = remoteMenu.findById(
                header,
                id
            ),
            transform = {
                SPMMenuWithObject(
                    itemCount = it.menu.itemCount,
                    discountCount = it.menu.discountCount,
                    modifiedOn = it.menu.modifiedOn,
                    createdOn = it.menu.createdOn,
                    imagePath = it.menu.imagePath,
                    iconDefault = it.menu.iconDefault,
                    orderNumber = it.menu.orderNumber,
                    name = it.menu.name,
                    clientId = it.menu.clientId,
                    menuObjects = it.menu.menuObject.map { data ->
                        SPMMenuObject(
                            objectType = data.objectType, objectId = data.objectId,
                            orderNumber = data.orderNumber, clientId = it.menu.clientId
                        )
                    }
                )
            }, default = SPMMenuWithObject()
        )
    }

    /**
     * Turns the helper's Failure? into an Either: a null result becomes Right(true), and any
     * failure becomes Left with that failure.
     */
    override suspend fun mappingMenu(
        header: HashMap<String, String>, params: SPMenuMultiUpdateParam
    ): Either<Failure, Boolean> {
        return requestApiWithFailure(remoteMenu.mappingRemote(header, params)).let {
            if (it == null) Either.Right(true) else Either.Left(it)
        }
    }

}
