package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cart.SPCartEntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPCartResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartResponseMapper
import com.norsano.fnb.staff.data.entity.item.SPParamCartServedRequest
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import com.norsano.fnb.staff.data.local.datasource.SPCartLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.data.remote.requestApiWithFailure
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.datasource.SPCartRemoteDataSource
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.utils.event.SPEventGotoNotification

import javax.inject.Inject

class SPCartRepositoryImpl @Inject constructor(
    val context: Context,
    val itemRepository: SPItemRepository,
    val cartRemoteSource: SPCartRemoteDataSource,
    val cartResponseMapper: SPCartResponseMapper,
    val versionRepository: SPVersionRepository,
    val configRepository: SPConfigRepository,
    val gson: Gson,
    val storeRepository: SPStoreRepository,
    val syncRepository: SPSyncRepository,
    val cartEntityMapper: SPCartEntityMapper,
    val kitchenItemRepository: SPKitchenItemRepository
) : SPCartRepository {
    /**
     * Stays unset until createOrOpenDB runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartLocalSource: SPCartLocalSource

    override suspend fun fetchAllFilter(
        header: Map<String, String>,
        param: SPParamCartFilter
    ): Either<Failure, List<SPMCart>> {

        return cartRemoteSource.getFilterCart(header, param).requestApi(
            responseTransformer = {
                it.carts?.map { cart -> cartResponseMapper.mapToDomain(cart) }?.toList() ?: emptyList()
            },
            defaultValue = emptyList()
        )
    }

    override suspend fun insertCartRemote(
        header: Map<String, String>,
        model: SPParamCartRequest
    ): Either<Failure, SPMCart> {
        return cartRemoteSource.insertCart(header, model).requestApi(
            responseTransformer = {
                cartResponseMapper.mapToDomain(it.cart)
            },
            defaultValue = SPMCart()
        )
    }

    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // Get old version
        val oldVersion = versionRepository.findByVersionKey(dbName, "cart")

        // A version of zero or below counts as no local cart data, so every cart is loaded instead
        // of a version diff.
        if (oldVersion.versionValue <= 0) {
            getAllCartAsync(header, SPParamCartFilter(isGetAll = true), dbName)
        } else {
            val serverVersion = fetchVersionCart(header)
            // When the local version is equal to or ahead of the server's, only a notification
            // event is posted and nothing is fetched or diffed.
            if (oldVersion.versionValue >= serverVersion) {
                EventBus.getDefault().post(SPEventGotoNotification())
                return
            }
            // The diff runs from the stored version up to the server version, under the stored
            // version key.
            val params = SPMVersionDiff(oldVersion.versionValue, serverVersion, oldVersion.versionKey)
            handleCartVersion(header, dbName, params)
        }
    }

    override suspend fun deleteCart(
        header: Map<String, String>,
        id: String,
        reference: String
    ): Failure {
        // Returns a Failure directly rather than an Either, since no result body is mapped.
        return cartRemoteSource.deleteCart(header, id, reference).requestApiWithFailure()
    }

    override suspend fun updateCartServedRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartServedRequest
    ): Either<Failure, SPMCart> {
        // Runs with showProgress off, unlike the other remote calls here.
        return cartRemoteSource.updateCartServed(header, id , model).requestApi(responseTransformer = {
            cartResponseMapper.mapToDomain(it.cart)
        }, defaultValue = SPMCart(), showProgress = false)
    }

    override suspend fun fetchCartById(header: Map<String, String>, id: String): Either<Failure, SPMCart> {
        return cartRemoteSource.getCartById(header, id).requestApi(
            responseTransformer = { cartResponseMapper.mapToDomain(it.cart) },
            defaultValue = SPMCart()
        )
    }

    override fun createOrOpenDB(dbName: String) {
        // Replaces the shared source on every call, so the most recent dbName wins for this
        // repository instance.
        cartLocalSource = SPCartLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMCart) {
        // Writes the whole cart as JSON to the debug log on each save.
        Log.d("SAPO","CartSave|===>" + gson.toJson(data))
        // Reopened on every save so the write always targets dbName, even if another database was
        // opened since.
        createOrOpenDB(dbName)
        cartLocalSource.save(cartEntityMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMCart>) {
        createOrOpenDB(dbName)
        cartLocalSource.saves(datas.map { cartEntityMapper.mapToEntity(it) }.toList())
    }

    override suspend fun getVersionCart(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        // Null versions in the response become an empty list.
        return cartRemoteSource.getCartByVersion(header, version).requestApiWithVersion({ response ->
            response.versions.orEmpty()
        }, emptyList())
    }

    override suspend fun fetchAllByIds(
        dbName: String,
        header: Map<String, String>,
        ids: List<String>,
        action: String
    ): Either<Failure, List<SPMCart>> {
        return ids.requestApiLoadMoreAsync(
            fetchRemote = { params -> cartRemoteSource.getCartByIds(header, params) },
            fetchAllLoader = { response ->
                // Drop carts that have pending local updates before mapping
                filterCart(dbName, response.carts.orEmpty(), action).map { cartResponseMapper.mapToDomain(it) }
            }
        )
    }

    private suspend fun filterCart(dbName: String, carts: List<SPCartResponse>, action: String): List<SPCartResponse> {
        val filters = syncRepository.filterUpdate(dbName, carts.map { it.toSyncModel(action) })
        // Keeps only carts whose clientId is absent from what filterUpdate returns, so returned
        // ids mark carts to skip.
        return carts.filter { filters.contains(it.clientId).not() }
    }

}
