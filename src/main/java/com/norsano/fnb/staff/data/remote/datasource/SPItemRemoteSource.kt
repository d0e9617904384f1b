/*
 * Sends item requests through SPPosApi: filtered listing, batch fetch by client ids, quick-add
 * creation, update, delete and version queries. Every method returns an unexecuted Retrofit Call,
 * so nothing reaches the network until the caller executes or enqueues it. Creation and update use
 * different body types. insertItem sends an SPQuickItemRequest and gets back an
 * SPQuickItemResponse, while updateItem sends and receives SPItemResponse.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.entity.item.SPItemsResponse
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest
import com.norsano.fnb.staff.data.entity.item.SPQuickItemResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterItem
import javax.inject.Inject
import retrofit2.Call

class SPItemRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun filterItems(header: Map<String, String>, param: SPParamFilterItem): Call<SPItemsResponse> {
        // Filter fields go by position as categoryId, limit, name, page, storeId, and this order
        // must line up with the api method's parameters.
        return api.itemsFilter(
            header,
            param.categoryId,
            param.limit,
            param.name,
            param.page,
            param.storeId
        )
    }

    fun fetchAllByIds(header: Map<String, String>, clientIds: List<String>): Call<SPItemsResponse> {
        // Client ids are joined with commas, so ["c1", "c2"] is sent as "c1,c2".
        return api.getListItems(header, clientIds.joinToString(","))
    }

    fun insertItem(header: Map<String, String>, item: SPQuickItemRequest): Call<SPQuickItemResponse> {
        return api.createQuickAddItem(header, item)
    }

    fun updateItem(
        header: Map<String, String>,
        id: String,
        item: SPItemResponse
    ): Call<SPItemResponse> {
        return api.updateItem(header, id, item)
    }

    fun deleteItem(header: Map<String, String>, id: String): Call<Void> {
        return api.deleteItemById(header, id)
    }

    /**
     * Takes a version number and returns SPVersionsResponse. getVersion below takes no version and
     * returns SPCommonVersionResponse.
     */
    fun getItemVersion(header: Map<String, String>,version: Int):Call<SPVersionsResponse>{
        return api.getItemVersion(header,version)
    }

    fun getVersion(header: Map<String, String>):Call<SPCommonVersionResponse>{
        return api.getVersionItem(header)
    }
}
