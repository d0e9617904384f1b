/*
 * Fetches a filtered inventory list by spreading SPParamFilterInventories into
 * SPPosApi.getInventories, and returns the Retrofit Call unexecuted.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.inventories.SPInventoriesResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.inventory.SPParamFilterInventories
import javax.inject.Inject
import retrofit2.Call

class SPInventoriesRemoteDataSource @Inject constructor(api: SPPosApi) :
    RemoteDataSource(api) {

    fun getInventories(
        header: Map<String, String>,
        param: SPParamFilterInventories
    ): Call<SPInventoriesResponse> {
        // Arguments go by position as limit, low, name, page, type, which puts limit before low,
        // unlike the ingredient filter.
        return api.getInventories(header, param.limit, param.low, param.name, param.page, param.type)
    }
}
