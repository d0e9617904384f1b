/*
 * Turns a kitchen receipts response into domain receipts. It starts from the response's receipt
 * list, or an empty list when that list is null. When action is non-empty, the list first goes
 * through impl.filterCart together with dbName and action. Each remaining receipt is then mapped
 * by kichenReceiptResponseMapper, in order.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import com.norsano.fnb.staff.domain.model.kitchen_receipt.SPMKitchenReceipt

internal class SPKitchenReceiptRepositoryImplFetchAllByIdsSuspend(
        private val action: String,
        private val impl: SPKitchenReceiptRepositoryImpl,
        private val dbName: String
) {
    suspend operator fun invoke(response: SPKitchenReceiptsResponse): List<SPMKitchenReceipt> {
        val data = if (action.isEmpty()) {
            response.kitchenReceipt ?: listOf<SPKitchenReceiptResponse>()
        } else {
            impl.filterCart(dbName, response.kitchenReceipt ?: listOf<SPKitchenReceiptResponse>(), action)
        }
        return data.map {
            impl.kichenReceiptResponseMapper.mapToDomain(it)
        }
    }
}
