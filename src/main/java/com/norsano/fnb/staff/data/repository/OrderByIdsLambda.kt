/*
 * Unwraps a packed order response, returning only its inner order and discarding anything else the
 * wrapper holds.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order_response.SPOrderResponse
import com.norsano.fnb.staff.data.entity.order_response.SPPackOrderResponse

object OrderByIdsLambda : (SPPackOrderResponse) -> SPOrderResponse {
    override fun invoke(response: SPPackOrderResponse): SPOrderResponse {
        return response.order
    }
}
