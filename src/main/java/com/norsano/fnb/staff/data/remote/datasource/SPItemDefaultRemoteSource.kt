/*
 * Reads default-item data from SPPosApi: the current version, the versions after a given number, a
 * batch by ids, and a filter that takes only headers. Each method returns the Retrofit Call
 * unexecuted for the caller to run.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.item_default.SPItemDefaultsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPItemDefaultRemoteSource @Inject constructor(api: SPPosApi) :
    RemoteDataSource(api) {

    fun getVersionItemDefault(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getItemDefaultVersion(header)
    }

    /**
     * This overload is chosen by its extra version argument and returns SPVersionsResponse, where
     * the one above returns SPCommonVersionResponse.
     */
    fun getVersionItemDefault(
        header: Map<String, String>,
        version: Int
    ): Call<SPVersionsResponse> {
        return api.getItemDefaultVersions(header, version)
    }

    /**
     * Unlike the other by-ids lookups in these sources, the id list is handed to the api as a List
     * rather than joined into a comma string.
     */
    fun getItemDefaultByIds(header: Map<String, String>, param: List<String>): Call<SPItemDefaultsResponse> {
        return api.getItemDefaultByIds(header, param)
    }

    fun qrItemDefaultFilter(
        header: Map<String, String>
    ): Call<SPItemDefaultsResponse> {
        return api.qrItemDefaultFilter(header)
    }
}
