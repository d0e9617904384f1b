/*
 * Keeps a local database of QR order messages in step with the server, using a version number
 * stored under the key "qr_message" to choose between a full download and an incremental one.
 * fetchDataLastest compares the local version with the remote one. A missing version leads to
 * fetchAllAsync, an up-to-date one only posts a notification event, and a newer remote one leads
 * to handleQrOrderVersion, which lists changed ids, fetches them in chunks and saves them. The
 * stored version moves forward only after the matching data was saved. All local reads and writes
 * go through qrOrderLocalSource, which createOrOpenDB reassigns for the given database name before
 * each use.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderEntity
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMapper
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderResponse
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderResponseMapper
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersResponse
import com.norsano.fnb.staff.data.local.datasource.SPQrOrderLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPQrOrderRemoteSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification
import com.norsano.fnb.staff.features.utils.event.SPEventSound
import javax.inject.Inject

class SPQrOrderRepositoryImpl @Inject constructor(
    val context: Context,
    val gson: Gson,
    val remoteQrOrder: SPQrOrderRemoteSource,
    val versionRepository: SPVersionRepository,
    val config: SPConfigRepository,
    val qrOrderResponseMapper: SPQrOrderResponseMapper,
    val qrOrderMapper: SPQrOrderMapper
) : SPQrOrderRepository {
    /**
     * Set only by createOrOpenDB, and reading it before the first call throws because it is
     * lateinit. Each call replaces it, so the last dbName opened is the one every later read or
     * write uses.
     */
    private lateinit var qrOrderLocalSource: SPQrOrderLocalSource
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val version = versionRepository.findByVersionKey(dbName, "qr_message")
        // A stored version of 0 or less counts as never synced, so everything is downloaded
        // instead of a diff.
        if (version.versionValue <= 0) {
            fetchAllAsync(header, dbName)
        } else {
            val versionRemote = getVersionQrOrder(header)
            // An equal or newer local version means there is nothing to fetch, so only the
            // notification event is posted and no data is touched.
            if (version.versionValue >= versionRemote) {
                EventBus.getDefault().post(SPEventGotoNotification())
                return
            }
            // Example: local 40 and remote 45 give a diff from 40 to 45, so handleQrOrderVersion
            // asks for changes from 40 and stores 45 when every chunk succeeds.
            val versionDiff = SPMVersionDiff(version.versionValue, versionRemote, version.versionKey)
            handleQrOrderVersion(header, dbName, versionDiff)
        }
    }

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        // The version is read before the list, so a change landing between the two requests lies
        // past the stored version and comes back in the next incremental sync instead of being
        // skipped.
        val versionRemote = getVersionQrOrder(header)
        val qrOrderResponse = requestApi(
            remoteQrOrder.qrOrderFilter(header),
            {
                it
            },
            SPQrOrdersResponse()
        )
        // On a failed list request neither orders nor version are written, so the next sync starts
        // again from the same state.
        if (!qrOrderResponse.isRight) return
        val value = qrOrderResponse.value
        Log.d("TAG", "fetchAllAsync12: $value")
        val qrOrders = value.qrOrders
        val listQrOrder = qrOrders.map { qrOrderResponseMapper.mapToDomain(it) }
        saveAll(dbName, listQrOrder)
        versionRepository.updateOrCreateVersionObject(dbName, "qr_message", versionRemote)
    }

    override fun createOrOpenDB(dbName: String) {
        qrOrderLocalSource = SPQrOrderLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun save(dbName: String, data: SPQrOrderEntity) {
    }

    override suspend fun saves(dbName: String, datas: List<SPQrOrderEntity>) {
    }

    override suspend fun getVersionQrOrder(header: Map<String, String>): Int {
        // 0 is the value given for when no version is read, and with a stored version above 0,
        // fetchDataLastest then takes the up-to-date branch.
        return requestApiWithoutFailure(
            remoteQrOrder.getVersionQrOrder(header),
            {
                it.version
            },
            0
        )
    }

    override suspend fun handleQrOrderVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ) {
        // A failed version request returns here, so the stored version stays and the same range is
        // requested again on the next sync.
        val ids = getVersionQrOrders(header, versionDiff.versionDB)
        if (!ids.isRight) return
        val listVersion = if (ids.isRight) ids.value else emptyList()
        // Only add, cancel and completed entries lead to a fetch, and other actions are dropped.
        // Ids are not deduplicated, so an order both added and completed in the range is requested
        // twice.
        val allUpdateVersion = listVersion
            .filter { it.action == "add" || it.action == "cancel" || it.action == "completed" }
            .map { it.objectId }
        val allAddVersion = listVersion
            .filter { it.action == "add" }
        // The sound is posted as soon as any add entry is listed, before those orders are fetched
        // or saved.
        if (allAddVersion.isNotEmpty()) {
            EventBus.getDefault().post(SPEventSound())
        }
        // Ids are sent in requests of at most 100, and a failed chunk is logged without stopping
        // the remaining chunks; it keeps the stored version, so its messages are read again later.
        var synced = true
        val chunkedList: List<List<String>> = chunkArrayList(allUpdateVersion.toMutableList(), 100)
        chunkedList.forEach {
            try {
                // getIds is evaluated before synced so every chunk is still requested after one
                // fails; with the operands swapped, && would skip the call once synced is false.
                synced = getIds(it, header) && synced
            } catch (e: Exception) {
                synced = false
                Log.e("TAG", "handleNotificationVersion: ${e.message} ")
            }
        }
        val versionRemote = versionDiff.versionRemote
        // Example: 250 ids give chunks of 100, 100 and 50. If the second fails, the first and
        // third are still saved, but the version stays at versionDB.
        if (synced) versionRepository.updateOrCreateVersionObject(dbName, "qr_message", versionRemote)
    }

    private suspend fun getIds(
        addIds: List<String>, header: Map<String, String>
    ): Boolean {
        var status: SPQrOrdersResponse? = null
        // An empty id list makes no request and counts as success.
        if (addIds.isNotEmpty()) {
            val statusRequest = getQrOrderByIds(header, addIds)
            status = if (statusRequest.isRight) {
                statusRequest.value
            } else {
                return false
            }
        }
        val qrOrders = status?.qrOrders
        // status is null only when no ids were given, and an empty answer is also treated as
        // success with nothing to save.
        if (status == null || qrOrders == null || qrOrders.isEmpty()) return true
        val listQrOrder = qrOrders.map { qrOrderResponseMapper.mapToDomain(it) }
        // Writes into config.getDBName(), not the dbName given to handleQrOrderVersion.
        saveAll(config.getDBName(), listQrOrder)
        return true
    }

    override suspend fun saveAll(dbName: String, qrOrders: List<SPMQrOrder>) {
        // Opens the database first so qrOrderLocalSource points at dbName before writing.
        createOrOpenDB(dbName)
        qrOrderLocalSource.saveAll(qrOrders.map { qrOrderMapper.mapToEntity(it) })
    }

    override suspend fun getAllRequestQrOder(
        dbName: String,
        limit: Int
    ): Either<Failure, List<SPMQrOrder>> {
        createOrOpenDB(dbName)
        val qrOrderRequests = qrOrderLocalSource.getAll(limit)
        // Up to limit rows are read and then filtered to messageStatus "processing", so fewer than
        // limit orders can come back.
        val newQrOrders = requestDBWithoutFailure(
            qrOrderRequests,
            { it.map { entity -> qrOrderMapper.mapToDomain(entity) }
                .filter { it.messageStatus == "processing" } },
            emptyList()
        )
        // This method itself never returns Left, and problems reading the store can only surface
        // through the empty fallback list.
        return Either.Right(newQrOrders)
    }

    override suspend fun cancelQrOrderMessage(
        header: Map<String, String>,
        id: String,
        qrOrder: SPQrOrderMessageRequest
    ): Either<Failure, SPQrOrderResponse> {
        // Sends the new status for one order id and returns the server's answer unchanged.
        return requestApi(
            remoteQrOrder.updateStatusQrOrder(header, id, qrOrder),
            {
                it
            },
            SPQrOrderResponse()
        )
    }

    override suspend fun updateStatusListQrOrderMessage(
        header: Map<String, String>,
        listQrOrder: SPQrOrdersMessageRequest
    ): Either<Failure, Boolean> {
        return requestApi(
            remoteQrOrder.updateStatusListQrOrder(header, listQrOrder),
            {
                // The response body is discarded, success maps to true, and false is the fallback.
                true
            },
            false
        )
    }

    /**
     * Unlike the other request helpers this is not suspend; it is called from getIds with one
     * chunk of at most 100 ids.
     */
    private fun getQrOrderByIds(
        header: Map<String, String>,
        params: List<String>
    ): Either<Failure, SPQrOrdersResponse> {
        return requestApi(
            remoteQrOrder.getQrOrderByIds(header, params),
            {
                it
            },
            SPQrOrdersResponse()
        )
    }

    override suspend fun getQrOrderMessageById(
        dbName: String,
        id: String
    ): SPMQrOrder {
        createOrOpenDB(dbName)
        val qrOrderRequests = qrOrderLocalSource.getQrOrderMessageById(id)
        // SPMQrOrder() is passed as the fallback when the row cannot be read.
        return requestDBWithoutFailure(qrOrderRequests, { qrOrderMapper.mapToDomain(it) }, SPMQrOrder())
    }

    override suspend fun getVersionQrOrders(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        // version is the locally stored version from handleQrOrderVersion, and each returned entry
        // keeps only createdOn, action and objectId.
        return requestApi(
            remoteQrOrder.getVersionQrOrders(header, version),
            {
                it.versions.map {
                    SPMVersion(it.createdOn, it.action, it.objectId)
                }
            },
            emptyList()
        )
    }

    // Splits the list into consecutive sublists of at most chunkSize elements
    private fun chunkArrayList(arrayToChunk: MutableList<String>, chunkSize: Int): List<List<String>> {
        val lstChunk = ArrayList<List<String>>()
        var index = 0
        // An empty input adds nothing and returns an empty list, so handleQrOrderVersion makes no
        // request and still updates the version.
        var leftSize = arrayToChunk.size
        var rightSize = chunkSize
        // Example with 250 ids and chunkSize 100: the loop adds [0,100) and [100,200) and stops
        // when rightSize reaches 300, leaving leftSize 50 for the tail [200,250). With exactly 200
        // ids the loop stops at rightSize 200, and the tail [100,200) is a full chunk.
        while (rightSize < arrayToChunk.size) {
            // subList returns views backed by the copy made with toMutableList in
            // handleQrOrderVersion, not new lists.
            val x = arrayToChunk.subList(index, rightSize)
            lstChunk.add(x)
            leftSize -= chunkSize
            index += chunkSize
            rightSize += chunkSize
        }

        if (leftSize > 0) {
            val x = arrayToChunk.subList(index, leftSize + index)
            lstChunk.add(x)
        }
        return lstChunk
    }
}
