/*
 * Forwards store-setting reads, writes and version checks to SPPosApi through the inherited api
 * property. Each method passes its header map through and returns the Retrofit Call without
 * executing it. Create and update send the same SPParamStoreSettingUpdate and both answer with
 * SPPackStoreSettingResponse. The full list comes back as SPStoreSettingsResponse.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.store_setting.SPPackStoreSettingResponse
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingsResponse
import com.norsano.fnb.staff.data.entity.version.SPCommonVersionResponse
import com.norsano.fnb.staff.data.entity.version.SPVersionsResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamStoreSettingUpdate

import javax.inject.Inject

import retrofit2.Call

class SPStoreSettingRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {

    fun getStoreSettings(header: Map<String, String>) : Call<SPStoreSettingsResponse> {
        return this.api.getStoreSettings(header)
    }

    fun createStoreSetting(header: Map<String, String>
                        , param: SPParamStoreSettingUpdate) : Call<SPPackStoreSettingResponse> {
        return this.api.createStoreSetting(header, param)
    }

    fun updateStoreSetting(header: Map<String, String>
                           , param: SPParamStoreSettingUpdate): Call<SPPackStoreSettingResponse> {
        // Unlike the stock and staff updates, no id argument is sent; only the header and the
        // parameter go to the API.
        return this.api.updateStoreSetting(header, param)
    }

    fun getStoreSettingVersion(header: Map<String, String>, version: Int): Call<SPVersionsResponse> {
        // SPShipmentRemoteSource.getServiceFeeVersion calls this same API method. The header-only
        // getVersionStoreSetting returns SPCommonVersionResponse instead.
        return this.api.getStoreSettingVersion(header, version)
    }

    fun getVersionStoreSetting(header: Map<String, String>): Call<SPCommonVersionResponse> {
        return this.api.getVersionStoreSetting(header)
    }
}
