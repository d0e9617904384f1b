/*
 * Marks the listed receipts as "completed" in local storage, then deletes kitchen items for the
 * same list of strings.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.local.datasource.SPKitchenItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPKitchenReceiptLocalSource

class SPKitchenReceiptRepositoryImplCancelledReceiptUpdater(
    private val receiptLocalSource: SPKitchenReceiptLocalSource,
    private val kitchenItemLocalSource: SPKitchenItemLocalSource
) {
    suspend fun update(list: List<String>) {
        // This runs first, so if it throws, the delete below never runs.
        receiptLocalSource.updateStatus(list, "completed")
        kitchenItemLocalSource.deleteKitchenItem(list)
    }
}
