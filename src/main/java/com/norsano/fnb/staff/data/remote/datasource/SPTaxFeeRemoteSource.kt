/*
 * Wraps the shared API for tax and fee endpoints, with each method handing back the Retrofit Call
 * unexecuted so the caller decides when and how to run it. The api property comes from
 * RemoteDataSource, which receives the injected SPPosApi through the constructor.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.tax.SPPackTaxResponse
import com.norsano.fnb.staff.data.entity.tax.SPPackTaxesResponse
import com.norsano.fnb.staff.data.entity.tax.SPTaxResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPTaxFeeRemoteSource @Inject constructor(api: SPPosApi): RemoteDataSource(api) {

    fun getTaxes(header: Map<String, String>, version: Int): Call<SPPackTaxesResponse> {
        return api.getTaxes(header, version)
    }

    fun getTaxes(header: Map<String, String>): Call<SPPackTaxesResponse> {
        return api.getTaxes(header)
    }

    fun getVersionTaxFee(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return api.getVersionTaxFee(header)
    }

    /**
     * Despite its name, this forwards to the store-setting version endpoint and returns
     * SPVersionsResponse.
     */
    fun getServiceFeeVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        return api.getStoreSettingVersion(header, version)
    }

    fun getTaxById(header: Map<String, String>, id: String): Call<SPPackTaxResponse> {
        return api.getTaxById(header, id)
    }

    fun getTaxByIds(header: Map<String, String>, ids: List<String>): Call<SPTaxResponse> {
        // Ids are sent as one comma-joined string, so ["t1", "t2"] becomes "t1,t2", and a single
        // id is sent with no comma.
        return api.getTaxByIds(header, ids.joinToString(","))
    }
}
