/*
 * Cart contract that serves local storage, selected by dbName, and a remote API, called with a
 * header map. Local reads return bare lists or Either-wrapped lists, and some have both blocking
 * and suspending forms. Sync relies on version numbers: getCartVersionActive or fetchVersionCart
 * gives the current version, getVersionCart lists its entries, and handleCartVersion applies an
 * SPMVersionDiff and returns ids. Remote insert, update, merge and served calls return the SPMCart
 * that the server sends back, wrapped in Either.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse
import com.norsano.fnb.staff.data.entity.inventories.SPUpdateCartResponse
import com.norsano.fnb.staff.data.entity.item.SPParamCartServedRequest
import com.norsano.fnb.staff.domain.model.cart.CartResponse
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.parameter.SPParamCartFilter
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamLatestVersionRequest
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamUpdateCartShipment
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import io.reactivex.Single

interface SPCartRepository : CRUDRepository<SPMCart, String> {
    /**
     * Declared non-null, so a missing id gets no null result.
     */
    suspend fun findById(dbName: String, id: String): SPMCart
    suspend fun findByIds(dbName: String, ids: List<String>): List<SPMCart>
    suspend fun findIdsAsync(dbName: String): List<String>
    suspend fun getCartByIdsAsync(dbName: String, ids: List<String>): List<SPMCart>
    suspend fun getAllCartByIds(dbName: String, ids: List<String>): List<SPMCart>
    /**
     * Sends the cart request to the server and returns the cart that the server sends back.
     */
    suspend fun mergeCartByServer(
        header: Map<String, String>,
        cart: SPParamCartRequest,
    ): Either<Failure, SPMCart>

    /**
     * Returns a Boolean, while updateCart takes an action string and reports failures through
     * Either.
     */
    suspend fun update(dbName: String, param: SPMCart): Boolean
    suspend fun updateError(dbName: String, param: SPMCart): Boolean
    /**
     * Changes only the notSynced flag of one cart, by id, and leaves the rest of the cart
     * untouched.
     */
    suspend fun updateNotSynced(dbName: String, id: String, notSynced: Boolean)
    suspend fun updateCart(
        dbName: String,
        param: SPMCart,
        action: String,
    ): Either<Failure, Boolean>

    suspend fun deleteCartLocal(
        dbName: String,
        cartId: String
    ): Either<Failure, Boolean>

    suspend fun updates(dbName: String, models: List<SPMCart>)
    /**
     * Blocking form; findAllAsync is the suspending equivalent with the same parameters.
     */
    fun findAll(dbName: String, limit: Int): List<SPMCart>
    suspend fun findAllAsync(dbName: String, limit: Int): List<SPMCart>
    /**
     * Overloads a suspending form in which status and limit swap places and the result is wrapped
     * in Either; the argument order picks the overload.
     */
    fun getCartByStatus(dbName: String, limit: Int, status: String): List<SPMCart>
    suspend fun getCartByStatus(
        dbName: String,
        status: String, limit: Int
    ): Either<Failure, List<SPMCart>>

    suspend fun getAllCart(
        dbName: String, limit: Int
    ): Either<Failure, List<SPMCart>>

    suspend fun clearDatabase(dbName: String)

    suspend fun getAllCartQrOrder(
        dbName: String,
        limit: Int
    ): Either<Failure, List<SPMCart>>

    /**
     * RxJava Single variant of cart filtering; fetchAllFilter gives a similar query as a suspend
     * call that returns Either.
     */
    fun getAllCartFilter(
        param: SPParamCartFilter
    ): Single<CartResponse>

    /**
     * Returns Unit, so results reach the caller only through the named database.
     */
    suspend fun getAllCartAsync(
        header: Map<String, String>,
        param: SPParamCartFilter,
        dbName: String
    )

    suspend fun fetchAllFilter(
        header: Map<String, String>, param: SPParamCartFilter
    ): Either<Failure, List<SPMCart>>

    /**
     * action has a default value, so callers may leave it out.
     */
    suspend fun fetchAllByIds(
        dbName: String, header: Map<String, String>,
        ids: List<String>,
        action: String = ""
    ): Either<Failure, List<SPMCart>>

    suspend fun findCartByArea(dbName: String, areaId: String): List<SPMCart>

    suspend fun findCartByTable(dbName: String, tableId: String): List<SPMCart>
    suspend fun getCartVersionActive(header: Map<String, String>): Either<Failure, Int>
    suspend fun getVersionCart(
        header: Map<String, String>, version: Int
    ): Either<Failure, List<SPMVersion>>

    /**
     * Applies one version diff to the named database and returns a list of string ids to the
     * caller.
     */
    suspend fun handleCartVersion(
        header: Map<String, String>, dbName: String, versionDiff: SPMVersionDiff
    ): List<String>

    suspend fun getVersionLogs(
        header: Map<String, String>, cartId: String
    ): Either<Failure, SPPackCartVersionsResponse>

    suspend fun fetchDataLastest(header: Map<String, String>, dbName: String)
    /**
     * Returns a bare Int, while getCartVersionActive wraps the version in Either.
     */
    suspend fun fetchVersionCart(header: Map<String, String>): Int
    suspend fun fetchCartById(
        header: Map<String, String>,
        id: String,
    ): Either<Failure, SPMCart>

    /**
     * Takes the server copy and the current copy of a cart and returns nothing.
     */
    suspend fun handelCart(
        serverCart: SPMCart, currentCart: SPMCart
    )

    /**
     * Asks the server, using the given request, about the latest version of one cart and returns a
     * Boolean inside Either.
     */
    suspend fun checkLatestVersion(
        header: Map<String, String>,
        id: String,
        request: SPParamLatestVersionRequest
    ): Either<Failure, Boolean>

    /**
     * Reports its outcome as a nullable Failure, which callers check against null.
     */
    suspend fun deleteCart(
        header: Map<String, String>, id: String, reference: String
    ): Failure?

    suspend fun updateCartRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartRequest
    ): Either<Failure, SPMCart>

    /**
     * Returns the server's update response, not an SPMCart.
     */
    suspend fun updateCartShipment(
        header: Map<String, String>, model: SPParamUpdateCartShipment
    ): Either<Failure, SPUpdateCartResponse>

    suspend fun insertCartRemote(
        header: Map<String, String>,
        model: SPParamCartRequest
    ): Either<Failure, SPMCart>

    suspend fun updateCartServedRemote(
        header: Map<String, String>,
        id: String,
        model: SPParamCartServedRequest
    ): Either<Failure, SPMCart>

    suspend fun deleteDatabase(dbName: String)
}
