package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.data.entity.cart.SPCartEntityMapper
import com.norsano.fnb.staff.data.local.datasource.SPCartLocalSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPCartRemoteDataSource
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.Utils
import javax.inject.Inject

class SPCartRepositoryImpl @Inject constructor(
    private val cartRemoteSource: SPCartRemoteDataSource,
    val versionRepository: SPVersionRepository,
    private val storeRepository: SPStoreRepository,
    val cartEntityMapper: SPCartEntityMapper
) : SPCartRepository {

    // Set when the database for a store is created or opened
    private lateinit var cartLocalSource: SPCartLocalSource

    /**
     * Falls back to 0 when no version can be read from the response.
     */
    override suspend fun fetchVersionCart(header: Map<String, String>): Int  =
        requestApiWithoutFailure(
            response = cartRemoteSource.getVersionCart(header),
            transform = {
                it.versionNumber
            },
            defaultValue = 0
        )

    override suspend fun updates(dbName: String, models: List<SPMCart>): Unit {
        // Must run before any use of cartLocalSource, since that lateinit field is only set when
        // the database is created or opened.
        createOrOpenDB(dbName)
        return cartLocalSource.updates(models.map { cartEntityMapper.mapToEntity(it) }.toList())
    }

    override suspend fun getAllCartByIds(dbName: String, ids: List<String>): List<SPMCart> {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        return cartLocalSource.findCartByIds(storeId, ids).map { cartEntityMapper.mapToModel(it) }.toList()
    }

    override suspend fun getCartByIdsAsync(dbName: String, ids: List<String>): List<SPMCart> {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        return cartLocalSource.getCartByIdsAsync(storeId, ids).map { cartEntityMapper.mapToModel(it) }.toList()
    }

    override suspend fun getAllCartAsync(header: Map<String, String>, param: SPParamCartFilter, dbName: String) {
        // Filled in by the transform below so the server's last version can be stored after the
        // carts are saved; it stays 0 if the transform never runs.
        var versionServer = 0

        requestApi(
            response = cartRemoteSource.getFilterCart(header, param),
            transform = {
                val content = it.content
                versionServer = it.lastVersion

                content
            },
            defaultValue = emptyList()
        ).eitherAsync(
            fnLeft = { },
            fnRight = { carts ->
                val cartCreateApp = carts ?: emptyList()
                val cartClients = cartCreateApp.map {
                    it.clientId
                }
                var cartClientSave: MutableList<SPMCart> = arrayListOf()
                if (cartClients.size < 1000) {
                    cartClientSave = findByIds(dbName, cartClients).toMutableList()
                } else {
                    val splitList = Utils.chunkArrayList(cartClients.toMutableList(), 500)

                    for (index in splitList.indices) {
                        // A failing chunk is logged and skipped, so its carts are not found here
                        // and are treated below as not stored locally.
                        try {
                            cartClientSave.addAll(findByIds(dbName, splitList[index]))
                        } catch (ex: Exception) {
                            Log.e("TAG", "handleNotificationVersion: ${ex.message} ")
                        }
                    }
                }
                val requiredClientSave = cartClientSave.map {
                    it.clientId
                }.toList()

                // Save the carts that are not stored locally yet
                if (cartCreateApp.isNotEmpty()) {
                    val cartCreateLocal = mutableListOf<SPMCart>()
                    cartCreateApp.forEach {
                        // Only carts whose clientId has no local match are saved, each copied with
                        // syncStatus set to 1.
                        if (!requiredClientSave.contains(it.clientId)) cartCreateLocal.add(it.copy(syncStatus = 1))
                    }
                    saves(dbName, cartCreateLocal)
                }
                versionRepository.updateOrCreateVersionObject(dbName, "cart", versionServer)
            }
        )
    }
    override suspend fun findAllAsync(dbName: String, limit: Int): List<SPMCart> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        return requestDBWithoutFailure(
            localResponse = cartLocalSource.findAllCartAsync(storeId),
            transform = {
                it.map {
                    cartEntityMapper.mapToModel(it)
                }
            },
            defaultValue = emptyList()
        )
    }

    override fun findAll(dbName: String, limit: Int): List<SPMCart>? {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(
            localResponse = cartLocalSource.findAllCart(storeRepository.getStoreId(), limit),
            transform = {
                it.map {
                    cartEntityMapper.mapToModel(it)
                }.toList()
            },
            defaultValue = emptyList()
        )
    }

}
