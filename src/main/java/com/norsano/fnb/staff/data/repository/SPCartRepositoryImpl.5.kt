package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cart.SPCartEntityMapper
import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.local.datasource.SPCartLocalSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.datasource.SPCartRemoteDataSource
import com.norsano.fnb.staff.domain.model.cart.CartResponse
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamLatestVersionRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import io.reactivex.Single

class SPCartRepositoryImpl(
    private val cartRemoteSource: SPCartRemoteDataSource,
    private val storeRepository: SPStoreRepository,
    private val cartEntityMapper: SPCartEntityMapper,
    private val kitchenItemRepository: SPKitchenItemRepository,
) : SPCartRepository {
    /**
     * The mapper is created on first use and then reused by every mapping call in this repository.
     */
    val cartResponseMapper by lazy { SPCartResponseMapper() }

    /**
     * Every local-database method calls createOrOpenDB(dbName) before touching this field, so it
     * points at the requested database; reading it before any such call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartLocalSource: SPCartLocalSource

    /**
     * Opens the named database first so the clear runs against it rather than whichever database
     * was opened before.
     */
    override suspend fun clearDatabase(dbName: String) {
        createOrOpenDB(dbName)
        cartLocalSource.clear()
    }

    override fun getAllCartFilter(param: SPParamCartFilter): Single<CartResponse> {
        return cartRemoteSource.getAllCartFilter(param).flatMap { response ->
            val carts = response.carts?.map { cartResponse ->
                cartResponseMapper.mapToDomain(cartResponse)
            }?.toMutableList()
            val total = response.metaData.total
            // Integer division plus one page, e.g. total 45 with limit 20 gives 45 / 20 + 1 = 3.
            val maxPage = total / response.metaData.limit + 1
            return@flatMap Single.just(
                CartResponse(
                    carts ?: mutableListOf(),
                    total,
                    maxPage
                )
            )
        }
    }

    override suspend fun findIdsAsync(dbName: String): List<String> {
        createOrOpenDB(dbName)
        return cartLocalSource.findIdsAsync()
    }

    override suspend fun handelCart(serverCart: SPMCart, currentCart: SPMCart) {
        // Intentionally does nothing.
    }

    override suspend fun deleteCartLocal(dbName: String, cartId: String): Either<Failure, Boolean> {
        // createOrOpenDB sits inside the try so a failure to open the database is also returned as
        // Left instead of being thrown.
        return try {
            createOrOpenDB(dbName)
            cartLocalSource.deleteCart(cartId)
            Either.Right(true)
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception carries none.
            Either.Left(Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }
    }

    override suspend fun mergeCartByServer(
        header: Map<String, String>,
        cart: SPParamCartRequest
    ): Either<Failure, SPMCart> {
        return requestApi(
            cartRemoteSource.mergeRemoteCart(header, cart),
            {
                cartResponseMapper.mapToDomain(it.cart)
            },
            SPMCart()
        )
    }

    override suspend fun getVersionLogs(
        header: Map<String, String>,
        cartId: String
    ): Either<Failure, SPPackCartVersionsResponse> {
        return requestApi(
            cartRemoteSource.getVersions(
                header = header,
                cartId = cartId
            ),
            { it },
            SPPackCartVersionsResponse()
        )
    }

    override suspend fun checkLatestVersion(
        header: Map<String, String>,
        id: String,
        request: SPParamLatestVersionRequest
    ): Either<Failure, Boolean> {
        return requestApi(
            cartRemoteSource.checkLatestVersion(
                header = header,
                id = id,
                param = request
            ),
            { it },
            true
        )
    }

    override suspend fun getCartVersionActive(header: Map<String, String>): Either<Failure, Int> {
        return requestApi(
            cartRemoteSource.getCartVersionActive(header),
            { it },
            1
        )
    }

    override suspend fun updateCartRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartRequest?
    ): Either<Failure, SPMCart> {
        return requestApi(
            cartRemoteSource.updateCart(header, id, model),
            {
                cartResponseMapper.mapToDomain(it.cart)
            },
            SPMCart()
        )
    }

    override suspend fun updateCartShipment(
        header: Map<String, String>,
        model: SPParamUpdateCartShipment
    ): Either<Failure, SPUpdateCartResponse> {
        return requestApi(
            cartRemoteSource.updateCartShipment(
                header = header,
                param = model,
            ),
            { it },
            SPUpdateCartResponse()
        )
    }

    override suspend fun deleteDatabase(dbName: String) {
        createOrOpenDB(dbName)
        cartLocalSource.deleteTable()
    }

    override suspend fun findCartByTable(dbName: String, tableId: String): List<SPMCart> {
        createOrOpenDB(dbName)
        // The cancelled kitchen groups are looked up by clientId, once for each cart found, then
        // attached to the mapped model.
        return cartLocalSource.findCartByTable(tableId).map { cartEntity ->
            val kitchenGroups = kitchenItemRepository.getCancelKitchenGroupByCartId(dbName, cartEntity.clientId)
            cartEntityMapper.mapToModel(cartEntity).also {
                it.kitchenGroups = kitchenGroups
            }
        }
    }

    override suspend fun findCartByArea(dbName: String, areaId: String): List<SPMCart> {
        createOrOpenDB(dbName)
        return cartLocalSource.findAllCartByArea(
            storeId = storeRepository.getStoreId(),
            limit = 1000
        )
            .map { cartEntity ->
                val kitchenGroups = kitchenItemRepository.getCancelKitchenGroupByCartId(dbName, cartEntity.clientId)
                cartEntityMapper.mapToModel(cartEntity).also {
                    it.kitchenGroups = kitchenGroups
                }
            }
    }
}
