/*
 * Keeps a local store of default items in step with a remote service, using a stored version
 * number under the key "default_item" to choose between a full download and an incremental update.
 * fetchDataLastest reads the stored version. At zero or below it runs fetchAllAsync, which
 * downloads every item, saves it and records the remote version. Above zero it compares against
 * the remote version and, when behind, handleItemDefaultVersion fetches the change list, splits
 * the changed ids into batches of 100, and fetches and saves each batch. Every local read or write
 * first reopens the local source through createOrOpenDB.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntity
import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultEntityMapper
import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultResponseMapper
import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultsResponse
import com.norsano.fnb.staff.data.local.datasource.SPItemDefaultLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPItemDefaultRemoteSource
import com.norsano.fnb.staff.domain.model.item_default.SPMItemDefault
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.domain.repository.SpItemDefaultRepository

import javax.inject.Inject

class SPItemDefaultRepositoryImpl @Inject constructor(
    val context: Context,
    val gson: Gson,
    val remoteItemDefault: SPItemDefaultRemoteSource,
    val versionRepository: SPVersionRepository,
    val config: SPConfigRepository,
    val itemDefaultResponseMapper: SPItemDefaultResponseMapper,
    val itemDefaultMapper: SPItemDefaultEntityMapper
) : SpItemDefaultRepository {

    /**
     * Set only by createOrOpenDB; reading it before any call to that method throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemDefaultLocalSource: SPItemDefaultLocalSource
    /**
     * Replaces the local source on every call with one bound to dbName, so later uses of the field
     * go to the database opened last.
     */
    override fun createOrOpenDB(dbName: String) {
        itemDefaultLocalSource =
            SPItemDefaultLocalSource.get(
                dbName,
                AppDatabaseApiImpl.get(context, dbName)
            )
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // The stored version is the sync state; a value of 0 or below means nothing has been
        // synced and leads to the full download in the else branch.
        val version = versionRepository.findByVersionKey(dbName, "default_item")
        if (version.versionValue > 0) {
            val remoteItemDefaultVersion = getVersionItemDefault(header)
            // Nothing happens when the stored version equals or exceeds the remote one, e.g.
            // stored 5 and remote 5; stored 3 and remote 7 builds a diff from 3 to 7.
            if (version.versionValue < remoteItemDefaultVersion) {
                val versionDiff = SPMVersionDiff(
                    version.versionValue,
                    remoteItemDefaultVersion,
                    version.versionKey
                )
                handleItemDefaultVersion(header, dbName, versionDiff)
            }
        } else fetchAllAsync(header, dbName)
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        // Filled from the response metadata inside the mapping lambda, falling back to 0 when
        // metadata or its version is absent.
        var versionRemote = 0
        val result = requestApi(
            remoteItemDefault.qrItemDefaultFilter(header),
            { response ->
                versionRemote = response.metaData?.version ?: 0
                response
            },
            SPItemDefaultsResponse()
        )
        // On a failed request nothing is saved and no version is written.
        if (result.isRight) {
            val response = result.value
            Log.d("TAG", "fetchAllAsync12: $response")
            val data = response.items.map { itemDefaultResponseMapper.mapToDomain(it) }
            saveAll(dbName, data)
            // The version is recorded only after the items have been saved.
            val db = config.getDBName()
            versionRepository.updateOrCreateVersionObject(
                db,
                "default_item",
                versionRemote
            )
        }
    }


    override suspend fun save(dbName: String, data: SPItemDefaultEntity) {

    }

    override suspend fun saves(dbName: String, datas: List<SPItemDefaultEntity>) {


    }

    /**
     * Returns the remote version number, with 0 passed as the fallback value to
     * requestApiWithoutFailure.
     */
    override suspend fun getVersionItemDefault(header: Map<String, String>): Int {
        val response = remoteItemDefault.getVersionItemDefault(header)
        return requestApiWithoutFailure(
            response,
            { it.version },
            0
        )
    }

    override suspend fun handleItemDefaultVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ) {
        // Requests the change list for the stored version versionDB.
        val response = getVersionItemDefaults(header, versionDiff.versionDB)
        // A failed change-list request leaves the stored version as it was.
        if (!response.isRight) return
        val data = if (response.isRight) response.value else emptyList()
        // Keeps object ids whose action is add, cancel, completed or update; entries with any
        // other action are not refetched, and repeated ids stay in the list.
        val listIdAdd =
            data.filter {
                it.action == "add"
                        || it.action == "cancel"
                        || it.action == "completed"
                        || it.action == "update"
            }
                .map { it.objectId }
        // Example: 250 ids give batches of 100, 100 and 50, each fetched with its own request.
        val splits = chunkArrayList(listIdAdd, 100)
        var batchFailed = false
        splits.forEach {
            // A throwing batch is logged and the loop continues, so later batches are still
            // fetched and saved even though the version will not advance.
            try {
                getIds(it, header)
            } catch (e: Exception) {
                Log.e("TAG", "handleNotificationVersion: ${e.message} ")
                batchFailed = true
            }
        }
        // The stored version moves to versionRemote only when every batch succeeded.
        if (!batchFailed) {
            versionRepository.updateOrCreateVersionObject(
                dbName,
                "default_item",
                versionDiff.versionRemote
            )
        }
    }

    private suspend fun getIds(
        addIds: List<String>,
        header: Map<String, String>
    ) {
        // An empty id list skips the request, and a failed request becomes an empty response, so
        // neither case saves anything.
        val data = if (addIds.isNotEmpty()) {
            val result = getItemDefaultByIds(header, addIds)
            val response =
                if (result.isRight) result.value
                else SPItemDefaultsResponse()
            response
        } else null

        if (!data?.items.isNullOrEmpty()) {
            saveAll(
                config.getDBName(),
                data!!.items.map { itemDefaultResponseMapper.mapToDomain(it) }
            )
        }
    }

    override suspend fun saveAll(dbName: String, list: List<SPMItemDefault>) {
        // Reopens the local source first so the write goes to dbName.
        createOrOpenDB(dbName)
        itemDefaultLocalSource.saveAll(list.map { itemDefaultMapper.mapToEntity(it) })
    }

    private fun getItemDefaultByIds(
        header: Map<String, String>,
        params: List<String>
    ): Either<Failure, SPItemDefaultsResponse> {
        // Passes the response through unchanged, with an empty SPItemDefaultsResponse as the
        // fallback value.
        val response = remoteItemDefault.getItemDefaultByIds(header, params)
        return requestApi(
            response,
            { it },
            SPItemDefaultsResponse()
        )
    }

    override suspend fun getVersionItemDefaults(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        val response = remoteItemDefault.getVersionItemDefault(header, version)
        // Maps each version entry to an SPMVersion of creation time, action and object id, with an
        // empty list as fallback.
        return requestApi(
            response,
            { versionResponses ->
                versionResponses.versions.map { SPMVersion(it.createdOn, it.action, it.objectId) }
            },
            listOf()
        )
    }

    override suspend fun getAll(dbName: String): List<SPMItemDefault> {
        createOrOpenDB(dbName)
        val response = itemDefaultLocalSource.getAll()
        // Converts each stored entity to the domain model, with an empty list as fallback.
        return requestDBWithoutFailure(
            response,
            {
                it.map {
                    itemDefaultMapper.mapToDomain(it)
                }
            },
            listOf()
        )
    }

    override suspend fun getItemDefaultById(dbName: String, id: String): SPMItemDefault {
        createOrOpenDB(dbName)
        val response = itemDefaultLocalSource.getItemDefaultById(id)
        // Falls back to a default-constructed SPMItemDefault, so this method returns an empty
        // object rather than null.
        return requestDBWithoutFailure(
            response,
            { itemDefaultMapper.mapToDomain(it) },
            SPMItemDefault()
        )
    }

    // Splits the list into consecutive sublists of at most chunkSize elements.
    private fun <T> chunkArrayList(arrayToChunk: List<T>, chunkSize: Int): List<List<T>> {
        // end counts the elements not yet placed in a full chunk.
        var start = 0
        var end: Int = arrayToChunk.size

        val chunks = ArrayList<List<T>>()
        var chunkEnd = chunkSize
        // Example with 250 elements and chunkSize 100: the loop adds [0,100) and [100,200),
        // leaving start 200 and end 50, and the tail adds [200,250). With 200 elements the loop
        // adds only [0,100), and the tail adds [100,200).
        while (chunkEnd < arrayToChunk.size) {
            chunks.add(arrayToChunk.subList(start, chunkEnd))
            end -= chunkSize
            start += chunkSize
            chunkEnd += chunkSize
        }
        // An empty list yields no chunks; the chunks are subList views of the input, not copies.
        if (end > 0) {
            chunks.add(arrayToChunk.subList(start, start + end))
        }

        return chunks
    }
}
