/*
 * Extracts the print id list from an order-prints response and returns that list as it is.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPOrderPrintsResponse

object OrderPrintIdsLambda : (SPOrderPrintsResponse) -> List<String> {

    override fun invoke(response: SPOrderPrintsResponse): List<String> {
        return response.orderPrintsId
    }
}
