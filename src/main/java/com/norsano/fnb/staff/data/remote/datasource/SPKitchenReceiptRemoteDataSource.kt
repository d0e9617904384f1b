/*
 * Wraps SPPosApi calls for kitchen receipts: a paged filter, lookup by one or many ids, version
 * queries, processing and item history, and single or batch updates. Each method returns a
 * Retrofit Call that has not run yet, and the caller executes or enqueues it. The filter and the
 * batch lookup flatten lists into comma strings before the call. The two update methods wrap
 * receipt responses in request types, so callers work with response objects in both directions.
 * The two history parameter types are imported from the kitchen package rather than staff.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.kitchen.data.model.kitchen_receipt.param.SPParamKitchenItemHistory
import com.norsano.fnb.kitchen.data.model.kitchen_receipt.param.SPParamProcessingHistory
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenItemsHistoryResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptRequest
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchenReceiptsResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPKitchensProcessingHistoryResponse
import com.norsano.fnb.staff.data.entity.kitchen_receipt.SPPackKitchenReceiptRequest
import com.norsano.fnb.staff.data.entity.kitchen_receipt.param.SPParamKitchenFilter
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPKitchenReceiptRemoteDataSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun getAllKitchenFilter(header: Map<String, String>, param: SPParamKitchenFilter): Call<SPKitchenReceiptsResponse> {
        // The optional status list is flattened with a safe call, so a null list stays null and
        // statuses a and b become "a,b". The filter fields go by position as dineType, status,
        // storeId, page, limit.
        return api.getAllKitchen(
            header,
            param.dineType,
            param.status?.joinToString(separator = ","),
            param.storeId,
            param.page,
            param.limit
        )
    }

    fun getKitchenReceiptById(header: Map<String, String>, id: String): Call<SPKitchenReceiptResponse> {
        return api.getKitchenReceiptById(header, id)
    }

    fun getKitchenReceiptByIds(header: Map<String, String>, ids: List<String>) :Call<SPKitchenReceiptsResponse>{
        // Ids are sent as one comma-joined string, so ["r1", "r2"] becomes "r1,r2".
        return api.getKitchenReceiptByIds(header,ids.joinToString(","))
    }

    fun getVersionKitchenReceipt(header: Map<String, String>):Call<SPCommonVersionResponse>{
        return api.getKitchenReceiptVersion(header)
    }
    /**
     * Calls the api overload of getKitchenReceiptVersion that takes a version, which Kotlin picks
     * by argument count. The method above passes no version and returns SPCommonVersionResponse
     * instead.
     */
    fun getKitchenReceiptByVersion(
        header: Map<String, String>,
        version: Int
    ) : Call<SPVersionsResponse>{
        return api.getKitchenReceiptVersion(header,version)
    }

    fun getKitchenProcessingHistory(header: Map<String, String>,
                                    param: SPParamProcessingHistory): Call<SPKitchensProcessingHistoryResponse>{
        return api.getKitchenProcessingHistory(header, param)
    }

    fun getKitchenItemsHistory(header: Map<String, String>,
                                    param: SPParamKitchenItemHistory):Call<SPKitchenItemsHistoryResponse>{
        return api.getKitchenItemsHistory(header,param)
    }

    fun updateKitchenReceiptById(header: Map<String, String>, id: String, param: SPKitchenReceiptResponse): Call<SPKitchenReceiptResponse> {
        // The edited receipt is wrapped in SPKitchenReceiptRequest before sending, and the reply
        // comes back as SPKitchenReceiptResponse.
        return api.updateKitchenReceiptById(header, id, SPKitchenReceiptRequest(param))
    }

    fun multiUpdateKitchenReceiptById(header: Map<String, String>, param: List<SPKitchenReceiptResponse>) :Call<SPKitchenReceiptsResponse>{
        // All receipts go into one SPPackKitchenReceiptRequest, so the batch travels as a single
        // request and comes back as a single SPKitchenReceiptsResponse.
        return api.multiUpdateKitchenReceipt(header, SPPackKitchenReceiptRequest(param))
    }
}
