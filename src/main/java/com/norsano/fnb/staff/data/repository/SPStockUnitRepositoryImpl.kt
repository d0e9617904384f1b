/*
 * Keeps stock units in step between a remote API and a local database that is chosen by name and
 * filtered by the current store id. Remote calls go through the requestApi helpers, which return
 * an Either or fall back to the default value given to them. Every local read or write first calls
 * createOrOpenDB, which binds the shared stockUnitLocalSource to the named database.
 * fetchDataLastest drives syncing: with no local version it copies everything through
 * fetchAllAsync, otherwise it compares version numbers and applies the remote changes in
 * handleStockVersion. Either path then records a new version under the "stock_unit" key.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.data.entity.stock.SPStockEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPStockUnitLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBLoadMoreWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.datasource.SPStockRemoteSource
import com.norsano.fnb.staff.domain.model.parameter.SPParamDeleteMultiStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterStock
import com.norsano.fnb.staff.domain.model.parameter.SPParamUpdateStock
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPStockRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository

import java.util.UUID

import javax.inject.Inject

/**
 * Local writes build SPStockEntity rows from domain models, replacing null usage counts with 0, a
 * null name with "" and a null createdOn with 0L.
 */
class SPStockUnitRepositoryImpl @Inject constructor(
    val stockRemoteSource: SPStockRemoteSource,
    val stockEntityMapper: SPStockEntityMapper,
    val versionRepository: SPVersionRepository,
    val context: Context,
    val storeRepository: SPStoreRepository
) :
    SPStockRepository {

    /**
     * Only createOrOpenDB assigns this field, so it must run before any local call, or the first
     * access throws. Each call replaces it, so the database opened most recently is the one every
     * later call uses.
     */
    private lateinit var stockUnitLocalSource: SPStockUnitLocalSource

    /**
     * The caller's filter goes straight to filterStocks, and each response is converted with
     * toListDomain.
     */
    override suspend fun fetchAll(
        header: Map<String, String>,
        param: SPParamFilterStock
    ): Either<Failure, List<SPMStockUnit>> {
        return requestApi(
            stockRemoteSource.filterStocks(header, param),
            { stocks -> stocks.toListDomain() },
            emptyList())
    }

    /**
     * The result is every stock row stored locally for the current store, not just the given
     * models. saves skips models whose clientId is already stored, so those come back unchanged.
     */
    override suspend fun stockSaves(
        dbName: String,
        models: List<SPMStockUnit>
    ): Either<Failure, List<SPMStockUnit>> {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        this.saves(dbName, models)
        return requestDb(stockUnitLocalSource.findAll(storeId), GetAllStockMapper(this), emptyList())
    }

    /**
     * Copies all remote stock units into the local database and records the response's metadata
     * version as the local "stock_unit" version.
     */
    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String) {
        var versionValue = 0
        // versionValue is set only when the mapping lambda runs. For example, a response with
        // version 12 and three units writes three rows and then records 12.
        val wrapperVersion =
            requestApi(
                stockRemoteSource.filterStocks(header, SPParamFilterStock()),
                { wrapperResponse ->
                    versionValue = wrapperResponse.metadata.version
                    val stocks = wrapperResponse.stockUnits
                    stocks.toListDomain()
                },
                emptyList())

        // On a failed request the local version is left unchanged
        if (!wrapperVersion.isRight) return

        // When the response holds no units, no rows are written, but the version below is still
        // recorded.
        if (wrapperVersion.value.isNotEmpty()) {
            this.saves(dbName, wrapperVersion.value)
        }

        versionRepository.updateOrCreateVersionObject(dbName, "stock_unit", versionValue)
    }

    /**
     * SPMStockUnit() is the default handed to requestApi for this single-unit request.
     */
    override suspend fun fetchById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMStockUnit> {
        return requestApi(stockRemoteSource.getStockById(header, id), { it.toDomain() }, SPMStockUnit())
    }

    override suspend fun remoteCreate(
        header: Map<String, String>,
        stock: SPParamUpdateStock
    ): Either<Failure, SPMStockUnit> {
        return requestApi(
            stockRemoteSource.insertStock(header, stock),
            { it.toDomain() },
            SPMStockUnit())
    }

    override suspend fun remoteUpdate(
        header: Map<String, String>,
        id: String,
        stock: SPParamUpdateStock
    ): Either<Failure, SPMStockUnit> {
        return requestApi(
            stockRemoteSource.updateStock(header, id, stock),
            { it.toDomain() },
            SPMStockUnit())
    }

    /**
     * The result is a plain Boolean, so callers see no Failure detail for a delete.
     */
    override suspend fun deleteStock(header: Map<String, String>, id: String): Boolean {
        return requestApiNotResponseWithoutFailure(stockRemoteSource.deleteStock(header, id))
    }

    override suspend fun deleteMultiStock(
        header: Map<String, String>,
        param: SPParamDeleteMultiStock
    ): Boolean {
        return requestApiNotResponseWithoutFailure(
            stockRemoteSource.deleteMultiStock(header, param)
        )
    }

    /**
     * Inserts a single unit unless a row with the same clientId already exists for this store.
     * Existing rows are never changed here, so edits must go through update.
     */
    override suspend fun save(dbName: String, data: SPMStockUnit) {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val stockEntity = stockUnitLocalSource.findById(data.clientId, storeId)

        //Nếu tồn tại
        if (data.clientId == stockEntity.clientId) return

        // An empty clientId gets a random UUID and dirty 0. For example, clientId "" with dirty 1
        // is stored under a new UUID with dirty 0, while clientId "abc" with dirty 1 keeps both
        // values.
        val entity = SPStockEntity(
            clientId = data.clientId.ifEmpty { UUID.randomUUID().toString() },
            storeId = storeId,
            ingredientUsage = data.ingredientUsage ?: 0,
            itemUsage = data.itemUsage ?: 0,
            name = data.name ?: "",
            dirty = if (data.clientId.isNotEmpty()) data.dirty else 0,
            isDeleted = data.isDel
        )

        stockUnitLocalSource.save(entity)
    }

    /**
     * The return type is nullable, but the default passed to the helper is an empty
     * SPMStockUnit().
     */
    override suspend fun findStockById(dbName: String, clientId: String): SPMStockUnit? {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        return requestDBWithoutFailure(
            stockUnitLocalSource.findById(clientId, storeId),
            { stockEntityMapper.mapToDomain(it) },
            SPMStockUnit())
    }

    /**
     * The helper passes lists of ids to the query lambda. getStoreId is called inside that lambda,
     * so it runs on every query call, not once.
     */
    override suspend fun findStockByIds(
        dbName: String,
        clientIds: List<String>
    ): List<SPMStockUnit> {
        this.createOrOpenDB(dbName)
        return requestDBLoadMoreWithoutFailure(
            list = clientIds,
            query = { listIds ->
                stockUnitLocalSource.findByIds(
                    listIds,
                    storeRepository.getStoreId()
                )
            },
            transform = { entities -> entities.map { stockEntityMapper.mapToDomain(it) } },
            default = emptyList()
        )
    }

    /**
     * Batch insert for the current store, following the same id and dirty rules as save.
     */
    override suspend fun saves(dbName: String, datas: List<SPMStockUnit>) {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()

        val stockModels = queryWithLoadMore(
            list = datas.map { it.clientId },
            query = {
                stockUnitLocalSource.findByIds(
                    it,
                    storeId
                )
            }
        )

        // Stocks already stored locally are skipped
        val entities = datas.mapNotNull {
            // For each incoming model this scans every existing row. Duplicate clientIds within
            // datas are not merged, so both reach the local saves call. For example, with ids [a,
            // b] where a is already stored, only b is written.
            if (stockModels.any { stockModel -> stockModel.clientId == it.clientId }) {
                return@mapNotNull null
            }

            SPStockEntity(
                clientId = it.clientId.ifEmpty { UUID.randomUUID().toString() },
                storeId = storeId,
                ingredientUsage = it.ingredientUsage ?: 0,
                itemUsage = it.itemUsage ?: 0,
                name = it.name ?: "",
                dirty = if (it.clientId.isNotEmpty()) it.dirty else 0,
                isDeleted = it.isDel
            )
        }

        stockUnitLocalSource.saves(entities)
    }

    /**
     * The local counterpart of fetchAll, limited to the current store's rows and wrapped in an
     * Either.
     */
    override suspend fun getAllStock(dbName: String): Either<Failure, List<SPMStockUnit>> {
        this.createOrOpenDB(dbName)
        return requestDb(
            stockUnitLocalSource.findAll(storeRepository.getStoreId()),
            { stocks -> stocks.map { stockEntityMapper.mapToDomain(it) } },
            emptyList())
    }

    override suspend fun getStockById(
        dbName: String,
        clientId: String
    ): Either<Failure, SPMStockUnit> {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        return requestDb(
            stockUnitLocalSource.findById(clientId, storeId),
            { stock -> stockEntityMapper.mapToDomain(stock) },
            SPMStockUnit())
    }

    /**
     * Asks for the version records after the given version and converts them with
     * GetStockVersionMapper.
     */
    override suspend fun getStockVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi(
            stockRemoteSource.getStockVersion(header, version),
            GetStockVersionMapper,
            emptyList())
    }

    /**
     * Applies remote changes since versionDiff.versionDB to the local database. Each version
     * record has an action of "add", "update" or "delete" and an objectId. On the early empty
     * returns nothing is written and the stored version stays as it was.
     */
    override suspend fun handleStockVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {

        val storeId = storeRepository.getStoreId()

        val stockVerions =
            this.getStockVersion(header, versionDiff.versionDB)

        if (!stockVerions.isRight) return emptyList()

        if (stockVerions.value.isEmpty()) return emptyList()

        val listUpdatedIds = stockVerions.value
            .filter { it.action == "update" }
            .map { it.objectId }

        val listCreatedIds = stockVerions.value
            .filter { it.action == "add" }
            .map { it.objectId }

        val listDeletedIds = stockVerions.value
            .filter { it.action == "delete" }
            .map { it.objectId }

        // The full remote list is fetched only so that added and updated units can be picked out
        // by clientId. If this request fails, nothing is written.
        val stocksResponse = fetchAll(header, SPParamFilterStock(0, 0))

        if (!stocksResponse.isRight) return emptyList()

        val listUpdatedStock = stocksResponse.value.filter { listUpdatedIds.contains(it.clientId) }
        val listCreatedStock = stocksResponse.value.filter { listCreatedIds.contains(it.clientId) }
        // Deletions are looked up in the local store, not the remote list. Ids that are not stored
        // locally produce no write.
        val listDeletedStock = findStockByIds(dbName, listDeletedIds)

        if (listDeletedStock.isNotEmpty()) {
            this.createOrOpenDB(dbName)
            // A deletion is applied as an update that sets isDeleted true and dirty 1, so the row
            // stays in the table.
            val listUpdatedEntities = listDeletedStock.map {
                SPStockEntity(
                    clientId = it.clientId,
                    storeId = storeId,
                    ingredientUsage = it.ingredientUsage ?: 0,
                    itemUsage = it.itemUsage ?: 0,
                    name = it.name ?: "",
                    createdOn = it.createdOn ?: 0L,
                    modifiedOn = it.modifiedOn,
                    isDeleted = true,
                    dirty = 1
                )
            }

            stockUnitLocalSource.updates(listUpdatedEntities)
        }

        if (listCreatedStock.isNotEmpty()) {
            this.createOrOpenDB(dbName)

            // Added units are inserted with dirty 1, and isDeleted is left at the entity's
            // default.
            val listCreatedEntities = listCreatedStock.map {
                SPStockEntity(
                    clientId = it.clientId,
                    storeId = storeId,
                    ingredientUsage = it.ingredientUsage ?: 0,
                    itemUsage = it.itemUsage ?: 0,
                    name = it.name ?: "",
                    createdOn = it.createdOn ?: 0L,
                    modifiedOn = it.modifiedOn,
                    dirty = 1
                )
            }

            stockUnitLocalSource.saves(listCreatedEntities)
        }

        if (listUpdatedStock.isNotEmpty()) {
            this.createOrOpenDB(dbName)

            // Updated units overwrite the local row with remote values and dirty 1, and isDeleted
            // is left at the entity's default.
            val listUpdatedEntities = listUpdatedStock.map {
                SPStockEntity(
                    clientId = it.clientId,
                    storeId = storeId,
                    ingredientUsage = it.ingredientUsage ?: 0,
                    itemUsage = it.itemUsage ?: 0,
                    name = it.name ?: "",
                    createdOn = it.createdOn ?: 0L,
                    modifiedOn = it.modifiedOn,
                    dirty = 1
                )
            }

            stockUnitLocalSource.updates(listUpdatedEntities)
        }

        // The recorded value is versionRemote from the diff. For example, local 5 and remote 9
        // store 9 after the writes above.
        versionRepository.updateOrCreateVersionObject(
            dbName,
            "stock_unit",
            versionDiff.versionRemote
        )

        // This returns every objectId in the version records, including actions other than the
        // three handled above and ids that caused no write.
        return stockVerions.value.map { it.objectId }
    }

    /**
     * Unlike save, this neither checks for an existing row nor generates a clientId, and it writes
     * isDeleted and dirty exactly as the model gives them.
     */
    override suspend fun update(dbName: String, model: SPMStockUnit) {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val entity = SPStockEntity(
            clientId = model.clientId,
            storeId = storeId,
            ingredientUsage = model.ingredientUsage ?: 0,
            itemUsage = model.itemUsage ?: 0,
            name = model.name ?: "",
            createdOn = model.createdOn ?: 0L,
            modifiedOn = model.modifiedOn,
            isDeleted = model.isDel,
            dirty = model.dirty
        )

        stockUnitLocalSource.update(entity)
    }

    /**
     * The batch form of update, using the same field mapping and one local updates call.
     */
    override suspend fun updates(dbName: String, models: List<SPMStockUnit>) {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val listUpdatedEntities = models.map {
            SPStockEntity(
                clientId = it.clientId,
                storeId = storeId,
                ingredientUsage = it.ingredientUsage ?: 0,
                itemUsage = it.itemUsage ?: 0,
                name = it.name ?: "",
                createdOn = it.createdOn ?: 0L,
                modifiedOn = it.modifiedOn,
                isDeleted = it.isDel,
                dirty = it.dirty
            )
        }

        stockUnitLocalSource.updates(listUpdatedEntities)
    }

    /**
     * A failed request returns 0. In fetchDataLastest a positive local version is then never below
     * remote, so no sync happens.
     */
    override suspend fun getVersionStock(header: Map<String, String>): Int {
        return requestApiWithoutFailure(
            stockRemoteSource.getVersionStock(header),
            { getVersionStock(it) },
            0)
    }

    /**
     * A fresh local source is fetched for the database named dbName and stored in the shared
     * field.
     */
    override fun createOrOpenDB(dbName: String) {
        stockUnitLocalSource =
            SPStockUnitLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * For example, local version 0 runs a full fetch, local 5 with remote 5 does nothing, and
     * local 5 with remote 9 applies the diff from 5 to 9.
     */
    override suspend fun fetchDataLastest(
        header: Map<String, String>,
        dbName: String
    ) {
        val versionDb = versionRepository.findByVersionKey(dbName, "stock_unit")

        // A version of zero or less is treated as never synced, so the remote version check is
        // skipped.
        if (versionDb.versionValue <= 0) {
            this.fetchAllAsync(header, dbName)
            return
        }

        val versionRemote = this.getVersionStock(header)

        if (versionDb.versionValue >= versionRemote) return

        val stockVersionDiff = SPMVersionDiff(
            versionDB = versionDb.versionValue,
            versionRemote = versionRemote,
            versionKey = versionDb.versionKey
        )

        this.handleStockVersion(
            header = header,
            dbName = dbName,
            versionDiff = stockVersionDiff
        )
    }
}
