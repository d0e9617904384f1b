/*
 * Keeps store settings for a named local database in step with the server. Local calls go through
 * a local source that is rebuilt for the given database name just before use, and remote calls go
 * through a remote source whose responses are mapped to domain models. The first sync for a
 * database downloads every setting in fetchAsync; later syncs in handleVersion ask the server for
 * change records since the stored version and apply adds, updates and soft deletes locally. When a
 * saved "sell_setting" has an offline flag that disagrees with the current connect mode, a type 19
 * sync event is posted. After a successful sync, the new version number is stored.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingEntityMapper
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponse
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponseMapper
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPStoreSettingLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiAsyn
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPStoreSettingRemoteSource
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.parameter.SPParamStoreSettingUpdate
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingSell
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.utils.AppPreferences
import javax.inject.Inject

/**
 * Every method that reads or writes locally calls createOrOpenDB first, because localSource is
 * lateinit and reading it before any assignment throws UninitializedPropertyAccessException.
 */
class SPStoreSettingRepositoryImpl @Inject constructor(
    val remoteSource: SPStoreSettingRemoteSource,
    val context: Context,
    val storeSettingMapper: SPStoreSettingEntityMapper,
    val storeSettingResponseMapper: SPStoreSettingResponseMapper,
    val versionResponseMapper: SPVersionResponseMapper,
    val versionRepository: SPVersionRepository,
    val storeRepo: SPStoreRepository,
    val syncRepository: SPSyncRepository
) : SPStoreSettingRepository {
    /**
     * Shared by all local methods and reassigned on each createOrOpenDB call, so it always refers
     * to the database name passed most recently.
     */
    private lateinit var localSource: SPStoreSettingLocalSource


    /**
     * Pairs the local source for dbName with the database handle that AppDatabaseApiImpl.get
     * returns for the same context and name.
     */
    override fun createOrOpenDB(dbName: String) {
        localSource = SPStoreSettingLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }


    /**
     * Maps the domain model to an entity and stores it in the database opened for dbName.
     */
    override suspend fun save(dbName: String, data: SPMStoreSetting) {
        createOrOpenDB(dbName)
        localSource.save(storeSettingMapper.mapToEntity(data))
    }

    /**
     * Any exception from save becomes a Left whose message carries the exception text, so callers
     * get an Either instead of a throw.
     */
    override suspend fun createStoreSetting(dbName: String, model: SPMStoreSetting): Either<Failure, Boolean> {
        return try {
            save(dbName, model)
            Either.Right(true)
        } catch (e: Exception) {
            Either.Left(Failure.Error("createStoreSettingException|====>" + e.toString()))
        }
    }

    /**
     * Same wrapping as createStoreSetting, but around update.
     */
    override suspend fun updateStoreSetting(dbName: String, model: SPMStoreSetting): Either<Failure, Boolean> {
        return try {
            update(dbName, model)
            Either.Right(true)
        } catch (e: Exception) {
            Either.Left(Failure.Error("updateStoreSettingException|====>" + e.toString()))
        }
    }


    /**
     * Batch form of save: every model is mapped, then all of them go to the local source in one
     * saves call.
     */
    override suspend fun saves(dbName: String, datas: List<SPMStoreSetting>) {
        createOrOpenDB(dbName)
        localSource.saves(datas.map { storeSettingMapper.mapToEntity(it) })
    }

    override suspend fun update(dbName: String, model: SPMStoreSetting) {
        createOrOpenDB(dbName)
        localSource.update(storeSettingMapper.mapToEntity(model))
    }

    override suspend fun updates(dbName: String, models: List<SPMStoreSetting>) {
        createOrOpenDB(dbName)
        localSource.updates(models.map { storeSettingMapper.mapToEntity(it) })
    }


    /**
     * Downloads the full settings list and keeps only ids in listId that the sync repository does
     * not exclude. For example, if listId is ["a"] and the server returns a and b, b is dropped;
     * if a is also excluded, the result is empty.
     */
    override suspend fun fetchAll(
        dbName: String,
        header: Map<String, String>,
        listId: List<String>,
        action: String
    ): Either<Failure, List<SPMStoreSetting>> {
        val data = remoteSource.getStoreSettings(header)
        return requestApiAsyn(data, {
            filterStoreSetting(dbName, it.storeSettings, action).map { setting ->
                storeSettingResponseMapper.mapToDomain(setting)
            }.filter { setting -> setting.clientId in listId }
        }, emptyList())
    }

    /**
     * Turns each response into a sync record tagged with action, and removes every setting whose
     * clientId appears in the list that filterUpdate returns. Empty input returns at once without
     * calling the sync repository.
     */
    suspend fun filterStoreSetting(dbName: String, settings: List<SPStoreSettingResponse>, action: String): List<SPStoreSettingResponse> {
        if (settings.isEmpty()) return emptyList()
        val listFilter = syncRepository.filterUpdate(dbName, settings.map { it.toSyncModel(action) })
        return settings.filter { it.clientId !in listFilter }
    }

    /**
     * Sends the create request and maps the returned storeSetting; an empty SPMStoreSetting is the
     * fallback value passed to requestApi.
     */
    override suspend fun remoteInsertStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting> {
        val data = remoteSource.createStoreSetting(header, param)
        return requestApi(data, { storeSettingResponseMapper.mapToDomain(it.storeSetting) }, SPMStoreSetting())
    }


    /**
     * Same request and mapping as updateStoreSetting(header, param) below.
     */
    override suspend fun remoteUpdateStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting> {
        val data = remoteSource.updateStoreSetting(header, param)
        return requestApi(data, { storeSettingResponseMapper.mapToDomain(it.storeSetting) }, SPMStoreSetting())

    }


    /**
     * Same request and mapping as remoteInsertStoreSetting.
     */
    override suspend fun insertStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting> {
        val data = remoteSource.createStoreSetting(header, param)
        return requestApi(data, { storeSettingResponseMapper.mapToDomain(it.storeSetting) }, SPMStoreSetting())


    }

    override suspend fun updateStoreSetting(header: Map<String, String>, param: SPParamStoreSettingUpdate): Either<Failure, SPMStoreSetting> {
        val data = remoteSource.updateStoreSetting(header, param)
        return requestApi(data, { storeSettingResponseMapper.mapToDomain(it.storeSetting) }, SPMStoreSetting())

    }

       /**
        * Yields 0 when the request does not succeed, because 0 is the fallback. fetchDataLastest
        * only calls this when the stored version is above 0, so a failed call looks "not newer"
        * and the sync is skipped.
        */
       override suspend fun remoteVersionStoreSetting(header: Map<String, String>): Int {
        val data = remoteSource.getVersionStoreSetting(header)
        return requestApiWithoutFailure(data, { it.version }, 0)
    }

    /**
     * Fetches the change records after the given version; each record carries an objectId and an
     * action.
     */
    override suspend fun remoteStoreSettingVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        val data = remoteSource.getStoreSettingVersion(header, version)
        return requestApi(data, { it.versions.map(versionResponseMapper::mapToDomain) }, emptyList())
    }

    /**
     * Lookup is scoped to the current store id. The mapping lambda returns null when no row is
     * found, and an empty SPMStoreSetting is the fallback passed in.
     */
    override suspend fun findById(dbName: String, clientId: String): SPMStoreSetting {
        createOrOpenDB(dbName)
        val storeId=storeRepo.getStoreId()
        val data = localSource.findById(storeId,clientId)
        return requestDBWithoutFailure(data, { it?.let(storeSettingMapper::mapToDomain) }, SPMStoreSetting())
    }

    /**
     * Store-scoped batch lookup; ids with no local row are simply absent from the result.
     */
    override suspend fun findByIds(dbName: String, clientIds: List<String>): List<SPMStoreSetting> {
        createOrOpenDB(dbName)
        val storeId=storeRepo.getStoreId()
        val data = localSource.findByIds(storeId,clientIds)
        return requestDBWithoutFailure(data, { it.map(storeSettingMapper::mapToDomain) }, emptyList())
    }

    /**
     * Any exception from findAll becomes a Left with a fixed message, and the exception text is
     * not kept.
     */
    override suspend fun getAllStoreSettings(dbName: String): Either<Failure.Error, List<SPMStoreSetting>> {
        return try {
            Either.Right(findAll(dbName))
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllStoreSettings Error"))
        }
    }

    /**
     * Changes are applied in a fixed order: deletes first, then inserts, then updates. The version
     * is written last, so any early return leaves the stored version as it was and the next sync
     * retries from the same point.
     */
    override suspend fun handleVersion(dbName: String, header: Map<String, String>, versionDiff: SPMVersionDiff): List<String> {
        val data = remoteStoreSettingVersion(header, versionDiff.versionDB)
        // A failed version request returns before any local write.
        if (data.isRight.not()) return emptyList()
        val versions = data.value
        if (versions.isEmpty()) return emptyList()
        //ids of objects updated on server
        val objectUpdate = versions.filter { it.action == "update" }.map { it.objectId }
        //ids of objects added on server
        val objectInsert = versions.filter { it.action == "add" }.map { it.objectId }
        //ids of objects deleted on server
        val objectDelete = versions.filter { it.action == "delete" }.map { it.objectId }
        // If this fetch fails, the whole handling stops before anything is deleted or saved.
        val listUpdate = if (objectUpdate.isNotEmpty()) {
            val responseUpdate = fetchAll(dbName, header, objectUpdate, "update")
            if (responseUpdate.isRight.not()) return emptyList()
            responseUpdate.value
        } else emptyList()

        val listInsert = if (objectInsert.isNotEmpty()) {
            // Inserts are fetched with the sync action "create", while the version records mark
            // them as "add".
            val responseInsert = fetchAll(dbName, header, objectInsert, "create")
            if (responseInsert.isRight.not()) return emptyList()
            responseInsert.value
        } else emptyList()

        // Delete ids go through the same sync filter as fetched settings; ids in the returned list
        // are left alone locally.
        val filterDelete = syncRepository.filterUpdate(dbName, objectDelete.map { SPMSync(clientId = it, action = "delete") })
        val deleteIds = objectDelete.filter { it !in filterDelete }
        if (deleteIds.isNotEmpty()) {
            // Only rows that exist locally are marked. They are kept as rows with isDeleted true,
            // dirty 1 and a fresh modifiedOn, not removed.
            val listDelete = findByIds(dbName,deleteIds)
            if (listDelete.isNotEmpty()) {
                val deleteModel = listDelete.map {
                    it.copy(dirty = 1,
                        isDeleted = true, modifiedOn = clientTime)
                }
                updates(dbName, deleteModel)
            }
        }
        // New settings are stored with dirty 1 and createdOn set to the client time.
        if (listInsert.isNotEmpty()) {
            val insertModel = listInsert.map {
                it.copy(dirty = 1,
                    createdOn = clientTime)
            }
            saves(dbName, insertModel)
            // Only the first "sell_setting" in the batch is checked, and only when its value model
            // is SPMStoreSettingSell.
            val setting = insertModel.find { it.settingKey == "sell_setting" }
            val storeSettingEntity = setting?.spStoreValueModel
            if (storeSettingEntity is SPMStoreSettingSell) {
                //offline mode
                val settingOffline = storeSettingEntity.setting_offline ?: false
                // An event is posted only on a mismatch. If offline is true and the mode is not
                // "host_pc", it posts "true"; if offline is false and the mode is "host_pc", it
                // posts "false". A null setting_offline counts as false.
                if(settingOffline && AppPreferences.modeConnect != "host_pc" || !settingOffline && AppPreferences.modeConnect == "host_pc"){
                    if (settingOffline) {
                        Log.d("KGM1", "post event SYNC_SETTING_OFFLINE from add setting handle version ")
                        EventBus.getDefault().post(
                            SPEventSyncMessage(
                                type = 19,
                                message = listOf("true")
                            )
                        )
                    } else {
                        Log.d("KGM1", "post event SYNC_SETTING_OFFLINE from add setting handle version ")
                        EventBus.getDefault().post(
                            SPEventSyncMessage(
                                type = 19,
                                message = listOf("false")
                            )
                        )
                    }
                }
            }


        }
        // Updated settings get dirty 1 and a new modifiedOn, then pass through the same
        // sell_setting mismatch check as inserts.
        if (listUpdate.isNotEmpty()) {
            val updateModel = listUpdate.map {
                it.copy(dirty = 1,
                    modifiedOn = clientTime)


            }
            updates(dbName, updateModel)
            val setting = listUpdate.find { it.settingKey == "sell_setting" }
            val storeSettingEntity = setting?.spStoreValueModel
            if (storeSettingEntity is SPMStoreSettingSell) {
                //offline mode
                val settingOffline = storeSettingEntity.setting_offline ?: false
                if(settingOffline && AppPreferences.modeConnect != "host_pc" || !settingOffline && AppPreferences.modeConnect == "host_pc"){
                    if (settingOffline) {
                        Log.d("KGM1", "post event SYNC_SETTING_OFFLINE from update setting handle version ")
                        EventBus.getDefault().post(
                            SPEventSyncMessage(
                                type = 19,
                                message = listOf("true")
                            )
                        )
                    } else {
                        Log.d("KGM1", "post event SYNC_SETTING_OFFLINE from update setting handle version ")
                        EventBus.getDefault().post(
                            SPEventSyncMessage(
                                type = 19,
                                message = listOf("false")
                            )
                        )
                    }
                }
            }
        }
        // save version
        versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)

        // Returns the objectId of every change record, including ids the sync filter skipped and
        // deletes with no local row. For example, three records give three ids.
        return versions.map { it.objectId }
    }

    /**
     * Full download used when no local version exists. versionDB is set inside the mapping lambda
     * from the response metadata and stays 0 if that lambda never runs.
     */
    override suspend fun fetchAsync(header: Map<String, String>, dbName: String) {
        var versionDB = 0
        val data = requestApi(remoteSource.getStoreSettings(header), {
            versionDB = it.metaData.version
            it.storeSettings.map(storeSettingResponseMapper::mapToDomain)

        }, emptyList())
        if (data.isRight) {
            if (data.value.isNotEmpty()) {
                // Every downloaded setting is saved with dirty 1 and the client time as createdOn.
                saves(dbName, data.value.map { it.copy(dirty = 1, createdOn = clientTime) })
                val setting = data.value.find { it.settingKey == "sell_setting" }
                val storeSettingEntity = setting?.spStoreValueModel
                if (storeSettingEntity is SPMStoreSettingSell) {
                    //offline mode
                    val settingOffline = storeSettingEntity.setting_offline ?: false
                    if(settingOffline && AppPreferences.modeConnect != "host_pc" || !settingOffline && AppPreferences.modeConnect == "host_pc"){
                        if (settingOffline) {
                            Log.d("KGM1", "post event SYNC_SETTING_OFFLINE from fetch async")
                            EventBus.getDefault().post(
                                SPEventSyncMessage(
                                    type = 19,
                                    message = listOf("true")
                                )
                            )
                        } else {
                            Log.d("KGM1", "post event SYNC_SETTING_OFFLINE from fetch async")
                            EventBus.getDefault().post(
                                SPEventSyncMessage(
                                    type = 19,
                                    message = listOf("false")
                                )
                            )
                        }
                    }
                }
            }
            // The version is stored under "store_setting" whenever the request succeeds, even if
            // the list was empty.
            versionRepository.updateOrCreateVersionObject(dbName, "store_setting", versionDB)
        }
    }

    /**
     * Chooses between a full download and an incremental sync. For example, a stored version of 0
     * triggers fetchAsync; a stored 5 with remote 8 handles the diff from 5 to 8; a stored 5 with
     * remote 5 or 0 does nothing.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versionExist = versionRepository.findByVersionKey(dbName, "store_setting")
        if (versionExist.versionValue <= 0) {
            //no local version yet: fetch all store settings
            fetchAsync(header, dbName)
        } else {
            val remoteVersion = remoteVersionStoreSetting(header)
            if (remoteVersion <= versionExist.versionValue) return
            val versionDiff = SPMVersionDiff(versionExist.versionValue, remoteVersion, versionExist.versionKey)
            //*** handle store setting version diff  *****//
            handleVersion(dbName, header, versionDiff)
        }
    }

    /**
     * Returns every local setting of the current store, mapped to domain models, with an empty
     * list as the fallback.
     */
    override suspend fun findAll(dbName: String): List<SPMStoreSetting> {
        createOrOpenDB(dbName)
        val storeId=storeRepo.getStoreId()
        return requestDBWithoutFailure(localSource.findAll(storeId), { it.map(storeSettingMapper::mapToDomain) }, emptyList())
    }

    /**
     * Single setting of the given type for the current store; the fallback passed in is an empty
     * SPMStoreSetting.
     */
    override suspend fun getStoreSettings(dbName: String, type: String): SPMStoreSetting {
        createOrOpenDB(dbName)
        val storeId=storeRepo.getStoreId()
        return requestDBWithoutFailure(localSource.findSetting(storeId,type),{it?.let(storeSettingMapper::mapToDomain) }, SPMStoreSetting())
    }

    /**
     * Same store and type filter as getStoreSettings, but returns every matching row.
     */
    override suspend fun getListStoreSettings(dbName: String, type: String): List<SPMStoreSetting> {
        createOrOpenDB(dbName)
        val storeId=storeRepo.getStoreId()
        return requestDBWithoutFailure(localSource.findSettings(storeId,type), { it.map(storeSettingMapper::mapToDomain) }, emptyList())

    }
}
