/*
 * Keeps ingredients in a named local database in step with a remote ingredient API, and exposes
 * remote create, update and delete calls. Each local read or write first calls createOrOpenDB,
 * which rebinds the two local sources to that database. Each remote call hands requestApi the
 * call, a mapping lambda and a fallback value, and returns an Either. fetchDataLastest decides
 * between a full first download (fetchAllAsync) and an incremental sync (handleVersion).
 * handleVersion sorts change notifications by action, fetches the changed ingredients, writes them
 * locally with dirty set to 1, and only then records the new version.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.ingredient.SPIngredientResponse
import com.norsano.fnb.staff.data.entity.ingredient.SPItemIngredientResponseMapper
import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity
import com.norsano.fnb.staff.data.local.datasource.SPIngredientLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPStockUnitLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiNotResponseWithoutFailure
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPIngredientRemoteSource
import com.norsano.fnb.staff.domain.model.ingredient.SPMIngredient
import com.norsano.fnb.staff.domain.model.ingredient.SPMStockUnitIngredient
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterIngredient
import com.norsano.fnb.staff.domain.model.parameter.SPParamMultiDelIngredient
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPIngredientRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.Utils
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The remote source, mapper, context and repositories are injected. The two local sources are not
 * injected: createOrOpenDB builds them per database name.
 */
class SPIngredientRepositoryImpl @Inject constructor(
    val ingredientRemote: SPIngredientRemoteSource,
    val versionRepository: SPVersionRepository,
    val ingredientResponseMapper: SPItemIngredientResponseMapper,
    val context: Context,
    val storeRepository: SPStoreRepository,
) : SPIngredientRepository {
    /**
     * Reading either lateinit source before createOrOpenDB has run throws
     * UninitializedPropertyAccessException, so every local method opens the database itself first.
     */
    private lateinit var ingredientLocalSource: SPIngredientLocalSource
    lateinit var stockUnitLocalSource: SPStockUnitLocalSource

    /**
     * Each call replaces both sources, so the database named in the most recent call is the one
     * every later local operation uses until it is called again.
     */
    override fun createOrOpenDB(dbName: String) {
        ingredientLocalSource = SPIngredientLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
        stockUnitLocalSource = SPStockUnitLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * Each version entry becomes an SPMVersion of createdOn, action and objectId; emptyList is the
     * fallback handed to requestApi.
     */
    override suspend fun getVersionIngredient(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> {
        return requestApi(
            ingredientRemote.getVersionIngredient(header, version),
            { it.versions.map { v -> SPMVersion(v.createdOn, v.action, v.objectId) } },
            emptyList()
        )
    }

    /**
     * Maps each ingredient in the filter response through the shared response mapper.
     */
    override suspend fun remoteFilter(
        header: Map<String, String>,
        param: SPParamFilterIngredient
    ): Either<Failure, List<SPMIngredient>> {
        return requestApi(
            ingredientRemote.filterIngredients(header, param),
            { ingredientsResponse ->
                ingredientsResponse.ingredients.map {
                    ingredientResponseMapper.mapToDomain(it)
                }
            },
            emptyList()
        )
    }

    /**
     * An empty SPMIngredient is the fallback value for requestApi here.
     */
    override suspend fun remoteGetIngredientById(
        header: Map<String, String>,
        id: String
    ): Either<Failure, SPMIngredient> {
        return requestApi(
            ingredientRemote.getIngredientById(header, id),
            { ingredientResponse ->
                ingredientResponseMapper.mapToDomain(ingredientResponse.ingredient)
            },
            SPMIngredient()
        )
    }

    /**
     * Returns the object ids of all fetched notifications, including those whose action matches
     * none of the four handled ones, but only when every step succeeds. Any Left or caught
     * exception returns an empty list before anything is written locally, and the stored version
     * is left unchanged.
     */
    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        createOrOpenDB(dbName)
        val dataNotification =
            getVersionIngredient(header, versionDiff.versionDB)

        // A failed version request ends the sync without touching the database or the version.
        if (dataNotification.isRight.not()) return emptyList()

        val dataNotificationRight = dataNotification.value
        if (dataNotificationRight.isEmpty()) {
            return emptyList()
        }

        // Actions are matched by exact string. If an id appears under two actions, it is fetched
        // and written once for each.
        val ingredientUpdateVersion =
            dataNotificationRight.filter { it.action == "update" }.map { it.objectId }
        val ingredientAddVersion =
            dataNotificationRight.filter { it.action == "add" }.map { it.objectId }
        val ingredientDeleteVersion =
            dataNotificationRight.filter { it.action == "delete" }.map { it.objectId }
        val ingredientUpdateStockVersion =
            dataNotificationRight.filter { it.action == "update-stock" }
                .map { it.objectId }

        var ingredientUpdate = emptyList<SPMIngredient>()

        // All update ids go out in a single request, whatever their count; only add and
        // update-stock ids are split at 100.
        if (ingredientUpdateVersion.isNotEmpty()) {
            val remoteApiUpdate = remoteGetIngredientByIds(header, ingredientUpdateVersion)

            if (remoteApiUpdate.isRight.not()) return emptyList()

            ingredientUpdate = remoteApiUpdate.value
        }
        val ingredientsAdd = arrayListOf<SPMIngredient>()
        Log.d("TAG", "handleVersion1234: ${ingredientAddVersion.size}")
        // For example, 99 add ids are sent in one request, while 100 or more take the chunked
        // branch.
        if (ingredientAddVersion.size < 100) {
            Log.d("TAG", "handleVersion:ingredientsAdd ")
            if (ingredientAddVersion.isNotEmpty()) {
                val remoteApiAdd = remoteGetIngredientByIds(header, ingredientAddVersion)

                if (remoteApiAdd.isRight.not()) return emptyList()

                ingredientsAdd.addAll(remoteApiAdd.value)
            }
        } else {
            // Large id lists are requested in chunks of 100
            Utils.chunkArrayList(ingredientAddVersion.toMutableList(), 100).forEach { list ->
                if (list.isNotEmpty()) {
                    // A thrown exception or a Left result aborts the whole sync.
                    try {
                        val remoteApiAdd = remoteGetIngredientByIds(header, list)
                        // Because forEach is inline, this return leaves handleVersion itself.
                        // Ingredients collected from earlier chunks are dropped, since nothing has
                        // been written yet.
                        if (remoteApiAdd.isRight.not()) return emptyList()
                        ingredientsAdd.addAll(remoteApiAdd.value)
                    } catch (e: Exception) {
                        Log.e("TAG", "handleNotificationVersion: ${e.message} ")
                        return emptyList()
                    }
                }
            }
        }

        val ingredientsUpdateStock = arrayListOf<SPMIngredient>()
        // Same threshold as for adds. In this branch there is no try/catch, so an exception thrown
        // by the request reaches the caller instead of becoming an empty result.
        if (ingredientUpdateStockVersion.size < 100) {
            Log.d("TAG", "handleVersion:ingredientUpdateStock ")
            if (ingredientUpdateStockVersion.isNotEmpty()) {
                val remoteApi = remoteGetIngredientByIds(header, ingredientUpdateStockVersion)

                if (remoteApi.isRight.not()) return emptyList()

                ingredientsUpdateStock.addAll(remoteApi.value)
            }
        } else {
            Utils.chunkArrayList(ingredientUpdateStockVersion.toMutableList(), 100).forEach { list ->
                if (list.isNotEmpty()) {
                    try {
                        val remoteApi = remoteGetIngredientByIds(header, list)
                        if (remoteApi.isRight.not()) return emptyList()
                        ingredientsUpdateStock.addAll(remoteApi.value)
                    } catch (e: Exception) {
                        Log.e("TAG", "handleNotificationVersion: ${e.message} ")
                        return emptyList()
                    }
                }
            }
        }

        // Deletes are soft: only rows that findByIds returns are rewritten, with isDeleted true
        // and dirty 1. Ids with no local row are ignored.
        if (ingredientDeleteVersion.isNotEmpty()) {
            val localData = findByIds(dbName, ingredientDeleteVersion)
            val data = localData.map { ie ->
                ie.copy(dirty = 1, isDeleted = true)
            }
            updates(dbName, data)
        }

        // Writes run in the order deletes, adds, updates, stock updates. If an id is both updated
        // and stock-updated, the stock-update write comes last and is the one kept.
        if (ingredientsAdd.isNotEmpty()) {
            val data = ingredientsAdd.map { ie ->
                ie.copy(dirty = 1)
            }
            saves(dbName, data)
        }
        if (ingredientUpdate.isNotEmpty()) {
            val data = ingredientUpdate.map { ie ->
                ie.copy(dirty = 1)
            }
            updates(dbName, data)
        }
        if (ingredientsUpdateStock.isNotEmpty()) {
            val data = ingredientsUpdateStock.map { ie ->
                ie.copy(dirty = 1)
            }
            updates(dbName, data)
        }

        // The version moves to versionRemote only after every write. An earlier return keeps the
        // old version, so the next fetchDataLastest requests the same diff again.
        versionRepository.updateOrCreateVersionObject(
            dbName, versionDiff.versionKey,
            versionDiff.versionRemote
        )

        return dataNotificationRight.map { it.objectId }
    }

    override suspend fun remoteCreateIngredient(
        header: Map<String, String>,
        param: SPIngredientResponse
    ): Either<Failure, SPMIngredient> {
        return requestApi(
            ingredientRemote.createNewIngredient(header, param),
            { ingredientResponse ->
                ingredientResponseMapper.mapToDomain(ingredientResponse.ingredient)
            },
            SPMIngredient()
        )
    }

    override suspend fun remoteUpdateIngredient(
        header: Map<String, String>,
        id: String,
        param: SPIngredientResponse
    ): Either<Failure, SPMIngredient> {
        return requestApi(
            ingredientRemote.updateIngredient(header, id, param),
            { ingredientResponse ->
                ingredientResponseMapper.mapToDomain(ingredientResponse.ingredient)
            },
            SPMIngredient()
        )
    }

    /**
     * Any exception turns into a Left with a fixed message, and the original exception text is not
     * kept.
     */
    override suspend fun remoteDeleteIngredient(
        header: Map<String, String>,
        id: String
    ): Either<Failure, Boolean> {
        try {
            val data = requestApiNotResponseWithoutFailure(ingredientRemote.delete(header, id))
            return Either.Right(data)
        } catch (e: Exception) {
            return Either.Left(Failure.Error("remoteDeleteIngredient Error"))
        }
    }

    /**
     * Same error handling as single delete: every exception becomes the same fixed Failure.Error.
     */
    override suspend fun remoteMultiDeleteIngredient(
        header: Map<String, String>,
        param: SPParamMultiDelIngredient
    ): Either<Failure, Boolean> {
        try {
            val data =
                requestApiNotResponseWithoutFailure(ingredientRemote.multipleDelete(header, param))
            return Either.Right(data)
        } catch (e: Exception) {
            return Either.Left(Failure.Error("remoteMultiDeleteIngredient Error"))
        }
    }

    /**
     * BigDecimal amounts are stored as Double. No storeId is passed here, whereas update and
     * updates fill it from storeRepository. A missing stock unit is stored as null.
     */
    override suspend fun save(dbName: String, data: SPMIngredient) {
        createOrOpenDB(dbName)
        ingredientLocalSource.save(
            SPIngredientEntity(
                clientId = data.clientId,
                name = data.name,
                description = data.description,
                thresholdLow = data.thresholdLow.toDouble(),
                stock = data.stock.toDouble(),
                stockUnitId = data.stockUnit?.clientId,
                createdOn = data.createdOn,
                modifiedOn = data.modifiedOn,
                isDeleted = data.isDeleted,
                dirty = data.dirty
            )
        )
    }

    /**
     * Unlike save, a missing stock unit is stored as an empty string rather than null.
     */
    override suspend fun saves(dbName: String, datas: List<SPMIngredient>) {
        createOrOpenDB(dbName)
        ingredientLocalSource.saves(datas.map { data ->
            SPIngredientEntity(
                clientId = data.clientId,
                name = data.name,
                description = data.description,
                thresholdLow = data.thresholdLow.toDouble(),
                stock = data.stock.toDouble(),
                stockUnitId = data.stockUnit?.clientId ?: "",
                createdOn = data.createdOn,
                modifiedOn = data.modifiedOn,
                isDeleted = data.isDeleted,
                dirty = data.dirty
            )
        })
    }

    /**
     * Sends all ids in one request. handleVersion splits large add and update-stock lists before
     * calling this.
     */
    override suspend fun remoteGetIngredientByIds(
        header: Map<String, String>,
        ids: List<String>
    ): Either<Failure, List<SPMIngredient>> {
        return requestApi(
            ingredientRemote.getIngredientByIds(header, ids),
            { ingredientResponse ->
                ingredientResponse.ingredients.map {
                    ingredientResponseMapper.mapToDomain(it)
                }
            },
            emptyList()
        )
    }

    /**
     * Downloads with the given filter, and the mapping lambda captures the response's
     * metaData.version. Only remote ingredients without a local row are saved: with remote A, B, C
     * and local A, just B and C are saved with dirty 1, and A is not refreshed.
     */
    override suspend fun fetchAllAsync(
        header: Map<String, String>,
        param: SPParamFilterIngredient,
        dbName: String
    ) {
        var ingredientVersion = 0
        val ingredients = requestApi(
            ingredientRemote.filterIngredients(header, param), {
                ingredientVersion = it.metaData.version
                it.ingredients.map { ingredientItemResponse ->
                    ingredientResponseMapper.mapToDomain(ingredientItemResponse)
                }
            }, emptyList()
        )
        // On failure nothing is saved and the version is not written.
        if (ingredients.isRight.not()) return


        val ingredientsRight = ingredients.value
        val ids = ingredientsRight.map { it.clientId }
        val localAll = findByIds(dbName, ids)

        val diffInRemote =
            ingredientsRight.filter { m -> localAll.any { l -> l.clientId == m.clientId }.not() }
        if (diffInRemote.isNotEmpty()) {
            val diffData = diffInRemote.map { ie ->
                ie.copy(dirty = 1)
            }
            saves(dbName, diffData)
        }

        // Recorded under the fixed key "ingredient", which fetchDataLastest reads back, even when
        // no new rows were saved.
        versionRepository.updateOrCreateVersionObject(
            dbName, "ingredient",
            ingredientVersion
        )
    }

    /**
     * Ingredients are read for the current store up to limit. Their stock units are loaded in one
     * batch and matched by clientId, and an ingredient with no matching unit keeps the model's
     * default stockUnit.
     */
    override suspend fun findAll(dbName: String, limit: Int): List<SPMIngredient> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val ingredients = ingredientLocalSource.findAll(storeId, limit)

        // A null stockUnitId becomes an empty string in the lookup list.
        val stockUnitIds = ingredients.map { it.stockUnitId ?: "" }
        val stockUnits = stockUnitLocalSource.findByIds(stockUnitIds, storeId)

        return ingredients.map {
            val ingredient = SPMIngredient(
                clientId = it.clientId,
                thresholdLow = it.thresholdLow?.toBigDecimal() ?: BigDecimal.ZERO,
                stock = it.stock?.toBigDecimal() ?: BigDecimal.ZERO,
                createdOn = it.createdOn,
                modifiedOn = it.modifiedOn ?: 0,
                name = it.name,
                description = it.description,
                isDeleted = it.isDeleted,
                dirty = it.dirty
            )

            val stockUnitIngredient = stockUnits.find { s -> s.clientId == it.stockUnitId }
            if (stockUnitIngredient != null) {
                ingredient.stockUnit = SPMStockUnitIngredient(
                    clientId = stockUnitIngredient.clientId,
                    name = stockUnitIngredient.name
                )
            }
            return@map ingredient
        }
    }

    /**
     * With a null or empty stockUnitId, a default SPStockEntity is used in place of a lookup.
     * stockUnit is therefore always set, built from that entity's fields.
     */
    override suspend fun findById(dbName: String, id: String): SPMIngredient {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val ingredient = ingredientLocalSource.findById(id, storeId)
        val stockUnitIngredient =
            if ((ingredient.stockUnitId ?: "").isEmpty()) SPStockEntity() else stockUnitLocalSource.findById(
                ingredient.stockUnitId ?: "",
                storeId
            )
        return SPMIngredient(
            clientId = ingredient.clientId,
            thresholdLow = ingredient.thresholdLow?.toBigDecimal() ?: BigDecimal.ZERO,
            stock = ingredient.stock?.toBigDecimal() ?: BigDecimal.ZERO,
            modifiedOn = ingredient.modifiedOn ?: 0,
            createdOn = ingredient.createdOn,
            name = ingredient.name,
            description = ingredient.description,
            isDeleted = ingredient.isDeleted,
            dirty = ingredient.dirty,
            stockUnit = SPMStockUnitIngredient(
                name = stockUnitIngredient.name,
                clientId = stockUnitIngredient.clientId
            )
        )

    }

    /**
     * Both lookups go through queryWithLoadMore. The ingredient query gets no storeId, while the
     * stock-unit query does. Results follow the order the local source returns, not the order of
     * ids.
     */
    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPMIngredient> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val ingredients = queryWithLoadMore(ids) { i ->
            ingredientLocalSource.findbyIds(i)
        }
        val stockUnitIds = ingredients.map { it.stockUnitId ?: "" }
        val stockUnits = queryWithLoadMore(stockUnitIds) { i ->
            stockUnitLocalSource.findByIds(i, storeId)
        }
        return ingredients.map {
            val ingredient = SPMIngredient(
                clientId = it.clientId,
                thresholdLow = it.thresholdLow?.toBigDecimal() ?: BigDecimal.ZERO,
                stock = it.stock?.toBigDecimal() ?: BigDecimal.ZERO,
                modifiedOn = it.modifiedOn ?: 0,
                createdOn = it.createdOn,
                name = it.name,
                description = it.description,
                isDeleted = it.isDeleted,
                dirty = it.dirty
            )
            // Matches each ingredient to its unit by clientId; a null stockUnitId matches no unit.
            val stockUnitIngredient = stockUnits.find { s -> s.clientId == it.stockUnitId }
            if (stockUnitIngredient != null) {
                ingredient.stockUnit = SPMStockUnitIngredient(
                    clientId = stockUnitIngredient.clientId,
                    name = stockUnitIngredient.name
                )
            }
            return@map ingredient
        }
    }

    /**
     * Writes the model with the current storeId. A missing stock unit is stored as null, as in
     * save.
     */
    override suspend fun update(dbName: String, model: SPMIngredient) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        ingredientLocalSource.update(
            SPIngredientEntity(
                clientId = model.clientId,
                storeId = storeId,
                name = model.name,
                description = model.description,
                thresholdLow = model.thresholdLow.toDouble(),
                stock = model.stock.toDouble(),
                stockUnitId = model.stockUnit?.clientId,
                createdOn = model.createdOn,
                modifiedOn = model.modifiedOn,
                dirty = model.dirty,
                isDeleted = model.isDeleted
            )
        )
    }

    /**
     * 0 is the fallback value handed to requestApiWithoutFailure.
     */
    override suspend fun getVersion(header: Map<String, String>): Int {
        return requestApiWithoutFailure(
            ingredientRemote.getIngredientVersion(header),
            { it.version },
            0
        )
    }

    /**
     * A stored version of 0 or less triggers a full download with a default filter. Otherwise the
     * remote version decides: local 5 with remote 8 syncs the diff from 5 to 8, while a remote
     * value of 5 or lower returns at once.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val version = versionRepository.findByVersionKey(dbName, "ingredient")
        if (version.versionValue <= 0) {
            val param = SPParamFilterIngredient()
            fetchAllAsync(header, param, dbName)
        } else {
            val options = getVersion(header)
            if (version.versionValue >= options) return
            val versionDiff =
                SPMVersionDiff(version.versionValue, options, version.versionKey)
            handleVersion(header, dbName, versionDiff)
        }
    }

    /**
     * Same mapping as update, applied to a list and written in one updates call with the current
     * storeId.
     */
    override suspend fun updates(dbName: String, models: List<SPMIngredient>) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val ingredients = models.map {
            SPIngredientEntity(
                clientId = it.clientId,
                storeId = storeId,
                name = it.name,
                description = it.description,
                thresholdLow = it.thresholdLow.toDouble(),
                stock = it.stock.toDouble(),
                stockUnitId = it.stockUnit?.clientId,
                createdOn = it.createdOn,
                modifiedOn = it.modifiedOn,
                isDeleted = it.isDeleted,
                dirty = it.dirty
            )
        }

        ingredientLocalSource.updates(ingredients)
    }
}
