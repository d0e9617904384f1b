/*
 * Returns the same SPKitchenReceiptsResponse instance it receives, unchanged, as an identity
 * transform wherever a response mapping function is required.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse

internal object SPKitchenReceiptRepositoryImplFetchAllFilterLoadMore : (SPKitchenReceiptsResponse) -> SPKitchenReceiptsResponse {
    override operator fun invoke(receipts: SPKitchenReceiptsResponse) = receipts
}
