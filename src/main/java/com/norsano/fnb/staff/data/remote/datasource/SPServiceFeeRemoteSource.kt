/*
 * Forwards service-fee requests to the inherited SPPosApi client as unexecuted retrofit Calls. It
 * covers the fee pack with or without a version, the current version, versioned changes, and
 * lookups by one id or several.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.service_fee.SPPackServiceFeeResponse
import com.norsano.fnb.staff.data.entity.service_fee.SPServiceFeesResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPServiceFeeRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {
    fun getServiceFee(header: Map<String, String>, version: Int) : Call<SPPackServiceFeeResponse>
    = api.getServiceFees(header,version)


    fun getServiceFee(header: Map<String, String>) : Call<SPPackServiceFeeResponse>
            = api.getServiceFees(header)

    fun getVersionServiceFee(header: Map<String, String>) : Call<SPCommonVersionResponse>
    = api.getVersionServiceFee(header)

    /**
     * Draws its result from the api's getStoreSettingVersion method, passing header and version
     * through unchanged.
     */
    fun getServiceFeeVersion(header: Map<String, String>, version: Int) : Call<SPVersionsResponse>
    = api.getStoreSettingVersion(header,version)

    fun getFeeById(header: Map<String, String>, id: String) : Call<SPPackServiceFeeResponse>
    = api.getFeeById(header,id)

    /**
     * The ids are joined with commas before sending, so ["f1","f2"] goes out as "f1,f2" and an
     * empty list as an empty string.
     */
    fun getFeeByIds(header: Map<String, String>, ids: List<String>) : Call<SPServiceFeesResponse>
    = api.getFeeByIds(header,ids.joinToString(","))
}
