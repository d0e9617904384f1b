/*
 * Turns an orders response into domain orders, newest createdOn first, through the repository's
 * order mapper.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.domain.model.order.SPMOrder

class SortedOrdersMapper(private val repository: SPOrderRepositoryImpl)
    : (SPOrdersResponse) -> List<SPMOrder> {

    override fun invoke(response: SPOrdersResponse): List<SPMOrder> {
        return response.orders
            .sortedBy {
                it.createdOn
            }
            .reversed()
            .map {
                repository.orderMapper.mapToDomain(it)
            }
    }

}
