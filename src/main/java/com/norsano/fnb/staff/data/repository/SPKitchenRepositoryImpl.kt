/*
 * Keeps kitchen records in step between the remote kitchen service and a local store that is
 * chosen per database name. Most methods first call createOrOpenDB to bind the shared kitchenLocal
 * field to the given database, then call the remote source, and write locally only after the
 * remote call succeeds. Full syncs (initKitchen, asynFetchAll) clear the local table, rewrite it,
 * and store the server's "kitchen" version through the version repository. handleVersion is an
 * incremental sync: it applies the add, update and delete records made since the local version,
 * then stores the remote version.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.kitchen.SPKitchenEntityMapper
import com.norsano.fnb.staff.data.entity.kitchen.SPKitchenResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPKitchenLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiAsyn
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPKitchenRemoteSource
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPParamUpdateKitchen
import com.norsano.fnb.staff.domain.model.parameter.kitchen.SPUpdateKitchen
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage

import javax.inject.Inject

class SPKitchenRepositoryImpl @Inject constructor(
    private val kitchenRemote: SPKitchenRemoteSource,
    private val kitchenMapper: SPKitchenEntityMapper,
    private val kitchenResponseMapper: SPKitchenResponseMapper,
    val context: Context,
    val storeRepo: SPStoreRepository,
    val versionRepository: SPVersionRepository,
    val itemRepository: SPItemRepository
) : SPKitchenRepository {

    /**
     * Set only by createOrOpenDB, and rebound on every call, so it always points at the database
     * named last. Reading it before any createOrOpenDB call throws, because it is lateinit.
     */
    private lateinit var kitchenLocal: SPKitchenLocalSource

    override fun createOrOpenDB(dbName: String) {
        kitchenLocal =
            SPKitchenLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Returns the server's kitchen version number. 0 is passed to requestApiWithoutFailure as the
     * default result.
     */
    override suspend fun fetchVersionKitchen(header: Map<String, String>) =
        requestApiWithoutFailure(kitchenRemote.getKitchenVersion(header), {
            it.version
        }, 0)

    override suspend fun updateKitchen(
        dbName: String,
        header: Map<String, String>,
        id: String,
        kitchen: SPMKitchen
    ): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        // A non-null result is the Failure. It is returned as Left before the local row is
        // touched, so a rejected rename leaves local data unchanged.
        requestApiWithFailure(
            kitchenRemote.updateKitchen(
                header,
                kitchen.clientId,
                SPParamUpdateKitchen(SPUpdateKitchen(kitchen.name))
            )
        )?.run {
            return Either.Left(this)
        }
        // The local row is rebuilt from the caller's kitchen rather than from any server response.
        val kitchenEntity = kitchenMapper.mapToEntity(kitchen)
        kitchenLocal.update(kitchenEntity)
        return Either.Right(true)
    }

    override suspend fun fetchDataLastest(
        header: Map<String, String>,
        dbName: String
    ) {

        createOrOpenDB(dbName)

        asynFetchAll(header, dbName)
    }

    override suspend fun updateItemsInKitchen(
        dbName: String,
        mHeader: HashMap<String, String>,
        param: SPParamOperatorItemUpdateKitchen
    ): Either<Failure, Boolean> {
        // Changes item assignment only on the server; nothing is written locally here.
        requestApiWithFailure(kitchenRemote.updateItemInKitchen(mHeader, param))?.run {
            return Either.Left(this)
        }
        return Either.Right(true)
    }

    override suspend fun initKitchen(mHeader: HashMap<String, String>, mDBName: String) {
        // Captured by the mapping lambda, so it holds the server's metadata version only when that
        // lambda runs; otherwise it stays 0.
        var mVersionValue = 0
        val kitchenResult =
            requestApi(kitchenRemote.getKitchens(mHeader), { packKitchen ->
                mVersionValue = packKitchen.metaData.version
                return@requestApi packKitchen.kitchens.map {
                    kitchenResponseMapper.mapToDomain(it)
                }.toList()
            }, emptyList())
        // On a failed fetch this returns early, so neither the local data nor the sync event is
        // touched.
        if (kitchenResult.isRight.not()) return
        val kitchenDomain = kitchenResult.value
        if (kitchenDomain.isNotEmpty()) {
            // This replaces every local kitchen with the server list before items are initialised
            // against them.
            fetchDataKitchen(
                mDBName,
                kitchenDomain,
                mVersionValue
            )
            itemRepository.initKitchen(mDBName, mHeader)
        } else {
            // No kitchen on the server yet: create a default one and attach the items to it
            val userParam = SPParamUpdateKitchen(SPUpdateKitchen("Bếp mặc định"))
            // createKitchen has already saved the new kitchen locally. A Left result is ignored.
            // On success, the server is told to init the kitchen, and local items are attached to
            // its clientId only if that call returns no Failure.
            createKitchen(mDBName, mHeader, userParam).eitherAsync(
                {
                },{
                    if (requestApiWithFailure(
                            kitchenRemote.initKitchen(
                                mHeader,
                                it.clientId
                            )
                        ) == null
                    ) {
                        itemRepository.initNewKitchen(mDBName, it.clientId)
                    }
                }
            )
        }
        // Posted after both branches, even when creating the default kitchen failed; it is skipped
        // only by the early return above.
        EventBus.getDefault().post(SPEventSyncMessage(33))
    }

    private suspend fun fetchDataKitchen(
        mDBName: String,
        kitchen: List<SPMKitchen>,
        mVersionValue: Int
    ) {
        createOrOpenDB(mDBName)
        // Clearing before saving removes local kitchens that the server no longer returns.
        kitchenLocal.clear()
        saves(mDBName, kitchen)
        versionRepository.updateOrCreateVersionObject(mDBName, "kitchen", mVersionValue)
    }


    override suspend fun deleteKitchen(
        dbName: String,
        header: Map<String, String>,
        id: String
    ): Either<Failure, Boolean> {
        createOrOpenDB(dbName)
        requestApiWithFailure(
            kitchenRemote.deleteKitchen(
                header,
                id
            )
        )?.run {
            return Either.Left(this)
        }
        // The local delete happens only after the server accepts the delete.
        kitchenLocal.delete(id)
        return Either.Right(true)
    }

    override suspend fun createKitchen(
        dbName: String,
        header: Map<String, String>,
        cat: SPParamUpdateKitchen
    ): Either<Failure, SPMKitchen> {
        // save runs inside the success mapping, so the local row already exists by the time Right
        // is returned. SPMKitchen() is the default passed for the failure path.
        return requestApiAsyn(kitchenRemote.createKitchen(header, cat), { kitchenRes ->
            val kitchen = kitchenResponseMapper.mapToDomain(kitchenRes.kitchen)
            save(dbName, kitchen)
            kitchen
        }, SPMKitchen())
    }

    override suspend fun save(dbName: String, data: SPMKitchen) {
        createOrOpenDB(dbName)
        val old = kitchenLocal.findById(data.clientId)
        // Writes only when no row with this clientId exists, so an existing kitchen is never
        // overwritten here. For example, a blank clientId finds no row (old is null), so it gets a
        // random id and is saved.
        if (data.clientId != old?.clientId) {
            val clientId = if (data.clientId.isEmpty()) getRandomId() else data.clientId
            val entity =
                kitchenMapper.mapToEntity(data).copy(clientId = clientId)
            kitchenLocal.save(entity)
        }
    }

    override suspend fun saves(dbName: String, datas: List<SPMKitchen>) {
        createOrOpenDB(dbName)
        val listEntity = datas.map {
            // Unlike save, this does not look up existing rows; blank ids are still replaced with
            // getRandomId().
            val clientId = if (it.clientId.isEmpty()) getRandomId() else it.clientId
            kitchenMapper.mapToEntity(it).copy(clientId = clientId)
        }
        kitchenLocal.saves(listEntity)
    }

    override suspend fun fetchKitchenVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        // Each server record keeps only its creation time, its action and the id of the object it
        // refers to.
        return requestApi(kitchenRemote.getVersionsKitchen(header, version), {
            it.versions.map {
                SPMVersion(it.createdOn, it.action, it.objectId)
            }.toList()
        }, emptyList())
    }

    override suspend fun fetchListKitchenFromIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMKitchen>> {
        return requestApi(kitchenRemote.getListKitchenByIds(header, ids), {
            it.kitchens.map {
                kitchenResponseMapper.mapToDomain(it)
            }.toList()
        }, emptyList())
    }


    override suspend fun asynFetchAll(header: Map<String, String>, dbName: String) {
        var mVersionValue = 0
        // Same fetch as initKitchen, but kitchenLocal must already be bound, as fetchDataLastest
        // does before calling this.
        val kitchenResult = requestApi(kitchenRemote.getKitchens(header), {
            mVersionValue = it.metaData.version
            return@requestApi it.kitchens.map {
                kitchenResponseMapper.mapToDomain(it)
            }.toList()
        }, emptyList())
        if (!kitchenResult.isRight) return
        val datas = kitchenResult.value
        // The table is cleared even when the server returns no kitchens, and the version is still
        // recorded, so an empty server list empties local data.
        kitchenLocal.clear()
        if (datas.isNotEmpty()) saves(dbName, datas)
        versionRepository.updateOrCreateVersionObject(
            dbName, "kitchen", mVersionValue
        )
    }

    override suspend fun getAll(dbName: String): Either<Failure, List<SPMKitchen>> {
        createOrOpenDB(dbName)
        val local = kitchenLocal.findAllKitchen()
        // Maps every stored entity to the domain model; emptyList() is the default passed to
        // requestDb.
        return requestDb(local, {
            it.map { kitchenMapper.mapToDomain(it) }
        }, emptyList())
    }

    override suspend fun find(dbName: String, id: String): SPMKitchen {
        createOrOpenDB(dbName)
        val local = kitchenLocal.findById(id)
        return requestDBWithoutFailure(local, {
            // A missing row gives an empty SPMKitchen instead of a failure, so callers must check
            // clientId.
            if (it == null) SPMKitchen()
            else kitchenMapper.mapToDomain(it)
        }, SPMKitchen())
    }

    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        version: SPMVersionDiff
    ): List<String> {
        createOrOpenDB(dbName)
        val versionLocal = version.versionDB

        // versionDB is the local version; the server returns the changes made after it.
        val kitchenVersionResult = this.fetchKitchenVersion(header, versionLocal)

        if (!kitchenVersionResult.isRight) return emptyList()

        val versions = kitchenVersionResult.value

        // Actions other than "update", "add" and "delete" are dropped. For example, records [add
        // a, update a, delete b] give listAdd [a], listUpdate [a] and listDelete [b].
        val listUpdate = versions.filter { it.action == "update" }.map { it.objectId }

        val listAdd = versions.filter { it.action == "add" }.map { it.objectId }

        val listDelete = versions.filter { it.action == "delete" }.map { it.objectId }

        val updateList = if (listUpdate.isNotEmpty()) {
            val updateResult = this.fetchListKitchenFromIds(header, listUpdate)
            // Any failed fetch returns before local changes and before the version is stored, so
            // the next call retries from the same versionDB.
            if (!updateResult.isRight) return emptyList()
            updateResult.value
        } else emptyList()

        val addList = if (listAdd.isNotEmpty()) {
            val addResult = this.fetchListKitchenFromIds(header, listAdd)
            if (!addResult.isRight) return emptyList()
            addResult.value
        } else emptyList()

        val listModify = mutableListOf<String>()

        // Only ids that exist locally are deleted and reported; unknown delete ids are skipped.
        val deleteList = kitchenLocal.findByIds(listDelete)

        if (deleteList.isNotEmpty()) {
            val deleteIds = deleteList.map { it.clientId }
            listModify.addAll(deleteIds)
            kitchenLocal.deletes(deleteIds)
        }

        // The order is deletes first, then adds, then updates. In the example above, a is saved
        // and then updated with the same server data.
        if (addList.isNotEmpty()) {
            kitchenLocal.saves(addList.map { kitchenMapper.mapToEntity(it) })
            listModify.addAll(addList.map { it.clientId })
        }

        if (updateList.isNotEmpty()) {
            kitchenLocal.updates(updateList.map { kitchenMapper.mapToEntity(it) })
            listModify.addAll(updateList.map { it.clientId })
        }

        val versionRemote = version.versionRemote

        // Stored only after all local changes are applied, so later syncs start from the server's
        // version.
        versionRepository.updateOrCreateVersionObject(dbName, "kitchen", versionRemote)

        // The list may repeat an id that was in both the add and update sets, as a is in the
        // example.
        return listModify
    }
}
