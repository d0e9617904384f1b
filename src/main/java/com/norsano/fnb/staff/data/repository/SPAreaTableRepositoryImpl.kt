/*
 * Synchronises areas and their tables between a remote source and the local store of one database,
 * and assembles area-with-tables views from local rows. A full sync pulls every remote area, saves
 * the ones not yet stored together with their tables flagged dirty, then records the remote
 * version under the "area" key. fetchDataLastest compares that stored version with the remote one
 * and either runs the full sync or applies only the listed changes through handleVersion. The
 * write helpers split each SPMAreaTable into an area model and its table list and hand them to the
 * area and table repositories, areas first.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.area.SPAreaTableResponseMapper
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.area.SPMAreaTable
import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPAreaRepository
import com.norsano.fnb.staff.domain.repository.SPAreaTableRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPTableRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.LogUtil

import javax.inject.Inject

class SPAreaTableRepositoryImpl @Inject constructor(
    val areaRepository: SPAreaRepository,
    val tableRepository: SPTableRepository,
    val versionRepository: SPVersionRepository,
    val areaTableMapper: SPAreaTableResponseMapper,
    val storeRepository: SPStoreRepository
) : SPAreaTableRepository {
    /**
     * The store id is read before the network call; a failed remote fetch returns without touching
     * local rows or the version entry.
     */
    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {

        val storeId = storeRepository.getStoreId()
        val result = areaRepository.fetchAllAsync(header)

        if (!result.isRight)
            return

        val allSaves: MutableList<SPMArea> = mutableListOf()
        val tablesSaves: MutableList<SPMTable> = mutableListOf()
        // The cast is safe only because the isRight check above already returned on failure.
        val areas = (result as Either.Right).value.areas.map { areaTableMapper.mapToDomain(it) }
        LogUtil.info("Area|=====>${areas.size}")
        val areaIds = areas.map { areaModel -> areaModel.clientId }
        val areasLocal = areaRepository.findByIds(dbName, areaIds)
        // Candidate tables are limited to this store and to the fetched area ids.
        val tablesLocals = tableRepository.findAllByAreaIds(dbName, storeId, areaIds)

        // Remote areas and tables not yet stored locally are saved as dirty
        areas.forEach { areaRemote ->
            areasLocal.find { areaModel -> areaModel.clientId == areaRemote.clientId }
                ?: allSaves.add(areaRemote.toAreaModel().copy(dirty = 1))
            // An area's remote tables are queued only when no local table of that area has any of
            // its remote table ids; one match queues none. Example: remote t1 and t2 with local t1
            // queues nothing, while no local match queues both.
            tablesLocals.find { tableModel ->
                tableModel.areaId == areaRemote.clientId && areaRemote.tables.map { table -> table.clientId }.contains(tableModel.clientId)
            } ?: tablesSaves.addAll(areaRemote.tables.map { table -> table.copy(dirty = 1) })
        }
        if (allSaves.isNotEmpty()) {
            areaRepository.saves(dbName, allSaves)
        }
        if (tablesSaves.isNotEmpty()) {
            tableRepository.saves(dbName, tablesSaves)
        }
        val metaData = (result as Either.Right).value.metaData
        // A missing version in the metadata is stored as 0, so the next fetchDataLastest call runs
        // a full sync again.
        versionRepository.updateOrCreateVersionObject(dbName, "area", metaData?.version?:0)
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val localVersionKey =
            versionRepository.findByVersionKey(dbName, "area")
        // A stored version of 0 or less counts as never synced, so everything is fetched.
        if (localVersionKey.versionValue <= 0) {
            return fetchAllAsync(header, dbName)
        }
        val versionResult = areaRepository.getVersionArea(header).toInt()

        // Example: local 5 and remote 5 returns here; local 3 and remote 7 builds a diff carrying
        // 3, 7 and the stored key.
        if (localVersionKey.versionValue >= versionResult)
            return
        val versionDiff =
            SPMVersionDiff(localVersionKey.versionValue, versionResult, localVersionKey.versionKey)
        handleVersion(header, dbName, versionDiff)
    }

    /**
     * Combines the local area with its store-scoped tables; any exception, including the forced
     * null check, becomes a Failure.Error.
     */
    override suspend fun getAreaWithTable(dbName: String, arreaId: String): Either<Failure, SPMAreaTable> {
        val storeId = storeRepository.getStoreId()
        return try {
            val modelLocal = areaRepository.findById(dbName, arreaId)
            val tableLocal = tableRepository.findAllByAreaId(dbName, storeId, arreaId)
            // A missing area throws here, so it comes back as Left below.
            with(modelLocal!!) {
                Either.Right(
                    SPMAreaTable(
                        modifiedOn,
                        tableCount,
                        createdOn,
                        orderNumber,
                        name,
                        clientId,
                        dirty,
                        isDeleted,
                        tableLocal.toList()
                    )
                )
            }
        } catch (e: Exception) {
            // A fixed message is used when the exception carries none.
            Either.Left(Failure.Error(e.message ?: "Khong xac dinh"))
        }
    }

    /**
     * Applies the change log fetched for the diff's local version: deletions first, then updates
     * and additions taken from a full remote fetch, and finally the new version. Returns the
     * object ids of every log entry, or an empty list when a fetch fails or the log is empty.
     */
    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        val result = areaRepository.fetchAreaByVersion(header, versionDiff.versionDB)

        if (!result.isRight) {
            return emptyList()
        }

        val versionObjects = (result as Either.Right).value
        if (versionObjects.isEmpty())
            return emptyList()

        // Entries whose action is none of the three strings change nothing locally but still
        // appear in the returned id list.
        val updateObject = versionObjects.filter { it.action == "update" }.map { it.objectId }
        val addObject = versionObjects.filter { it.action == "add" }.map { it.objectId }

        val deleteObject = versionObjects.filter { it.action == "delete" }.map { it.objectId }
        // Deleted areas and all their local tables are soft-deleted and flagged dirty rather than
        // removed.
        if (deleteObject.isNotEmpty()) {
            val areaObjects =
                findAllAreaWithTable(dbName, deleteObject).map { element ->
                    element.copy(
                        dirty = 1,
                        isDeleted = true,
                        tables = element.tables.map { table -> table.copy(dirty = 1, isDeleted = true) }
                    )
                }
            updates(dbName, areaObjects)

        }
        if (updateObject.isNotEmpty() || addObject.isNotEmpty()){
            val dataAllResults = areaRepository.fetchAll(header)

            // Returning here skips the version write, so the same range is requested next time,
            // although the deletions above are already applied.
            if (!dataAllResults.isRight)
                return emptyList()

            val allData = (dataAllResults as Either.Right).value
            val updateLocal = allData.filter { updateObject.contains(it.clientId) }
            val addNew = allData.filter { addObject.contains(it.clientId) }

            if (updateLocal.isNotEmpty()) {
                val tableObjectUpdates = updateLocal.map { element -> element.tables }.flatten()
                // The existing local tables of the updated areas are collected before the area
                // rows are replaced.
                val tableObjectsNeedDeletes = findAllAreaWithTable(dbName, updateLocal.map { element -> element.clientId })
                    .map { areaLocal -> areaLocal.tables }
                    .flatten()

                areaRepository.updates(dbName, updateLocal.map { element -> element.toAreaModel() })
                // Old tables are flagged deleted without the dirty flag, then the remote tables
                // are saved dirty, so each updated area gets its remote table list written after
                // its old rows are flagged.
                tableRepository.updates(dbName, tableObjectsNeedDeletes.map { table -> table.copy(isDeleted = true) })
                tableRepository.saves(dbName, tableObjectUpdates.map { table -> table.copy(dirty = 1) })
            }
            if (addNew.isNotEmpty()) {
                // New areas and every one of their tables are flagged dirty before saving.
                saves(dbName, addNew.map { it.copy(dirty = 1 ,tables = it.tables.map { table -> table.copy(dirty = 1) }) })
            }
        }

        // Reached only when every needed fetch succeeded; the remote version is stored under the
        // diff's key.
        versionRepository.updateOrCreateVersionObject(
            dbName,
            versionDiff.versionKey,
            versionDiff.versionRemote
        )

        return versionObjects.map { it.objectId }
    }

    /**
     * Areas with no local row are left out, so the result can be shorter than areaIds; each area
     * receives only the tables whose areaId equals its clientId.
     */
    override suspend fun findAllAreaWithTable(dbName: String, areaIds: List<String>): List<SPMAreaTable> {
        val storeId = storeRepository.getStoreId()
        val areaLocals = areaRepository.findByIds(dbName, areaIds)
        val tables = tableRepository.findAllByAreaIds(dbName, storeId, areaIds)
        val result: MutableList<SPMAreaTable> = mutableListOf()
        areaLocals.forEach {
            with(it) {
                val areaTable = SPMAreaTable(
                    modifiedOn,
                    tableCount,
                    createdOn,
                    orderNumber,
                    name,
                    clientId,
                    dirty,
                    isDeleted
                )
                areaTable.tables =
                    tables.filter { iter -> iter.areaId == clientId }.toList()
                result.add(areaTable)
            }
        }
        return result
    }

    /**
     * Areas are written before tables, and the tables of all given areas go in one batch call.
     */
    override suspend fun updates(dbName: String, areaTables: List<SPMAreaTable>) {

        val areas = areaTables.map { it.toAreaModel() }
        val tables = areaTables.flatMap { it.tables }

        areaRepository.updates(dbName, areas)
        tableRepository.updates(dbName, tables)

    }

    /**
     * Same split as updates, but through the save calls of both repositories.
     */
    override suspend fun saves(dbName: String, areaTables: List<SPMAreaTable>) {

        val areas = areaTables.map { it.toAreaModel() }
        val tables = areaTables.flatMap { it.tables }

        areaRepository.saves(dbName, areas)
        tableRepository.saves(dbName, tables)
    }

    /**
     * One area is saved alone, while its tables still go through the batch save.
     */
    override suspend fun save(dbName: String, areaTable: SPMAreaTable) {

        val area = areaTable.toAreaModel()
        val tables = areaTable.tables.toList()

        areaRepository.save(dbName, area)
        tableRepository.saves(dbName, tables)

    }

    /**
     * The area row is updated first, then its whole table list in one batch.
     */
    override suspend fun update(dbName: String, areaTable: SPMAreaTable) {

        val area = areaTable.toAreaModel()
        areaRepository.update(dbName, area)
        val tables = areaTable.tables
        tableRepository.updates(dbName, tables)

    }

}
