/*
 * Forwards cash-session and cash-flow requests to a privately held SPPosApi, without the
 * RemoteDataSource base that the other sources use. insertCash and updateCash are each overloaded.
 * The versions taking SPParamCash or SPParamUpdateCashRequest return SPCashResponseResult, while
 * the versions taking SPParamCashRequest return that same request type. The argument type
 * therefore chooses both the endpoint and the response shape.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.cash.SPCashResponseResult
import com.norsano.fnb.staff.data.entity.cash.SPCashesResponse
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.cash.SPPackCashResponse
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCash
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFilter
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFlowsRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashRequest
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCashRequest
import retrofit2.Call
import javax.inject.Inject

class SPCashRemoteSource @Inject constructor(private val spPosApi: SPPosApi) {
    fun insertCash(header: Map<String, String>, param: SPParamCash): Call<SPCashResponseResult> {
        // The bare SPParamCash is wrapped in SPParamCashRequest before it is sent.
        return spPosApi.insertCash(header, SPParamCashRequest(param))
    }

    fun getCashById(header: Map<String, String>, cashId: String?): Call<SPCashResponseResult> {
        return spPosApi.getCashById(header, cashId)
    }

    fun updateCash(
        header: Map<String, String>,
        cashId: String?,
        param: SPParamUpdateCashRequest
    ): Call<SPCashResponseResult> {
        return spPosApi.updateCash(header, cashId, param)
    }

    fun getCashes(header: Map<String, String>, param: SPParamCashFilter): Call<SPCashesResponse> {
        // Passes the filter fields in the fixed order deviceId, storeId, status, page, userId,
        // limit, which must match getCashes on the API.
        return spPosApi.getCashes(
            header,
            param.deviceId,
            param.storeId,
            param.status,
            param.page,
            param.userId,
            param.limit
        )
    }

    fun insertCash(
        header: Map<String, String>,
        mode: SPParamCashRequest
    ): Call<SPParamCashRequest> {
        // Goes to insertCashz, a different endpoint from the insertCash endpoint that the
        // SPParamCash overload uses.
        return spPosApi.insertCashz(header, mode)
    }

    fun updateCash(
        header: Map<String, String>,
        cashId: String,
        param: SPParamCashRequest
    ): Call<SPParamCashRequest> {
        return spPosApi.updateCash(header, cashId, param)
    }

    fun insertCashFlow(
        header: Map<String, String>,
        cashId: String,
        mode: SPParamCashFlowRequest
    ): Call<SPParamCashFlowRequest> {
        return spPosApi.insertCashFlow(header, cashId, mode)
    }

    fun fetchCash(
        header: Map<String, String>,
        param: SPParamCashFilter
    ): Call<SPPackCashResponse> {
        // Uses only deviceId from the filter and ignores the other fields; a null deviceId is sent
        // as an empty string.
        return spPosApi.getCashs(
            header,
            param.deviceId ?: ""
        )
    }

    /**
     * The Unit result type carries no data back to callers, so only success or failure of the call
     * matters.
     */
    fun insertCashFlows(
        header: Map<String, String>,
        cashId: String,
        mode: SPParamCashFlowsRequest,
    ): Call<Unit> =
        spPosApi.insertCashFlows(header, cashId, mode)
}
