/*
 * Turns a fetched orders response into domain orders inside suspending code. With an empty action,
 * each order is mapped directly. Otherwise, the repository's filterCart builds the result from the
 * database name, the orders and the action.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class FetchByIdsLambda(
    private val action: String,
    private val repository: SPOrderRepositoryImpl,
    private val dbName: String
) : suspend (SPOrdersResponse) -> List<SPMOrder> {
    override suspend fun invoke(input: SPOrdersResponse): List<SPMOrder> {
        return if (action.isEmpty()) input.orders.map {
            repository.orderMapper.mapToDomain(it)
        } else {
            repository.filterCart(dbName, input.orders, action)
        }
    }
}
