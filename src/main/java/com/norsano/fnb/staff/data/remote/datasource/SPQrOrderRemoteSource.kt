/*
 * Forwards QR-order requests to the inherited SPPosApi client and returns unexecuted retrofit
 * Calls for the caller to run. The version lookups, fetch by ids and header-only filter read data.
 * The two update methods send message bodies, one for a list and one for a single order id.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderResponse
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPQrOrderRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {
    fun getVersionQrOrder(header: Map<String, String>): Call<SPCommonVersionResponse> =
        api.getQrOrderVersion(header)

    fun getVersionQrOrders(header: Map<String, String>, version: Int): Call<SPVersionsResponse> =
        api.getQrOrderVersions(header, version)

    /**
     * The id list is passed as-is, unlike the order and service-fee sources, which first join ids
     * into one comma-separated string.
     */
    fun getQrOrderByIds (header: Map<String, String>, param: List<String>): Call<SPQrOrdersResponse> =
        api.getQrOrderByIds(header, param)

    fun qrOrderFilter(header: Map<String, String>): Call<SPQrOrdersResponse> =
        api.qrOrderFilter(header)

    /**
     * Declared as Call<Void>, so a success carries no body to read. The single-order update below
     * returns an SPQrOrderResponse instead.
     */
    fun updateStatusListQrOrder(header: Map<String, String>, params: SPQrOrdersMessageRequest): Call<Void> =
        api.updateListMessageQrOrder(header, params)

    fun updateStatusQrOrder(header: Map<String, String>, id: String, model: SPQrOrderMessageRequest): Call<SPQrOrderResponse> =
        api.updateMessageQrOrder(header, id, model)
}
