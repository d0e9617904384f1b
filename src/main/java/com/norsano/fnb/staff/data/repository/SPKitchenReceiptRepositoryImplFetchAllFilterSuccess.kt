/*
 * Success callback that stores its results in two Ref holders the caller owns and reads after the
 * call: the page count, and the receipt list, which becomes empty when the response has none.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

internal class SPKitchenReceiptRepositoryImplFetchAllFilterSuccess(
        private val totalPage: Ref.IntRef,
        private val list: Ref.ObjectRef<List<SPKitchenReceiptResponse>>
) : (SPKitchenReceiptsResponse) -> Unit {
    override fun invoke(it: SPKitchenReceiptsResponse) {
        // Divides in float and rounds up, so a total of 45 with a limit of 20 gives 2.25, which
        // becomes 3 pages.
        totalPage.element = ceil(it.metaData.total.toFloat().div(it.metaData.limit)).toInt()
        list.element = it.kitchenReceipt ?: listOf()
    }
}
