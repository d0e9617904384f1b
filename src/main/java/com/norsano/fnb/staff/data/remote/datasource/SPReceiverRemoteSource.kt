/*
 * Forwards address lookups for provinces, districts and locations to the inherited SPPosApi
 * client, returning unexecuted Calls.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.districts.SPDistrictsResponse
import com.norsano.fnb.staff.data.entity.provinces.SPProvincesResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPReceiverRemoteSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun getProvinces(header: Map<String, String>): Call<SPProvincesResponse>
    = api.getProvinces(header = header)

    fun getDistricts(header: Map<String, String>, provinceCode: String): Call<SPDistrictsResponse>
    = api.getDistricts(header = header, provinceCode = provinceCode)
    /**
     * This overload sends no provinceCode and leaves the selection of districts to the api method
     * it calls.
     */
    fun getDistricts(header: Map<String, String>): Call<SPDistrictsResponse>
    = api.getDistricts(header = header)
     /**
      * Takes no header map and keeps whatever type the api method returns.
      */
     fun getLocations() = api.getLocation()
}
