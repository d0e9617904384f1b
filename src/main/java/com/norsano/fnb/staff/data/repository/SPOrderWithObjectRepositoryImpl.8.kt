package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponseMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import java.util.Calendar

class SPOrderWithObjectRepositoryImpl(
    private val orderRepository: SPOrderRepository,
    private val versionRepository: SPVersionRepository,
    private val orderMapper: SPOrderResponseMapper,
    private val referenceManager: SPReferenceManager
) : SPOrderWithObjectRepository {

    override suspend fun fetchAllAsync(header: Map<String, String>, dbName: String, page: Int): List<SPMOrder> {
        var currentPage = page
        val response = orderRepository.filterOrderAsync(
            header = header,
            param = SPParamOrderFilter(page = page, limit = 50)
        )
        if (response.isRight) {
            val ordersResponse = (response as Either.Right).value
            // earliest creation time (in seconds) among the orders of this page
            var dateCreate = 0
            val orders = ordersResponse.orders.map { item ->
                dateCreate = when (dateCreate == 0) {
                    true -> item.createdOn
                    false -> minOf(dateCreate, item.createdOn)
                }
                orderMapper.mapToDomain(item)
            }
            if (orders.isNotEmpty()) {
                referenceManager.updateNumberCode(orders)
                saveObjects(dbName, orders)
            }
            //lưu lại version
            if (page == 1) {
                // Only the first page records the version, so later pages cannot overwrite it.
                versionRepository.updateOrCreateVersionObject(
                    dbName = dbName,
                    objectName = "order",
                    objectVersion = ordersResponse.metaData?.version ?: 0
                )
            }
            val createdDate = Calendar.getInstance().apply {
                // createdOn is in seconds. For example, 1000 becomes 1,000,000 ms.
                timeInMillis = dateCreate * 1000L
            }
            val timeNow = Calendar.getInstance()
            // Only day-of-year is compared, so with no orders dateCreate stays 0 and the epoch is
            // used. The size check below then stops paging anyway.
            val substract = timeNow.get(Calendar.DAY_OF_YEAR) - createdDate.get(Calendar.DAY_OF_YEAR)
            // load the next full page while within the first pages or the orders are from today, up to 20 pages
            if ((substract == 0 || currentPage < 4) && currentPage < 20 && ordersResponse.orders.size == 50) {
                // The result of the recursive call is discarded, so only this page's orders are
                // returned; later pages are stored only through their own saveObjects call.
                fetchAllAsync(header, dbName, currentPage + 1)
            }
            return orders
        }
        return emptyList()
    }
}
