package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPPackOrderResponse

object OrderByIdsLambda : (SPPackOrderResponse) -> SPOrderResponse {
    /**
     * Unwraps the pack and returns its order field unchanged.
     */
    override fun invoke(p1: SPPackOrderResponse): SPOrderResponse {
        return p1.order
    }
}
