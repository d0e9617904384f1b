/*
 * Returns the given list of kitchen receipt entities unchanged, as an identity function wherever a
 * list transform is expected.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptEntity

internal object SPKitchenReceiptRepositoryImplGetKitchenReceiptsIdentity : (List<SPKitchenReceiptEntity>) -> List<SPKitchenReceiptEntity> {
    override operator fun invoke(receipts: List<SPKitchenReceiptEntity>) = receipts
}
