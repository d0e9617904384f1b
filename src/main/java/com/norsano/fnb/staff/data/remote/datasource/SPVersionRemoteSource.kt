/*
 * Exposes one endpoint of the shared API, fetching all version data as a Retrofit Call that the
 * caller must execute; api is inherited from RemoteDataSource.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.version.SPPackAllVersionResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import javax.inject.Inject
import retrofit2.Call

class SPVersionRemoteSource @Inject constructor(api: SPPosApi): RemoteDataSource(api) {

    fun getAllVersion(header: Map<String, String>): Call<SPPackAllVersionResponse> {
        return api.getAllVersion(header)
    }

}
