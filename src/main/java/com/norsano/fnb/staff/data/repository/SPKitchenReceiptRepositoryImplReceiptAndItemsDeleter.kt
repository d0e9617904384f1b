/*
 * Deletes receipts and kitchen items from local storage for one list of strings, receipts first.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.local.datasource.SPKitchenItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPKitchenReceiptLocalSource

class SPKitchenReceiptRepositoryImplReceiptAndItemsDeleter(
    private val receiptLocalSource: SPKitchenReceiptLocalSource,
    private val kitchenItemLocalSource: SPKitchenItemLocalSource
) {
    suspend fun delete(list: List<String>) {
        // If this throws, the kitchen item delete below is skipped.
        receiptLocalSource.deleteKitchenReceipt(list)
        kitchenItemLocalSource.deleteKitchenItem(list)
    }
}
