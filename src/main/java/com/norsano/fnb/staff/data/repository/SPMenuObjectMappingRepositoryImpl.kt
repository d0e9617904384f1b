/*
 * Keeps a per-database local copy of menus and their menu objects in step with the remote menu
 * service. Remote reads flow into the save and update methods. These write menu entities through
 * menuRepository and their objects through menuObjectRepository, usually replacing a menu's stored
 * objects rather than merging them. fetchDataLastest compares the stored "menu" version with the
 * remote one and then runs either a full fetch or a version-diff pass. Each remote write (create,
 * update, change, mapping) calls it on success so the local copy follows.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.SPMenuResponseMapper
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuMultiUpdateParam
import com.norsano.fnb.staff.data.entity.menu.request.SPMenuParamMapper
import com.norsano.fnb.staff.domain.model.menu.SPMMenuObject
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.domain.model.menu.SPMenuObjectEntityMapper
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectRepository
import com.norsano.fnb.staff.domain.repository.SPMenuRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.worker.runSuspendVersion
import javax.inject.Inject

class SPMenuObjectMappingRepositoryImpl @Inject constructor(
    val menuRepository: SPMenuRepository,
    val menuObjectRepository: SPMenuObjectRepository,
    val itemRepository: SPItemRepository,
    val discountRepository: SPDiscountRepository,
    val versionRepository: SPVersionRepository,
    val menuResponseMapper: SPMenuResponseMapper,
    val menuObjectMapper: SPMenuObjectEntityMapper,
    val storeRepo: SPStoreRepository,
    val paramMapper: SPMenuParamMapper
) : SPMenuObjectMappingRepository {
    /**
     * Saves one menu, keeping only objects of type "item" whose objectId matches an item already
     * stored in dbName. Example: [item A (stored), item B (not stored), category C] saves only A.
     * Each kept object gets a fresh clientId from getRandomId and its menuId set to the model's
     * clientId, so repeated calls give the same objects new ids.
     */
    override suspend fun saveMenuWithObject(dbName: String, model: SPMMenuWithObject) {
        val remoteItemIds = model.menuObjects.filter { it.objectType == "item" }.map { it.objectId }
        val itemObjectsInDb = itemRepository.findByIds(dbName, remoteItemIds)

        val menuObjects = model.menuObjects.mapNotNull { menuObject ->
            if (menuObject.objectType == "item") {
                itemObjectsInDb.find { itemObjectInDb ->
                    itemObjectInDb.clientId == menuObject.objectId
                }?.let {
                    SPMMenuObject(
                        objectType = menuObject.objectType,
                        orderNumber = menuObject.orderNumber,
                        objectId = menuObject.objectId,
                        clientId = getRandomId(),
                        menuId = model.clientId,
                        createOn = menuObject.createOn,
                        modifyOn = menuObject.modifyOn,
                        dirty = menuObject.dirty,
                        isDeleted = menuObject.isDeleted
                    )
                }
            } else {
                null
            }
        }
        // The menu entity is written even when no object survives the filter; the early return
        // only skips saving objects.
        menuRepository.save(dbName, menuObjectMapper.mapToEntity(model))
        if (menuObjects.isEmpty()) return
        menuObjectRepository.saves(dbName, menuObjects)
    }

    /**
     * Fetches a single menu remotely; on a Left result nothing is written. Unlike the single-menu
     * save above, objects are stored exactly as returned, with no item filtering or menuId
     * reassignment.
     */
    override suspend fun getMenuWithObjectByIdAsync(
        headerMap: Map<String, String>,
        dbName: String,
        id: String
    ) {
        menuRepository.fetchMenuById(headerMap, id).also { menuResponse ->
            if (!menuResponse.isRight) return@also
            val model = menuResponse.value
            val menuObjects = model.menuObjects
            menuRepository.save(dbName, menuObjectMapper.mapToEntity(model))
            menuObjectRepository.saves(dbName, menuObjects)
        }
    }

    /**
     * Opens the menu, menu-object and discount databases before any lookup. Returns the clientIds
     * of the menus actually saved, which can be fewer than the menus passed in.
     */
    override suspend fun saveMenuWithObject(
        dbName: String,
        modelRemote: List<SPMMenuWithObject>
    ): List<String> {
        menuRepository.createOrOpenDB(dbName)
        menuObjectRepository.createOrOpenDB(dbName)
        discountRepository.createOrOpenDB(dbName)
        val remoteIds = modelRemote.map { it.clientId }
        val menusInDb = menuRepository.findAllByIds(dbName, remoteIds)
        // In "host_pc" mode every remote menu is saved; otherwise menus already stored locally are
        // skipped. Example: remote [m1, m2] with m1 local saves and returns only ["m2"].
        val models = if (AppPreferences.modeConnect == "host_pc") modelRemote else modelRemote.filter { model ->
            menusInDb.find { modelInDb ->
                modelInDb.clientId == model.clientId
            } == null
        }
        val modelEntities = models.map {
            menuObjectMapper.mapToEntity(it)
        }

        // Stored objects are removed for every menu being saved, so a saved menu's object
        // list replaces the old one instead of merging with it.
        menuObjectRepository.deleteAllByMenuIds(dbName, models.map { it.clientId })
        menuRepository.saves(dbName, modelEntities)

        // onEach changes menuId on the caller's own object instances rather than on copies, while
        // each object keeps its own clientId.
        val menuObjects = models.flatMap { model ->
            model.menuObjects.onEach { menuObject ->
                menuObject.menuId = model.clientId
            }
        }
        menuObjectRepository.saves(dbName, menuObjects)
        return models.map { it.clientId }
    }

    /**
     * Replaces each menu's stored objects and updates the menu rows. The objects are rebuilt from
     * the listed fields, keeping the menuId they arrive with rather than taking it from the parent
     * menu. Returns the clientIds of all menus passed in.
     */
    override suspend fun updateMenuWithObject(
        dbName: String,
        models: List<SPMMenuWithObject>
    ): List<String> {
        menuObjectRepository.deleteAllByMenuIds(dbName, models.map { model -> model.clientId })

        menuRepository.updates(dbName, models.map { menuObjectMapper.mapToEntity(it) })
        val menuObjects = models.flatMap { model ->
            model.menuObjects.map { menuObject ->
                SPMMenuObject(
                    objectType = menuObject.objectType,
                    orderNumber = menuObject.orderNumber,
                    objectId = menuObject.objectId,
                    clientId = menuObject.clientId,
                    menuId = menuObject.menuId,
                    createOn = menuObject.createOn,
                    modifyOn = menuObject.modifyOn,
                    dirty = menuObject.dirty,
                    isDeleted = menuObject.isDeleted
                )
            }
        }
        menuObjectRepository.saves(dbName, menuObjects)
        return models.map { it.clientId }
    }

    /**
     * Reads the version log since versionDiff.versionDB and the full remote menu list. If either
     * call fails it returns an empty list and leaves the stored version unchanged. Log entries are
     * split by action, and only remote menus whose clientId is listed as "update" or "add" are
     * used. Example: [add m3, update m1, delete m2] removes m2 with its objects, saves m3 and
     * updates m1.
     */
    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        //getData => delete non-exist data => save
        menuRepository.createOrOpenDB(dbName)
        menuObjectRepository.createOrOpenDB(dbName)
        menuRepository.getVersionMenu(header, versionDiff.versionDB).also { versionReq ->
            if (!versionReq.isRight) return listOf()
            val menuVersions = versionReq.value
            menuRepository.fetchAll(header).also { menuResponse ->
                if (!menuResponse.isRight) return listOf()

                val menus = menuResponse.value
                val updateIds =
                    menuVersions.filter { it.action == "update" }.map { it.objectId }
                val newIds = menuVersions.filter { it.action == "add" }.map { it.objectId }
                val removeIds =
                    menuVersions.filter { it.action == "delete" }.map { it.objectId }
                val menuRemotes = menus.filter { menu ->
                    menu.clientId in updateIds
                }
                val newMenus = menus.filter { menu ->
                    menu.clientId in newIds
                }
                // Collects the removed ids first, then the saved new ids, then the updated ids.
                // Removed ids are added whether or not they existed locally.
                val ids = mutableListOf<String>()
                if (removeIds.isNotEmpty()) {
                    val menuDeletes = menuRepository.findAllByIds(dbName, removeIds)
                    // A removed menu's objects are found by menu id and deleted before the menus
                    // themselves.
                    val itemDeletes = menuObjectRepository.findAllByMenuIds(dbName, removeIds)
                    ids.addAll(removeIds)
                    menuObjectRepository.deletes(dbName, itemDeletes.map { it.clientId })
                    menuRepository.deletes(dbName, menuDeletes.map { it.clientId })
                }

                // New menus and each of their objects are marked dirty = 1 before going through
                // the batch save. That save can still skip menus already stored when the mode is
                // not "host_pc".
                if (newMenus.isNotEmpty()) {
                    newMenus.map {
                        it.copy(
                            dirty = 1,
                            menuObjects = it.menuObjects.map { item ->
                                item.copy(dirty = 1)
                            }
                        )
                    }.also { newList ->
                        ids.addAll(saveMenuWithObject(dbName, newList))
                    }
                }
                if (menuRemotes.isNotEmpty()) {
                    ids.addAll(updateMenuWithObject(dbName, menuRemotes))
                }
                // The version is recorded only after all three steps, so an earlier failed fetch
                // leaves the old version and the next fetchDataLastest still sees the gap.
                versionRepository.updateOrCreateVersionObject(
                    dbName,
                    versionDiff.versionKey,
                    versionDiff.versionRemote
                )
                return ids
            }
        }
    }

    /**
     * Full refresh: each response menu is mapped to a domain model and batch-saved.
     * metaData.version is then stored under "menu" even when the list is empty, and nothing is
     * written when the fetch fails.
     */
    override suspend fun fetchMenuWithObjectAsync(
        header: Map<String, String>,
        dbName: String
    ) {
        menuRepository.fetchAllAsync(header).also { menuResponse ->
            if (!menuResponse.isRight) return@also
            val menuListResponse = menuResponse.value

            val models = menuListResponse.menus.map {
                menuResponseMapper.mapToDomain(it)
            }
            if (models.isNotEmpty()) {
                saveMenuWithObject(dbName, models)
            }
            versionRepository.updateOrCreateVersionObject(
                dbName,
                "menu",
                menuListResponse.metaData.version
            )
        }

    }

    /**
     * limit is passed to the object query and the menu query independently, not per menu. Objects
     * are then attached to each menu by matching menuId against the menu's clientId. The result is
     * always Right.
     */
    override suspend fun getAllMenu(dbName: String, limit: Int): Either<Failure, List<SPMMenuWithObject>> {
        val menuObjects = menuObjectRepository.findAll(dbName, limit)
        val models = menuRepository.getAllMenu(dbName, limit)
        val listMenu = models.map { menuEntity ->
            menuObjectMapper.mapToDomain(menuEntity).apply {
                this.menuObjects = menuObjects.filter { it.menuId == menuEntity.clientId }
            }
        }
        return Either.Right(listMenu)
    }

    /**
     * Objects are rebuilt from type, order, objectId, clientId and menuId only, so any other
     * SPMMenuObject field takes its default value.
     */
    override suspend fun getByMenuId(dbName: String, menuId: String): SPMMenuWithObject {
        val menuEntity = menuRepository.findById(dbName, menuId)
        val menuObjects = menuObjectRepository.findAllByMenuId(dbName, menuId)
        return menuObjectMapper.mapToDomain(menuEntity).apply {
            this.menuObjects = menuObjects.map {
                SPMMenuObject(
                    objectType = it.objectType,
                    orderNumber = it.orderNumber,
                    objectId = it.objectId,
                    clientId = it.clientId,
                    menuId = it.menuId,
                )
            }
        }
    }

    /**
     * Chooses the sync path by comparing versions. Example: stored 0 runs a full fetch; stored 5
     * with remote 5 does nothing; stored 5 with remote 8 runs handleVersion with diff (5, 8,
     * stored key).
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versions = versionRepository.findByVersionKey(dbName, "menu")
        if (versions.versionValue <= 0) {
            fetchMenuWithObjectAsync(header, dbName)
            return
        }
        val menuVersionNow = menuRepository.getMenuVersion(header)
        if (versions.versionValue >= menuVersionNow) return
        val versionDiff =
            SPMVersionDiff(versions.versionValue, menuVersionNow, versions.versionKey)
        handleVersion(header, dbName, versionDiff)
    }

    /**
     * Sends the menu to the server, and the refresh runs only on the success branch; a failure
     * does nothing locally. The create call's result is returned unchanged.
     */
    override suspend fun insertMenu(
        dbName: String,
        header: Map<String, String>,
        menu: SPMMenuWithObject
    ): Either<Failure, SPMMenuWithObject> {
        return runSuspendVersion(message = 4) {
            return@runSuspendVersion menuRepository.createMenu(header, paramMapper.mapToEntity(menu)).also { menuDataRes ->
                menuDataRes.eitherAsync(fnL = { }) {
                    fetchDataLastest(header, dbName)
                }
            }
        }
    }

    /**
     * Same flow as insertMenu, but through the remote update call.
     */
    override suspend fun updateMenu(
        dbName: String,
        header: Map<String, String>,
        menu: SPMMenuWithObject
    ): Either<Failure, SPMMenuWithObject> {
        return runSuspendVersion(message = 4) {
            return@runSuspendVersion menuRepository.updateMenu(header, paramMapper.mapToEntity(menu)).also { menuDataRes ->
                menuDataRes.eitherAsync(fnL = { }) {
                    fetchDataLastest(header, dbName)
                }
            }
        }
    }

    /**
     * Delegates to the overload that takes the menus first, then refreshes the local copy only
     * when that call returns Right.
     */
    override suspend fun updateChange(dbName: String, header: Map<String, String>, menus: List<SPMenuModelView>): Either<Failure, Boolean> {
        return runSuspendVersion(message = 4) {
            return@runSuspendVersion updateChange(menus, header, dbName).also {
                if (it.isRight) {
                    fetchDataLastest(header, dbName)
                }
            }
        }
    }

    /**
     * Sends the multi-menu mapping to the server and refreshes locally only on Right.
     */
    override suspend fun mappingMenu(
        dbName: String,
        header: HashMap<String, String>,
        params: SPMenuMultiUpdateParam
    ): Either<Failure, Boolean> {
        return runSuspendVersion(message = 4) {
            return@runSuspendVersion menuRepository.mappingMenu(header, params).also {
                if (it.isRight) {
                    fetchDataLastest(header, dbName)
                }
            }
        }
    }

    /**
     * Maps the remote menus to domain models without saving them; a failure is passed through as
     * Left.
     */
    override suspend fun getAllMenuRemote(mHeader: HashMap<String, String>): Either<Failure, List<SPMMenuWithObject>> {
        menuRepository.fetchAllAsync(mHeader).also { res ->
            if (res.isRight) {
                val menuObjects = res.value.menus.map { menuResponseMapper.mapToDomain(it) }
                return Either.Right(menuObjects)
            } else {
                return Either.Left(res.failure)
            }
        }
    }
}
