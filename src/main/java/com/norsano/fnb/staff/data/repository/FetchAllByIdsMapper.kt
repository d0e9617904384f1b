/*
 * Turns a carts response into domain carts, first filtering the carts through the repository by
 * database name and action when an action is given.
 */
package com.norsano.fnb.staff.data.repository

import android.util.Log

import com.norsano.fnb.staff.data.entity.cart.SPCartResponse
import com.norsano.fnb.staff.data.entity.cart.SPCartsResponse
import com.norsano.fnb.staff.domain.model.cart.SPMCart

internal class FetchAllByIdsMapper(
    private val action: String,
    private val repository: SPCartRepositoryImpl,
    private val dbName: String
) {
    suspend operator fun invoke(response: SPCartsResponse): List<SPMCart> {
        Log.d("TAG", "fetchAllByIds1: $response")
        // An empty action skips filtering, and a null carts list then gives an empty result.
        val carts = if (action.isEmpty()) {
            response.carts ?: emptyList()
        } else {
            // filterCart is a suspending call, which is why invoke is a suspend operator.
            repository.filterCart(
                dbName,
                response.carts.orEmpty(),
                action
            )
        }
        // Missing entries are mapped from an all-default response
        return carts.map { repository.cartResponseMapper.mapToDomain(it ?: SPCartResponse()) }
    }
}
