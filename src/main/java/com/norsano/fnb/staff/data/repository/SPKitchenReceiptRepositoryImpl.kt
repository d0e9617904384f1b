/*
 * Keeps kitchen receipts and their kitchen items in step between a remote API and a local store
 * for each database name, and reads them back for display. createOrOpenDB binds the two local
 * sources for a dbName, and the local reads and writes call it before they touch them. The first
 * sync pages through the filter endpoint, inserts only receipts not stored yet and records the
 * server version. Later syncs compare the stored version with the remote one, fetch the affected
 * receipts by id and apply add, update, complete, delete and cancel events locally. Ids with
 * pending local sync records are kept away from remote overwrites and removals.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptMapper
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponseMapper
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemEntity
import com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemMapper
import com.norsano.fnb.staff.data.entity.kitchen_receipt.param.SPParamKitchenFilter
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import com.norsano.fnb.staff.data.local.datasource.SPKitchenItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPKitchenReceiptLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.queryLoadMore
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.data.remote.datasource.SPKitchenReceiptRemoteDataSource
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenReceiptRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.getRealId
import com.norsano.fnb.staff.features.utils.greaterThan
import java.math.BigDecimal
import javax.inject.Inject

class SPKitchenReceiptRepositoryImpl @Inject constructor(
    val context: Context,
    val itemRepository: SPItemRepository,
    val remoteDataSource: SPKitchenReceiptRemoteDataSource,
    val kichenReceiptResponseMapper: SPKitchenReceiptResponseMapper,
    val versionRepository: SPVersionRepository,
    val configRepository: SPConfigRepository,
    val gson: Gson,
    val storeRepository: SPStoreRepository,
    val syncRepository: SPSyncRepository,
    val spKitchenReceiptMapper: SPKitchenReceiptMapper,
    val kitchenItemMapper: SPKitchenItemMapper
) : SPKitchenReceiptRepository {

    /**
     * Set only by createOrOpenDB; reading it before that call throws
     * UninitializedPropertyAccessException, which is why each local method calls createOrOpenDB
     * first.
     */
    private lateinit var kitchenItemLocalSource: SPKitchenItemLocalSource
    private lateinit var receiptLocalSource: SPKitchenReceiptLocalSource

    /**
     * Re-binds both local sources on every call, so the last dbName passed decides which database
     * later local calls in this instance use.
     */
    override fun createOrOpenDB(dbName: String) {
        receiptLocalSource =
            SPKitchenReceiptLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
        kitchenItemLocalSource =
            SPKitchenItemLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Fills an empty local store: it fetches pages of 250 receipts, keeps the metaData.version of
     * the last successful page as the version to store, and inserts only receipts whose clientId
     * is not stored yet.
     */
    override suspend fun getAllKitchenReceiptAsync(
        header: Map<String, String>,
        param: SPParamKitchenFilter,
        dbName: String
    ) {
        var totalReceipt = 0
        // Mutates the caller's param object; page and limit are overwritten whatever the caller
        // set.
        param.page = 1
        param.limit = 250
        var hasMore: Boolean
        val kitchenReceipts = mutableListOf<SPKitchenReceiptResponse>()
        var totalPage = 1
        do {
            // A failed page is skipped silently; totalPage and totalReceipt keep their earlier
            // values and the loop moves on to the next page.
            fetchAllFilterLoadMore(header, param).either({}, { data ->
                totalReceipt = data.metaData.version
                // Pages needed, rounded up: total 600 with limit 250 gives ceil(2.4) = 3.
                totalPage = kotlin.math.ceil(data.metaData.total.toFloat().div(data.metaData.limit)).toInt()
                kitchenReceipts.addAll(data.kitchenReceipt ?: listOf())
            })
            // Decided from the page just requested, before page is advanced; page 3 of 3 gives
            // false and ends the loop.
            hasMore = (param.page ?: 1) < totalPage
            param.page = param.page!! + 1
            // Elvis binds tighter than >=, so this reads (page ?: 1) >= 5; after the fourth
            // request page becomes 5 and the loop stops, capping the fetch at 4 pages (1000
            // receipts).
            if (param.page ?: 1 >= 5) break
        } while (hasMore)
        val receipts = kitchenReceipts.map { kichenReceiptResponseMapper.mapToDomain(it) }
        var existIds: List<String> = emptyList()
        // With nothing fetched the version is still recorded, so a later fetchDataLastest will not
        // treat the store as empty again; totalReceipt stays 0 if every page failed.
        if (receipts.isEmpty()) {
            versionRepository.updateOrCreateVersionObject(dbName, "kitchen_receipt", totalReceipt)
            return
        }
        // Receipts already stored locally are left untouched; only new clientIds are passed to
        // saves.
        findByIds(dbName, receipts.map { it.clientId }).also { r -> existIds = r.map { it.clientId } }
        val insertData = receipts.filter { !existIds.contains(it.clientId) }
        saves(dbName, insertData.map { it.copy() })
        versionRepository.updateOrCreateVersionObject(dbName, "kitchen_receipt", totalReceipt)
    }

    /**
     * A stored version of 0 or less triggers the full initial download; otherwise only the version
     * delta is replayed.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versionDB = versionRepository.findByVersionKey(dbName, "kitchen_receipt")
        // if version = 0 ==> get all Kitchen-Receipt first time
        if (versionDB.versionValue <= 0) {
            getAllKitchenReceiptAsync(header, SPParamKitchenFilter(), dbName)
            return
        }
        // fetchVersionCart falls back to 0 when the call fails, so a failed request makes the
        // comparison below false and nothing is fetched.
        val versionRemote = fetchVersionCart(header)
        // Check version API = version DB
        if (versionDB.versionValue < versionRemote) {
            handleKitchenVersion(
                header,
                dbName,
                SPMVersionDiff(versionDB.versionValue, versionRemote, versionDB.versionKey)
            )
        }
    }

    /**
     * Returns the mapped receipt, or the Failure from requestApi; an empty SPMKitchenReceipt is
     * the value passed for the no-data case.
     */
    override suspend fun fetchKitchenReceiptById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMKitchenReceipt> {
        return requestApi(remoteDataSource.getKitchenReceiptById(header, id), {
            this.kichenReceiptResponseMapper.mapToDomain(it)
        }, SPMKitchenReceipt())
    }

    /**
     * Ids are reduced with getRealId before the request; requestApiLoadMoreAsync builds each
     * request through genCall, and each response is passed through filterCart before mapping to
     * domain receipts.
     */
    override suspend fun fetchAllByIds(dbName: String, header: Map<String, String>, ids: List<String>, action: String): Either<Failure, List<SPMKitchenReceipt>> {
        val mapId = ids.map { it.getRealId() }
        return requestApiLoadMoreAsync(mapId, genCall = { i ->
            remoteDataSource.getKitchenReceiptByIds(header, i)
        }, transform = { response ->
            filterCart(dbName, response.kitchenReceipt ?: listOf(), action).map { kichenReceiptResponseMapper.mapToDomain(it) }
        })
    }

    // Drops receipts whose local changes are still waiting to be synced
    suspend fun filterCart(
        dbName: String,
        carts: List<SPKitchenReceiptResponse>,
        action: String
    ): List<SPKitchenReceiptResponse> {
        // Each receipt becomes a sync model tagged with action; filterUpdate returns the ids that
        // still have pending local changes, and those receipts are dropped.
        val pendingIds = syncRepository.filterUpdate(dbName, carts.map { it.toSyncModel(action) })
        return carts.filter { !pendingIds.contains(it.clientId) }
    }

    /**
     * Reads kitchen items by cart id from the local store; requestDb supplies an empty list as the
     * fallback value.
     */
    override suspend fun findByCartId(
        dbName: String,
        cartId: String
    ): Either<Failure, List<SPMKitchenItem>> {
        createOrOpenDB(dbName)
        return requestDb(kitchenItemLocalSource.findByCartId(cartId), {
            it.map { kitchenItemMapper.mapToDomain(it) }
        }, emptyList())
    }

    override suspend fun findReceiptByCartId(
        dbName: String,
        cartId: String
    ): Either<Failure, List<SPMKitchenReceipt>> {
        createOrOpenDB(dbName)
        return requestDb(receiptLocalSource.findByCartId(cartId), {
            it.map { spKitchenReceiptMapper.mapToDomain(it) }
        }, emptyList())
    }

    /**
     * Sends the whole receipt, mapped to its response entity, to the server under its clientId and
     * maps the server's reply back to a domain receipt.
     */
    override suspend fun updateKitchenReceiptById(
        header: Map<String, String>,
        model: SPMKitchenReceipt
    ): Either<Failure, SPMKitchenReceipt> {
        return requestApi(
            remoteDataSource.updateKitchenReceiptById(
                header,
                model.clientId,
                kichenReceiptResponseMapper.mapToEntity(model)
            ), {
                this.kichenReceiptResponseMapper.mapToDomain(it)
            }, SPMKitchenReceipt()
        )
    }

    /**
     * The response body is ignored; on success the result is always true.
     */
    override suspend fun multiUpdateKitchenReceiptById(
        header: Map<String, String>,
        models: List<SPMKitchenReceipt>
    ): Either<Failure, Boolean> {
        return requestApi(
            remoteDataSource.multiUpdateKitchenReceiptById(
                header,
                models.map { kichenReceiptResponseMapper.mapToEntity(it) }
            ), {
                true
            }, true
        )
    }

    /**
     * Fetches up to 5 pages of 250 receipts and always returns Right; a failed page contributes
     * nothing because kitchenReceipts is reset to empty before each request.
     */
    override suspend fun fetchAllFilter(
        header: Map<String, String>,
        param: SPParamKitchenFilter
    ): Either<Failure, List<SPMKitchenReceipt>> {
        var currentPage = 1
        var totalPage = 1
        param.page = currentPage
        param.limit = 250
        var hasMore: Boolean
        var kitchenReceipts: List<SPKitchenReceiptResponse>
        var totalRequest = 0
        val urls = mutableListOf<SPKitchenReceiptResponse>()
        do {
            kitchenReceipts = emptyList()
            fetchAllFilterLoadMore(header, param).either({}, { data ->
                totalPage = kotlin.math.ceil(data.metaData.total.toFloat().div(data.metaData.limit)).toInt()
                kitchenReceipts = data.kitchenReceipt ?: listOf()
            })
            urls.addAll(kitchenReceipts)
            // Read before the increment on the next line, so it holds the page that was just
            // requested.
            currentPage = param.page ?: 1
            hasMore = currentPage < totalPage
            param.page = param.page!! + 1
            totalRequest += 1
            if (totalRequest >= 5) break
        } while (hasMore)
        return Either.Right(urls.map { kichenReceiptResponseMapper.mapToDomain(it) })
    }

    /**
     * Returns the raw paged response with its metaData, which both paging loops need to work out
     * totalPage.
     */
    override suspend fun fetchAllFilterLoadMore(
        header: Map<String, String>,
        param: SPParamKitchenFilter
    ): Either<Failure, SPKitchenReceiptsResponse> {
        return requestApi(remoteDataSource.getAllKitchenFilter(header, param), { it }, SPKitchenReceiptsResponse())
    }

    /**
     * Saves the receipt row first, then its item rows, using the same bound sources.
     */
    override suspend fun save(dbName: String, data: SPMKitchenReceipt) {
        createOrOpenDB(dbName)
        spKitchenReceiptMapper.mapToEntity(data).also {
            receiptLocalSource.save(it)
        }
        data.kitchenItems.map { kitchenItemMapper.mapToEntity(it) }.also {
            kitchenItemLocalSource.save(it)
        }
    }

    /**
     * Collects every receipt's items into one list so each source gets a single save call;
     * receipts are written before items.
     */
    override suspend fun saves(dbName: String, data: List<SPMKitchenReceipt>) {
        createOrOpenDB(dbName)
        val totalItems = mutableListOf<SPKitchenItemEntity>()
        val totalKitchen = mutableListOf<SPKitchenReceiptEntity>()
        data.forEach {
            totalItems.addAll(it.kitchenItems.map { kitchenItemMapper.mapToEntity((it)) })
            totalKitchen.add(spKitchenReceiptMapper.mapToEntity(it))
        }
        receiptLocalSource.save(totalKitchen)
        kitchenItemLocalSource.save(totalItems)
    }

    /**
     * Builds its result the same way as getVersionKitchen; handleKitchenVersion calls this one,
     * with the version cursor it has reached so far.
     */
    override suspend fun getVersionCart(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApiWithVersion(
            remoteDataSource.getKitchenReceiptByVersion(header, version),
            { response, versionServer -> SPKitchenReceiptRepositoryImplCartVersionsMapper()(response, versionServer) }
            , emptyList()
        )
    }

    override suspend fun getVersionKitchen(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApiWithVersion(
            remoteDataSource.getKitchenReceiptByVersion(header, version),
            { response, versionServer -> SPKitchenReceiptRepositoryImplCartVersionsMapper()(response, versionServer) }
            , emptyList()
        )
    }

    /**
     * Replays server version events from versionDiff.versionDB up to versionDiff.versionRemote and
     * returns the deduplicated ids it changed locally. It mutates versionDiff.versionRemote, and
     * that value is what gets stored as the new version.
     */
    override suspend fun handleKitchenVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        val listChanged = mutableListOf<String>()
        val versionRemote = versionDiff.versionRemote
        // Works as a cursor over version batches; the loop condition compares it with the local
        // versionRemote, which never changes, not with versionDiff.versionRemote.
        var versionDB = versionDiff.versionDB
        val allVersion = mutableListOf<SPMVersion>()
        if (versionDB < versionRemote) {
            do {
                var versions = emptyList<SPMVersion>()
                // A failed call leaves versions empty, which sends the loop to the else branch and
                // ends it.
                getVersionCart(
                    header, versionDB
                ).either({}, {
                    versions = it
                })
                // The cursor moves to the first entry's versionServer. Example: DB 10, remote 30,
                // a first batch at versionServer 20 and a second at 30 give two calls and a cursor
                // of 30.
                if (versions.isNotEmpty() && versions[0].versionServer > 0) {
                    allVersion.addAll(versions)
                    versionDiff.versionRemote = versions[0].versionServer
                    versionDB = versions[0].versionServer
                } else {
                    // An empty batch or one with no server version jumps straight to the remote
                    // version, so the loop always ends after that call.
                    versionDB = versionRemote
                }
            } while (versionDB < versionRemote)
        }
        // After this, versionRemote holds the highest cursor reached by the batches.
        // That value is what gets stored as the local version.
        if (allVersion.isNotEmpty() && allVersion[0].versionServer > 0) {
            Log.v("DevSync", "changeVersion ${versionDiff.versionRemote} ${allVersion[0].versionServer}")
            versionDiff.versionRemote = maxOf(versionDiff.versionRemote, allVersion[0].versionServer)
        }

        Log.v("DevSync", "handleVersion ${versionDiff.versionDB} ${versionDiff.versionRemote}")

        // Nothing was collected, so the method returns before any local write and before the
        // stored version is updated.
        if (allVersion.isEmpty()) {
            return emptyList()
        }

        var listDeleteIds = allVersion.filter { it.action == "delete" }.map { it.objectId }
        val listAddedIds = allVersion.filter { it.action == "add" }.map { it.objectId }
        var listCancelIds = allVersion.filter { it.action == "cancel" }.map { it.objectId }
        val listComplete = allVersion.filter { it.action == "completed" }.map { it.objectId }
        // Ids that also have a completed event are handled only on the complete path.
        val listWillUpdates =
            allVersion.filter { it.action == "update" }.map { it.objectId }.filter { !listComplete.contains(it) }
        // An id that was added and then deleted or cancelled in the same range is dropped from the
        // add, delete, cancel and update sets; example: A with add and delete events is neither
        // fetched nor deleted. Completed ids are not filtered by this set.
        val inBoth = listAddedIds.filter { listDeleteIds.contains(it) || listCancelIds.contains(it) }
        listDeleteIds = listDeleteIds.filter { !inBoth.contains(it) }
        listCancelIds = listCancelIds.filter { !inBoth.contains(it) }
        val listWillAdds = listAddedIds.filter { !inBoth.contains(it) }
        val listUpdate = listWillUpdates.filter { !inBoth.contains(it) }

        var adds = mutableListOf<SPMKitchenReceipt>()
        var updates = mutableListOf<SPMKitchenReceipt>()
        var complete = mutableListOf<SPMKitchenReceipt>()

        // Each group is fetched with its own action tag for filterCart; any failed fetch returns
        // empty before local writes, so the stored version stays put and the same range is
        // replayed on the next sync.
        if (listWillAdds.isNotEmpty()) {
            val result = fetchAllByIds(dbName, header, listWillAdds, "create")
            if (!result.isRight) return emptyList()
            adds = (result as Either.Right).value.toMutableList()
        }

        if (listUpdate.isNotEmpty()) {
            val result = fetchAllByIds(dbName, header, listUpdate, "update")
            if (!result.isRight) return emptyList()
            updates = (result as Either.Right).value.toMutableList()
        }

        if (listComplete.isNotEmpty()) {
            val result = fetchAllByIds(dbName, header, listComplete, "complete")
            if (!result.isRight) return emptyList()
            complete = (result as Either.Right).value.toMutableList()
        }

        // = Add
        if (adds.isNotEmpty()) {
            // Added receipts are recorded first, so the update and complete steps below skip any
            // receipt already written here.
            listChanged.addAll(adds.map { it.toKitchenIdAndId() })
            Log.v("DevSync", "cartAdds|===>${adds.size}")
            createOrOpenDB(dbName)
            // Inserted with dirty = 1, as are the update and complete paths, which mark their
            // copies the same way.
            receiptLocalSource.save(adds.map { spKitchenReceiptMapper.mapToEntity(it).apply { dirty = 1 } })
            kitchenItemLocalSource.save(adds.flatMap { it.kitchenItems }.map { kitchenItemMapper.mapToEntity(it) })
        }

        if (updates.isNotEmpty()) {
            // Skips receipts already written by the add step, using the same toKitchenIdAndId key.
            updates = updates.filter { !listChanged.contains(it.toKitchenIdAndId()) }.toMutableList()
            listChanged.addAll(updates.map { it.toKitchenIdAndId() })
            Log.v("DevSync", "cartUpdates|===>${updates.size}")
            createOrOpenDB(dbName)
            this.updates(dbName, updates.map { it.copy(dirty = 1) })
        }

        // Taken before the filter below, so it lists every completed receipt the server returned,
        // including ones skipped as already changed.
        val completeFetchedIds = complete.map { it.clientId }
        // = Complete
        if (complete.isNotEmpty()) {
            complete = complete.filter { !listChanged.contains(it.toKitchenIdAndId()) }.toMutableList()
            listChanged.addAll(complete.map { it.toKitchenIdAndId() })
            Log.v("DevSync", "cartCompleteds|===>${complete.size}")
            createOrOpenDB(dbName)
            this.updates(dbName, complete.map { it.copy(dirty = 1) })
        }

        // Ids with a pending local delete sync record are removed from the delete list, so they
        // are neither deleted here nor have their sync records cleared below.
        val deleteHadSync = syncRepository.filterUpdate(dbName, listDeleteIds.map {
            SPMSync(
                clientId = it.getRealId(),
                action = "delete"
            )
        })
        listDeleteIds = listDeleteIds.filter { !deleteHadSync.contains(it.getRealId()) }

        // = Delete
        if (listDeleteIds.isNotEmpty()) {
            listChanged.addAll(listDeleteIds)
            createOrOpenDB(dbName)
            // queryLoadMore runs the delete over the real ids, passing them to
            // deleteKitchenReceipt in groups it forms itself.
            queryLoadMore(listDeleteIds.map { it.getRealId() }) { ids ->
                receiptLocalSource.deleteKitchenReceipt(ids)
            }
        }

        // Cancelled ids still waiting on a local cancel sync are left alone, the same way as
        // deletes.
        val cancelHadSync = syncRepository.filterUpdate(dbName, listCancelIds.map {
            SPMSync(
                clientId = it.getRealId(),
                action = "cancel"
            )
        })
        listCancelIds = listCancelIds.filter { !cancelHadSync.contains(it.getRealId()) }

        // = Cancel
        if (listCancelIds.isNotEmpty()) {
            listChanged.addAll(listCancelIds)
            createOrOpenDB(dbName)
            // The status is set to "completed" and the items are removed by receipt id before the
            // receipt rows themselves are deleted below.
            receiptLocalSource.updateStatus(listCancelIds.map { it.getRealId() }, "completed")
            kitchenItemLocalSource.deleteKitchenItem(listCancelIds.map { it.getRealId() })

            // The list was checked non-empty just above, so the receipt rows are always deleted
            // here too; the ids join listChanged twice and the duplicate is removed later.
            if (listCancelIds.isNotEmpty()) {
                listChanged.addAll(listCancelIds)
                createOrOpenDB(dbName)
                queryLoadMore(listCancelIds.map { it.getRealId() }) { ids ->
                    receiptLocalSource.deleteKitchenReceipt(ids)
                }
            }
        }

        // Stored after every local write has run; it is written again further down after the sync
        // records are cleared.
        versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)

        val listChange = mutableListOf<String>()
        val listSyncDelete = mutableListOf<String>()

        // Removes duplicates while keeping first-seen order, for example after the double add of
        // cancelled ids.
        listChanged.forEach {
            if (!listChange.contains(it)) {
                listChange.add(it)
            }
        }

        // Sync records are cleared for deleted, completed and cancelled ids. Completed ids are
        // included only when their fetch returned them.
        listSyncDelete.addAll(listDeleteIds)
        // listComplete holds raw object ids, so each goes through getRealId before it is compared
        // with the fetched clientIds.
        listSyncDelete.addAll(listComplete.filter { completeFetchedIds.contains(it.getRealId()) })
        listSyncDelete.addAll(listCancelIds)

        if (listSyncDelete.isNotEmpty()) {
            // Only runs when at least one id qualifies; a sync with only adds or updates leaves
            // sync records untouched.
            syncRepository.deleteByObjectIds(dbName, listSyncDelete)
        }

        versionRepository.updateOrCreateVersionObject(dbName, versionDiff.versionKey, versionDiff.versionRemote)

        Log.v("DevSync", "ListChange ${listChange.size} ${listChanged.size}")
        return listChange
    }

    override suspend fun fetchVersionCart(header: Map<String, String>): Int {
        // Returns only the version number; a failed call yields the fallback 0 rather than a
        // Failure.
        return requestApiWithoutFailure(remoteDataSource.getVersionKitchenReceipt(header), { it.version }, 0)
    }

    /**
     * Loads up to limit receipts for one kitchenId, then runs one item query per receipt to attach
     * its items; a failed item query leaves that receipt with an empty item list.
     */
    override suspend fun getKitchenReceipt(
        dbName: String,
        kitchenId: String,
        limit: Int
    ): List<SPMKitchenReceipt> {
        createOrOpenDB(dbName)
        val kitchenReceipts = requestDBWithoutFailure(
            receiptLocalSource.getAllKitchenReceipt(
                kitchenId,
                limit
            ),
            { it }
            , emptyList()
        )
        return kitchenReceipts.map {
            spKitchenReceiptMapper
                .mapToDomain(it)
                .apply {
                    kitchenItems = requestDBWithoutFailure(
                        kitchenItemLocalSource.getKitchenItemByReceiptId(it.clientId),
                        { items ->
                            items.map { this@SPKitchenReceiptRepositoryImpl.kitchenItemMapper.mapToDomain(it) }
                        }
                        , emptyList()
                    )
                }
        }
    }

    override suspend fun findById(dbName: String, id: String): SPMKitchenReceipt {
        createOrOpenDB(dbName)
        val kitchenReceiptModels = receiptLocalSource.findById(id)
        // A missing id does not throw: an empty default entity is mapped and its items are looked
        // up by that entity's clientId.
        kitchenReceiptModels.firstOrNull().let {
            val entity = it ?: SPKitchenReceiptEntity()
            val kitchenItemEntities = kitchenItemLocalSource.getKitchenItemByReceiptId(entity.clientId)
            return spKitchenReceiptMapper.mapToDomain(entity)
                .apply { this.kitchenItems = kitchenItemEntities.map { kitchenItemMapper.mapToDomain(it) } }
        }
    }

    /**
     * Same lookup as findById but without loading kitchen items, saving one query when only
     * receipt fields are needed.
     */
    override suspend fun findByIdWithoutContent(dbName: String, id: String): SPMKitchenReceipt {
        createOrOpenDB(dbName)
        val kitchenReceiptModels = receiptLocalSource.findById(id)
        return kitchenReceiptModels.firstOrNull().let {
            spKitchenReceiptMapper.mapToDomain(it ?: SPKitchenReceiptEntity())
        }
    }

    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPMKitchenReceipt> {
        createOrOpenDB(dbName)
        // queryWithLoadMore splits the id list into groups for findByIds; despite its name, the
        // result holds domain receipts with their items attached.
        val kitchenItemEntities = queryWithLoadMore(ids) { receiptLocalSource.findByIds(it) }
            .map {
                spKitchenReceiptMapper.mapToDomain(it).apply {
                    val kitchenItems = requestDBWithoutFailure(kitchenItemLocalSource.getKitchenItemByReceiptId(it.clientId), { items ->
                        items.map { this@SPKitchenReceiptRepositoryImpl.kitchenItemMapper.mapToDomain(it) }
                    }, emptyList())
                    this.kitchenItems = kitchenItems
                }
            }
        return kitchenItemEntities

    }

    /**
     * Builds display groups from the items of up to limit receipts: cancel groups by lineItemId
     * with a negated total, finished groups by itemId, then sorted by createdOn.
     */
    override suspend fun getAllKitchenReceipt(dbName: String, limit: Int): List<SPMKitchenGroup> {
        createOrOpenDB(dbName)
        val listCancel = mutableListOf<SPMKitchenItem>()
        val listFinished = mutableListOf<SPMKitchenItem>()
        val listItem = mutableListOf<SPMKitchenItem>()
        val listGroup = mutableListOf<SPMKitchenGroup>()
        receiptLocalSource.getAllKitchenReceipt(limit).forEach { item ->
            requestDBWithoutFailure(
                kitchenItemLocalSource.getKitchenItemByReceiptId(item.clientId),
                { items ->
                    items.map { this.kitchenItemMapper.mapToDomain(it) }
                }, emptyList()
            ).apply {
                listItem.addAll(this)
            }
        }
        // An item with both quantities above zero goes into both lists and so appears in two
        // groups.
        listItem.forEach { item ->
            if (item.waitingCancelQuantity.greaterThan(0)) {
                listCancel.add(item)
            }
            if (item.finishedQuantity.greaterThan(0)) {
                listFinished.add(item)
            }
        }
        // Sorting by itemId before groupBy fixes the item order inside each group, and so which
        // item's name and createdOn the group takes.
        listCancel.sortedBy { it.itemId }.groupBy {
            it.lineItemId
        }.forEach { (t, u) ->
            var waitingQuantity = BigDecimal.ZERO
            // Null quantities are skipped. Example: waiting-cancel quantities 1, null and 2 on one
            // line give 3, shown as -3.
            u.forEach {
                val quantityTotal = it.waitingCancelQuantity
                quantityTotal?.let {
                    waitingQuantity = waitingQuantity.add(it)
                }
            }
            listGroup.add(
                SPMKitchenGroup(
                    name = u.firstOrNull()?.itemName ?: "",
                    itemId = t,
                    // cancelled quantities are negated
                    totalQuantity = waitingQuantity.negate(),
                    isWeight = u.firstOrNull()?.isWeight() ?: false,
                    kitchenItems = u,
                    createdOn = u.firstOrNull()?.createdOn ?: 0L
                )
            )
        }
        // Finished items are sorted by createdOn first, so each group's createdOn comes from its
        // earliest item.
        listFinished.sortedBy { it.createdOn }.groupBy {
            it.itemId
        }.forEach { (t, u) ->
            var waitingQuantity = BigDecimal.ZERO
            u.forEach {
                val quantityTotal = it.finishedQuantity
                quantityTotal?.let {
                    waitingQuantity = waitingQuantity.add(it)
                }
            }
            listGroup.add(
                SPMKitchenGroup(
                    name = u.firstOrNull()?.nameWithStockUnit ?: "",
                    itemId = t,
                    totalQuantity = waitingQuantity,
                    isWeight = u.firstOrNull()?.isWeight() ?: false,
                    kitchenItems = u,
                    createdOn = u.firstOrNull()?.createdOn ?: 0L
                )
            )
        }

        // Each item is looked up again by itemId to copy its color and image path, one lookup per
        // kitchen item.
        listGroup.forEach { mainItem ->
            mainItem.kitchenItems.forEach {
                val item = itemRepository.getRawItem(dbName, it.itemId)
                it.color = item.color
                it.imagePath = item.imagePath
            }
        }

        // sortBy keeps equal createdOn values in their current order, so cancel groups stay ahead
        // of finished groups when timestamps match.
        if (listGroup.size > 1) {
            listGroup.sortBy { it.createdOn }
        }
        return listGroup
    }

    override suspend fun deleteKitchenReceiptLocal(dbName: String, kitchenReceiptId: String) {
        createOrOpenDB(dbName)
        receiptLocalSource.deleteKitchenById(kitchenReceiptId)
        // The receipt id is what deleteKitchenItem uses to find the items to remove, as in the
        // cancel path of handleKitchenVersion.
        kitchenItemLocalSource.deleteKitchenItem(listOf(kitchenReceiptId))
    }

    override suspend fun deleteKitchenReceiptLocal(dbName: String, kitchenReceiptId: List<String>) {
        createOrOpenDB(dbName)
        receiptLocalSource.deleteKitchenReceipt(kitchenReceiptId)
        kitchenItemLocalSource.deleteKitchenItem(kitchenReceiptId)
    }

    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        // Clears the receipt source only; kitchenItemLocalSource is not called here.
        receiptLocalSource.clear()
    }

    /**
     * An empty list returns Left before the database is opened; otherwise items are updated before
     * receipts, and any exception is turned into Left(Failure.Error()).
     */
    override suspend fun updates(dbName: String, models: List<SPMKitchenReceipt>): Either<Failure, Boolean> {
        try {
            if (models.isEmpty()) return Either.Left(Failure.Error())
            createOrOpenDB(dbName)
            val itemEntities = models.flatMap { it.kitchenItems }.map { kitchenItemMapper.mapToEntity(it) }
            val receiptsEntities = models.map { this.spKitchenReceiptMapper.mapToEntity(it) }.toList()
            kitchenItemLocalSource.update(itemEntities)
            receiptLocalSource.update(receiptsEntities)
            return Either.Right(true)
        }catch (e: Exception) {
            return Either.Left(Failure.Error())
        }
    }

    /**
     * Single-receipt form of updates: items are written first, then the receipt, and any exception
     * becomes Left(Failure.Error()).
     */
    override suspend fun update(dbName: String, model: SPMKitchenReceipt): Either<Failure, Boolean> {
        try {
            createOrOpenDB(dbName)
            val itemEntities = model.kitchenItems.map { kitchenItemMapper.mapToEntity(it) }
            val receiptsEntities = spKitchenReceiptMapper.mapToEntity(model)
            kitchenItemLocalSource.update(itemEntities)
            receiptLocalSource.update(receiptsEntities)
            return Either.Right(true)
        }catch (e: Exception) {
            return Either.Left(Failure.Error())
        }

    }
}
