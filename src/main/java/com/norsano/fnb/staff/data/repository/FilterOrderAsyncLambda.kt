/*
 * Passes an orders response through unchanged, returning the same instance it receives.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse

object FilterOrderAsyncLambda : (SPOrdersResponse) -> SPOrdersResponse {
    override fun invoke(response: SPOrdersResponse): SPOrdersResponse {
        return response
    }
}
