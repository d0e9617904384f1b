package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order.SPOrderPrintsResponse

object OrderPrintIdsLambda : (SPOrderPrintsResponse) -> List<String> {

    /**
     * Returns the response's orderPrintsId list as is, without copying.
     */
    override fun invoke(p1: SPOrderPrintsResponse): List<String> {
        return p1.orderPrintsId
    }
}
