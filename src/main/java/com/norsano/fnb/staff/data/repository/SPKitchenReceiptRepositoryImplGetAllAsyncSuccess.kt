/*
 * Success callback that writes three results into Ref holders owned by the caller: the remote
 * version taken from metaData, the page count, and the receipt list, which becomes empty when the
 * response has none.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

internal class SPKitchenReceiptRepositoryImplGetAllAsyncSuccess(
        private val versionRemote: Ref.IntRef,
        private val totalPage: Ref.IntRef,
        private val list: Ref.ObjectRef<List<SPKitchenReceiptResponse>>
) : (SPKitchenReceiptsResponse) -> Unit {
    override fun invoke(it: SPKitchenReceiptsResponse) {
        versionRemote.element = it.metaData.version
        // Ceiling of total over limit: a total of 10 with a limit of 5 gives exactly 2 pages, and
        // a total of 11 gives 3.
        totalPage.element = ceil(it.metaData.total.toFloat().div(it.metaData.limit)).toInt()
        list.element = it.kitchenReceipt ?: listOf()
    }
}
