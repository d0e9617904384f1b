/*
 * Keeps a per-database local copy of categories in step with a remote API, and passes create,
 * update and delete calls through to that API. Every method that touches local storage first calls
 * createOrOpenDB, which binds the local source for the given database name. fetchDataLastest picks
 * between two sync paths: a full download through asynFetchAll when the stored "category" version
 * is zero or below, or an incremental replay through handleVersion when the remote version is
 * higher. Both paths finish by storing the new version number through the version repository.
 * Local lookups are limited to the current store id.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.category.SPCatResponseMappper
import com.norsano.fnb.staff.data.entity.category.SPCategoryEntity
import com.norsano.fnb.staff.data.entity.category.SPCategoryEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPCategoryLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPCategoryRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterCategory
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateCategory
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPCategoryRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import javax.inject.Inject

class SPCategoryRepositoryImpl @Inject constructor(
    val categoryRemote: SPCategoryRemoteSource,
    val categoryMapper: SPCategoryEntityMapper,
    val categoryResponseMapper: SPCatResponseMappper,
    val context: Context,
    val storeRepo: SPStoreRepository,
    val versionRepository: SPVersionRepository
): SPCategoryRepository {

    /**
     * Set only by createOrOpenDB, which rebinds it on every call; a local read or write made
     * before any createOrOpenDB call would throw an uninitialized-property error.
     */
    private lateinit var categoryLocal: SPCategoryLocalSource

    override fun createOrOpenDB(dbName: String) {
        categoryLocal = SPCategoryLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun fetchVersionCategory(header: Map<String, String>): Int {
        // A failed request yields 0. fetchDataLastest only calls this when the local version is
        // positive, so a failure means local >= remote and the sync stops without changes.
        return requestApiWithoutFailure(categoryRemote.getCategoryVersion(header), {
            it.version
        }, 0)
    }

    override suspend fun updateCategory(header: Map<String, String>, id: String, cat: SPParamUpdateCategory): Either<Failure, SPMCategory> {
        return requestApi(categoryRemote.updateCategory(header, id, cat), {
            categoryResponseMapper.mapToDomain(it.category)
        }, SPMCategory())
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        createOrOpenDB(dbName)
        val version = versionRepository.findByVersionKey(dbName, "category")
        // Example: a stored version of 0 triggers a full fetch. A stored 5 against a remote 8
        // builds SPMVersionDiff(5, 8, "category") and replays the changes made since 5.
        if (version.versionValue <= 0) {
            // No local version yet: fetch all categories
            val param = SPParamFilterCategory()
            asynFetchAll(header, param, dbName)
        } else {
            // Compare with the remote version
            val versionRemote = fetchVersionCategory(header)
            // Equal or newer local data needs no work; this also covers the 0 returned when the
            // version request fails.
            if (version.versionValue >= versionRemote) return
            // Handle update
            val versionDiff = SPMVersionDiff(version.versionValue, versionRemote, "category")
            handleVersion(header, dbName, versionDiff)
        }
    }

    override suspend fun deleteCategory(header: Map<String, String>, id: String): Boolean {
        return requestApiNotResponseWithoutFailure(categoryRemote.deleteCategory(header, id))
    }

    override suspend fun deleteMultiCategory(header: Map<String, String>, param: SPParamDeleteMultiCategory): Boolean {
        return requestApiNotResponseWithoutFailure(categoryRemote.deleteMultiCategory(header, param))
    }

    override suspend fun createCategory(header: Map<String, String>, cat: SPParamUpdateCategory): Either<Failure, SPMCategory> {
        return requestApi(categoryRemote.createCategory(header, cat), {
            categoryResponseMapper.mapToDomain(it.category)
        }, SPMCategory())
    }

    override suspend fun save(dbName: String, data: SPMCategory) {
        createOrOpenDB(dbName)
        val findEntity = categoryLocal.findCategoryById(data.clientId, storeRepo.getStoreId())
        // An existing row with this clientId in the current store is left untouched, so this never
        // overwrites local data.
        if (data.clientId == findEntity?.clientId) return
        // A category with an empty clientId gets a random id and dirty set to 0. One that already
        // has an id keeps whatever dirty value the mapper produced.
        val clientId = if (data.clientId.isEmpty()) getRandomId() else data.clientId
        var categoryEntity = categoryMapper.mapToEntity(data).copy(clientId = clientId)
        if (data.clientId.isEmpty()) categoryEntity = categoryEntity.copy(dirty = 0)
        categoryLocal.save(categoryEntity)
    }

    override suspend fun saves(dbName: String, datas: List<SPMCategory>) {
        createOrOpenDB(dbName)
        // One lookup for the whole batch; categories whose clientId already exists locally are
        // skipped rather than updated, and dirty is not changed here, unlike in save.
        val findEntities = categoryLocal.findByIds(datas.map { it.clientId }, storeRepo.getStoreId())
        val categoryEntities = mutableListOf<SPCategoryEntity>()
        for (data in datas) {
            if (findEntities.any { it.clientId == data.clientId }) continue
            val clientId = if (data.clientId.isEmpty()) getRandomId() else data.clientId
            val categoryEntity = categoryMapper.mapToEntity(data).copy(clientId = clientId)
            categoryEntities.add(categoryEntity)
        }
        categoryLocal.saves(categoryEntities)
    }

    override suspend fun fetchCategoryVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        return requestApi(categoryRemote.getVersionsCategory(header, version),
            { response ->
            response.versions.map { SPMVersion(it.createdOn, it.action, it.objectId) }
        }, emptyList())
    }

    override suspend fun fetchListCategoryFromIds(header: Map<String, String>, ids: List<String>): Either<Failure, List<SPMCategory>> {
        return requestApi(categoryRemote.getListCategoryByIds(header, ids), { response ->
            response.categories.map { categoryResponseMapper.mapToDomain(it) }
        }, emptyList())
    }

    override suspend fun asynFetchAll(header: Map<String, String>, param: SPParamFilterCategory, dbName: String) {
        // Written from inside the mapping lambda, so it stays 0 if the request fails before
        // mapping.
        var version = 0
        val result = requestApi(categoryRemote.getCategories(header, param), {
            version = it.metaData.version
            it.categories.map { v -> categoryResponseMapper.mapToDomain(v) }
        }, listOf())
        // On failure nothing is saved and the stored version is not advanced, so the next
        // fetchDataLastest retries the full download.
        if (!result.isRight) return
        val categories = result.value
        if (categories.isNotEmpty()) {
            // Every downloaded category is marked dirty = 1 before saving; saves still skips
            // clientIds that already exist, so existing rows are not refreshed.
            val entities = categories.map { v -> v.copy(dirty = 1) }
            saves(dbName, entities)
        }
        // Runs even when the list is empty, recording the server's metadata version so later syncs
        // take the incremental path.
        versionRepository.updateOrCreateVersionObject(dbName, "category", version)
    }

    override suspend fun getAll(dbName: String): Either<Failure, List<SPMCategory>> {
        createOrOpenDB(dbName)
        val storeId = storeRepo.getStoreId()
        // Returns a failure through Either, whereas findAll below turns a database failure into an
        // empty list.
        return requestDb(categoryLocal.findAllCategory(storeId), { e ->
            e.map { categoryMapper.mapToDomain(it) }
        }, listOf())
    }

    override suspend fun findAll(dbName: String): List<SPMCategory> {
        createOrOpenDB(dbName)
        val storeId = storeRepo.getStoreId()
        return requestDBWithoutFailure(categoryLocal.findAllCategory(storeId), { e ->
            e.map { categoryMapper.mapToDomain(it) }
        }, emptyList())
    }

    /**
     * Fetches the change log since versionDB, downloads the updated and added categories, and
     * applies the deletes, adds and updates locally. It returns the clientIds it touched. If any
     * remote call fails, it returns an empty list before changing local data or the stored
     * version.
     */
    override suspend fun handleVersion(header: Map<String, String>, dbName: String, version: SPMVersionDiff): List<String> {
        createOrOpenDB(dbName)
        val versionsEither = fetchCategoryVersion(header, version.versionDB)
        if (!versionsEither.isRight) return emptyList()
        val versions = versionsEither.value

        // Example: entries (update,a), (add,b), (delete,c), (update,d) give updateIds [a,d],
        // addIds [b] and deleteIds [c]. Entries with any other action are ignored.
        val updateIds = versions.filter { it.action == "update" }.map { it.objectId }
        val addIds = versions.filter { it.action == "add" }.map { it.objectId }
        val deleteIds = versions.filter { it.action == "delete" }.map { it.objectId }

        var updates: List<SPMCategory> = emptyList()
        if (updateIds.isNotEmpty()) {
            val updateEither = fetchListCategoryFromIds(header, updateIds)
            if (!updateEither.isRight) return emptyList()
            updates = updateEither.value
        }

        var enCommingAdd: List<SPMCategory> = emptyList()
        if (addIds.isNotEmpty()) {
            val addEither = fetchListCategoryFromIds(header, addIds)
            if (!addEither.isRight) return emptyList()
            enCommingAdd = addEither.value
        }

        val listReturn = mutableListOf<String>()

        // Delete entity by api delete version
        val entityDelete = categoryLocal.findByIds(deleteIds, storeRepo.getStoreId())
        // Only ids that exist locally in the current store are deleted and reported, so ids in the
        // delete log that were never stored are dropped silently.
        if (entityDelete.isNotEmpty()) {
            listReturn.addAll(entityDelete.map { it.clientId })
            categoryLocal.deletes(entityDelete.map { it.clientId })
        }
        // Save all enComming add
        if (enCommingAdd.isNotEmpty()) {
            // Written straight to the local source with dirty = 1, bypassing the existing-id check
            // in saves.
            categoryLocal.saves(enCommingAdd.map { categoryMapper.mapToEntity(it).copy(dirty = 1) })
        }
        listReturn.addAll(enCommingAdd.map { it.clientId })

        // Update all from api update
        if (updates.isNotEmpty()) {
            categoryLocal.updates(updates.map { categoryMapper.mapToEntity(it).copy(dirty = 1) })
        }
        // Returned ids cover every fetched add and update, whether or not a matching row existed
        // before.
        listReturn.addAll(updates.map { it.clientId })

        // Update version
        versionRepository.updateOrCreateVersionObject(dbName, "category", version.versionRemote)
        // The stored version moves to versionRemote only after all three steps have run.
        return listReturn
    }
}
