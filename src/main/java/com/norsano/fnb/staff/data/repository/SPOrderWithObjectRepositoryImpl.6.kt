package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository

class SPOrderWithObjectRepositoryImpl(
    private val orderRepository: SPOrderRepository,
) : SPOrderWithObjectRepository {

    /**
     * Query by constraint
     */
    override suspend fun handleQuery(dbName: String, params: QueryOrder): List<SPMOrderBase> {
        val result = orderRepository.query(dbName, params)
        // Rows are enriched in place, one lookup per row; an empty result makes no lookups.
        result.forEach {
            // Each row is reloaded by clientId; the unchecked cast throws if the loaded value is
            // not an SPMOrder, failing the whole query.
            val order = getById(dbName, it.clientId).value as SPMOrder
            it.mRawOrder = order
            // Reference is the first non-empty receipt number that contains no '-'
            it.reference = order.payments.firstOrNull { item -> item.receiptNumber.isNotEmpty() && (!item.receiptNumber.contains("-"))}?.receiptNumber.orEmpty()
        }
        return result
    }
}
