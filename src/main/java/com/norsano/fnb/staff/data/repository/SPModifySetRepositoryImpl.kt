/*
 * Keeps modifier sets, with their options and ingredient links, in step between the remote API and
 * a local database picked by dbName. Each local write or sync path first calls createOrOpenDB,
 * which sets the two local sources that the write code then uses. For sync, the stored
 * "modify_set" version is compared with the remote one: a missing or zero version starts a full
 * download, and otherwise a change log of adds, updates and deletes is applied. Sets fetched from
 * the server are marked dirty = 1 and written through saves, which replaces the options and
 * ingredient mappings of those sets. Remote create, read, update and delete calls hand back Either
 * results for the domain layer.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.functional.Either.Right
import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity
import com.norsano.fnb.staff.data.entity.mod.SPModOptionEntity
import com.norsano.fnb.staff.data.entity.mod.SPModSetEntity
import com.norsano.fnb.staff.data.entity.mod.SPModifyOptionResponse
import com.norsano.fnb.staff.data.entity.mod.SPModifySetItemResponse
import com.norsano.fnb.staff.data.entity.mod.SPModifySetItemResponseMapper
import com.norsano.fnb.staff.data.entity.version.SPVersionResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPModOptionLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModSetLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPModifySetRemoteSource
import com.norsano.fnb.staff.domain.model.modset.SPMModifySet
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterModifySet
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPModifySetRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.LogUtil
import java.util.UUID
import javax.inject.Inject

/**
 * Local state lives in the two lateinit sources below, so any method that touches them must call
 * createOrOpenDB first.
 */
class SPModifySetRepositoryImpl @Inject constructor(
    val context: Context,
    val remoteSource: SPModifySetRemoteSource,
    val modifySetMapper: SPModifySetItemResponseMapper,
    val versionMapper: SPVersionResponseMapper,
    val ingredientMappingRepository: SPIngredientMappingRepository,
    val versionrepository: SPVersionRepository,
    val gson: Gson,
    val storeRepository: SPStoreRepository
) :
    SPModifySetRepository {
    /**
     * Reading this before createOrOpenDB has run throws UninitializedPropertyAccessException; the
     * remote-only methods never read it.
     */
    private lateinit var localModOptionSource: SPModOptionLocalSource
    private lateinit var localSource: SPModSetLocalSource

    /**
     * Called on every write and sync path, so both sources always point at the database of the
     * current dbName and never at one opened by an earlier call.
     */
    override  fun createOrOpenDB(dbName: String) {
        localSource = SPModSetLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
        localModOptionSource = SPModOptionLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Options are written without first deleting the set's existing ones. Each option keeps
     * its own isDeleted and dirty.
     */
    override suspend fun save(dbName: String, data: SPMModifySet) {
        // Unlike saves, this writes no ingredient mappings and no storeId, and it writes the
        // options before the set row.
        createOrOpenDB(dbName)
        val options = data.modOptions.map {
            SPModOptionEntity(
                clientId = it.clientId,
                name = it.name,
                price = it.price,
                orderNumber = it.orderNumber,
                isDefault = if (it.isDefault) 1 else 0,
                isDeleted = it.isDeleted,
                modifySetId = data.clientId,
                dirty = it.dirty,
            )
        }
        localModOptionSource.saves(options)

        localSource.save(SPModSetEntity(
            clientId = data.clientId,
            name = data.name,
            minQuantity = data.minQuantity,
            maxQuantity = data.maxQuantity,
            allowMultiQuantity = if (data.allowMultipleQuantity) 1 else 0,
            stockType = data.stockType,
            orderNumber = data.orderNumber,
            isDeleted = data.isDeleted,
            dirty = data.dirty,
        ))
    }

    /**
     * The entities are built before the database is opened; only the writes below need the local
     * sources.
     */
    override suspend fun saves(dbName: String, datas: List<SPMModifySet>) {
        val modifysets = datas.map {
            SPModSetEntity(
                clientId = it.clientId,
                name = it.name,
                stockType = it.stockType,
                minQuantity = it.minQuantity,
                maxQuantity = it.maxQuantity,
                allowMultiQuantity = if(it.allowMultipleQuantity) 1 else 0,
                orderNumber = it.orderNumber,
                isDeleted = it.isDeleted,
                dirty = it.dirty,
            )
        }

        val modifyOptions = datas.flatMap { modifySet ->
            modifySet.modOptions.map {
                SPModOptionEntity(
                    clientId = it.clientId,
                    name = it.name,
                    price = it.price,
                    orderNumber = it.orderNumber,
                    isDefault = if (it.isDefault) 1 else 0,
                    isDeleted = it.isDeleted,
                    dirty = it.dirty,
                    modifySetId = modifySet.clientId,
                )
            }
        }
        // Each ingredient of each option becomes one mapping with a new random clientId, keyed by
        // the set (itemId) and the option (objectId). For example, a set with 3 options of 2
        // ingredients each gives 6 mappings. Because the ids are fresh each time, saving the same
        // set twice only avoids duplicate mappings through the delete that runs first.
        val ings = datas.flatMap { modifySet ->
            modifySet.modOptions.flatMap { option ->
                option.ingredients.map {
                    SPIngredientMappingEntity(
                        clientId = UUID.randomUUID().toString(),
                        objectId = option.clientId,
                        ingredientId = it.clientId,
                        amountConsume = it.amount,
                        itemId = modifySet.clientId,
                        objectType = "modset",
                    )
                }
            }
        }
        createOrOpenDB(dbName)
        // Replace the ingredient mappings and options of the saved modifier sets
        ingredientMappingRepository.deleteAllByItemIds(dbName, modifysets.map { it.clientId })
        ingredientMappingRepository.saves(dbName, ings)
        // The delete must run before the insert; in the other order the new option rows would be
        // removed too. Options that the server no longer lists for a saved set disappear locally
        // this way.
        localModOptionSource.deleteByModSetIds(modifysets.map { it.clientId })
        localModOptionSource.saves(modifyOptions)
        localSource.saves(modifysets)
    }

    /**
     * Passes 0 as the default version. If the request yields that 0, any positive local version
     * counts as current in fetchDataLastest and no sync runs.
     */
    override suspend fun getVersion(header: Map<String, String>): Int {
        return requestApiWithoutFailure(
            remoteSource.getModifySetVersion(header),
            { it.version },
            0
        )
    }

    @Throws(Exception::class)
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // Uses the same "modify_set" key that fetchAllAsync writes, so a full download sets the
        // starting point for later incremental syncs.
        val versionLocal = versionrepository.findByVersionKey(dbName, "modify_set")
        // No local version yet: download everything
        if (versionLocal.versionValue <= 0) {
            this.fetchAllAsync(header, dbName)
            return
        }
        // Example: local 5 and remote 8 build a diff carrying 5, 8 and the key, which goes to
        // handleVersion. Local 8 and remote 8, or a local version above the remote one, return
        // with no network work beyond the version check.
        val versionDB = versionLocal.versionValue
        val versionRemove = this.getVersion(header)
        if(versionDB >= versionRemove) return
        val versionDiff = SPMVersionDiff(
            versionDB,
            versionRemove,
            versionLocal.versionKey
        )
        this.handleVersion(header, dbName, versionDiff)
    }

    override suspend fun remoteFilterModSet(
        header: Map<String, String>,
        param: SPParamFilterModifySet
    ): Either<Failure, List<SPMModifySet>> {
        // The empty list is the value used when the response has nothing to map.
        return requestApi(remoteSource.filterModifySets(header, param)
            , { it.modSets.map(modifySetMapper::mapToDomain) }
            , emptyList())
    }

    override suspend fun remoteGetModById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMModifySet> {
        // An empty SPMModifySet is passed as the default for a missing response body.
        return requestApi(remoteSource.getModifySetById(header, id)
            , { modifySetMapper.mapToDomain(it.modifySet) }
            , SPMModifySet())
    }

    override suspend fun remoteCreate(
        header: Map<String, String>,
        param: SPMModifySet
    ): Either<Failure, SPMModifySet> {
        // Only the name, price, orderNumber and clientId of each option go into the create body.
        // Flags such as isDefault and the ingredients are not copied here.
        val modPOs = param.modOptions.map {
            SPModifyOptionResponse(
                name = it.name,
                price = it.price,
                orderNumber = it.orderNumber,
                clientId = it.clientId,
            )
        }
        val createParam = SPModifySetItemResponse(
            name = param.name,
            stockType = param.stockType,
            minQuantity = param.minQuantity,
            maxQuantity = param.maxQuantity,
            allowMultipleQuantity = param.allowMultipleQuantity,
            clientId = param.clientId,
            modOptions = modPOs,
        )
        return requestApi(remoteSource.createModifySet(
            header,
            createParam
        ), { modifySetMapper.mapToDomain(it.modifySet) }, SPMModifySet())
    }

    override suspend fun remoteUpdate(
        header: Map<String, String>,
        id: String,
        param: SPMModifySet
    ): Either<Failure, SPMModifySet> {
        // The update body comes from the mapper's mapToEntity, while remoteCreate builds its body
        // by hand.
        return requestApi(remoteSource.updateModifySet(
            header,
            id,
            modifySetMapper.mapToEntity(param)
        ), { modifySetMapper.mapToDomain(it.modifySet) }, SPMModifySet())
    }


    override suspend fun remoteDelete(
        header: Map<String, String>,
        id: String
    ): Either<Failure, Boolean> {
        // The outcome is always wrapped in Right, so callers learn whether the delete worked only
        // from the Boolean, never from a Left.
        return Right(requestApiNotResponseWithoutFailure(remoteSource.delete(header, id)))
    }

    override suspend fun getModSetVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        // Asks for the change-log entries after the given version. handleVersion passes the local
        // version here.
        return requestApi(
            remoteSource.getModifySetVersion(header, version)
            , { it.versions.map(versionMapper::mapToDomain) }
            , emptyList()
        )
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        // Sends a filter with default values and takes whatever sets the server returns as the
        // full list.
        val param = SPParamFilterModifySet()
        var version = 0
        val result = requestApi(remoteSource.filterModifySets(header, param), {
            // The version is captured inside the transform, so it stays 0 whenever the transform
            // does not run.
            version = it.metaData.version
            it.modSets.map(modifySetMapper::mapToDomain)
        }, emptyList())
        // On failure the stored version is left alone, so a local version that is still 0 makes
        // the next fetchDataLastest try a full download again.
        if (!result.isRight) return
        val modifySets = (result as Right).value
        if (modifySets.isNotEmpty()) {
            // Every set and option is marked dirty = 1 before saving, the same marking
            // handleVersion applies.
            val data = modifySets.map {
                val modOptions = it.modOptions.map {
                    it.copy(dirty = 1)
                }
                it.copy(modOptions = modOptions, dirty = 1)
            }
            this.saves(
                dbName,
                data
            )
        }
        // Written even when the server returns no sets, so an empty catalog still records its
        // version.
        versionrepository.updateOrCreateVersionObject(dbName, "modify_set", version)
    }

    /**
     * Applies one change log. For example, with [add A, update B, delete C], the rows and options
     * of C are deleted, A and B are fetched in two requests and saved, versionRemote is stored,
     * and [A, B, C] is returned.
     */
    override suspend fun handleVersion(header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff): List<String> {
        storeRepository.getStoreId()
        createOrOpenDB(dbName)
        val reqResult = getModSetVersion(
            header,
            versionDiff.versionDB
        )
        if (!reqResult.isRight) {
            return emptyList()
        }
        val versions = (reqResult as Right).value

        // Entries whose action is not one of these three strings are ignored here but still appear
        // in the returned id list.
        val versionUpdateIds =  versions.filter { it.action == "update" }.map { it.objectId }
        val versionAddIds = (versions.filter { it.action == "add" }).map { it.objectId }
        val versionDeleteIds = (versions.filter { it.action == "delete" }).map { it.objectId }

        // Deletes run before either fetch. If a fetch later fails, they stay applied while the
        // stored version is not advanced, so the next sync asks for the same log again.
        if(versionDeleteIds.isNotEmpty()){
            localSource.deletes(versionDeleteIds)
            localModOptionSource.deleteByModSetIds(versionDeleteIds)
        }

        val fetchAdds: List<SPMModifySet>  = if(versionAddIds.isEmpty()) listOf()
                                            else {
                                                val result = fetchModifySetByIds(header, versionAddIds)
                                                // An early return skips the version update and
                                                // returns an empty list, with no local writes except
                                                // the deletes above.
                                                if(!result.isRight) return listOf()
                                                (result as Right).value
                                            }

        val fetchUpdates: List<SPMModifySet>  =  if(versionUpdateIds.isEmpty()) listOf()
                                                else {
                                                    val result = fetchModifySetByIds(header, versionUpdateIds)
                                                    if(!result.isRight) return listOf()
                                                    (result as Right).value
                                                }


        val dataAdds = fetchAdds.map { modifySet->
            val options = modifySet.modOptions.map {
                it.copy(dirty = 1)
            }
            modifySet.copy(modOptions = options,dirty= 1)
        }
        // The adds are saved before the updates; saves replaces each set's options and mappings,
        // so the update pass overwrites whatever the add pass wrote for the same set.
        saves(dbName, dataAdds)

        val dataFetchs = fetchUpdates.map { modifySet ->
            val options = modifySet.modOptions.map {
                it.copy(dirty = 1)
            }
            modifySet.copy(modOptions = options, dirty = 1)
        }
        saves(dbName, dataFetchs)

        // Recorded only after both saves, so an exception during the saves leaves the old version
        // in place.
        versionrepository.updateOrCreateVersionObject(
            dbName,
            versionDiff.versionKey,
            versionDiff.versionRemote
        )
        // Returns every objectId in the log, including the deleted ones, not only the sets that
        // were written.
        return versions.map { it.objectId }
    }

    /**
     * Stamps the set and its options with the current storeId, which save and saves do not set.
     */
    override suspend fun update(dbName: String, model: SPMModifySet) {
        createOrOpenDB(dbName)
        // Only logs a fixed label; it does not change the update.
        LogUtil.error("updates model set :288")
        val storeId = storeRepository.getStoreId()
        // Options are updated in place rather than deleted and rewritten, so options missing from
        // the model keep their rows.
        localSource.update(
            SPModSetEntity(
                clientId = model.clientId,
                storeId = storeId,
                name = model.name,
                allowMultiQuantity = if(model.allowMultipleQuantity) 1 else 0,
                maxQuantity = model.maxQuantity,
                minQuantity = model.minQuantity,
                orderNumber = model.orderNumber,
                stockType = model.stockType,
                dirty = model.dirty,
                isDeleted = model.isDeleted,
            )
        )
        val option = model.modOptions.map {
            SPModOptionEntity(
                clientId = it.clientId,
                storeId = storeId,
                name = it.name,
                price  = it.price,
                modifySetId = model.clientId,
                isDefault = if (it.isDefault) 1 else 0,
                dirty = it.dirty,
                orderNumber = it.orderNumber,
                isDeleted = it.isDeleted,
            )
        }
        // Options not yet in the table are not inserted here; only a save or saves writes new
        // rows.
        localModOptionSource.updates(option)
    }

    /**
     * Works like update but for a batch: one storeId lookup for all the models, then all set rows,
     * then all option rows.
     */
    override suspend fun updates(dbName: String, models: List<SPMModifySet>) {
        LogUtil.error("updates list model set :318")
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val premodSets = models.map {
            SPModSetEntity(
                clientId = it.clientId,
                storeId = storeId,
                name = it.name,
                allowMultiQuantity = if(it.allowMultipleQuantity) 1 else 0,
                maxQuantity = it.maxQuantity,
                minQuantity = it.minQuantity,
                orderNumber = it.orderNumber,
                stockType = it.stockType,
                dirty = it.dirty,
                isDeleted = it.isDeleted,
            )
        }
        // Each option row is tied to its parent through modifySetId, taken from the set that holds
        // it.
        val premodOptions = models.flatMap {model->
            model.modOptions.map{
                SPModOptionEntity(
                    clientId = it.clientId,
                    storeId = storeId,
                    name = it.name,
                    price  = it.price,
                    modifySetId = model.clientId,
                    isDefault = if (it.isDefault) 1 else 0,
                    dirty = it.dirty,
                    orderNumber = it.orderNumber,
                    isDeleted = it.isDeleted,
                )
            }

        }
        localSource.updates(premodSets)
        localModOptionSource.updates(premodOptions)
    }

    /**
     * Fetches all the requested ids in one request. handleVersion calls it once for adds and once
     * for updates.
     */
    override suspend fun fetchModifySetByIds(header: Map<String, String>, clientIds: List<String>)
            :Either<Failure,List<SPMModifySet>> {
        return requestApi(
            remoteSource.getModifySetsByIds(header, clientIds),
            { it.modSets.map(modifySetMapper::mapToDomain) },
            emptyList())

    }
}
