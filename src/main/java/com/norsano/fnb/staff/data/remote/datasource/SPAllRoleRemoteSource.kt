/*
 * Passes a role-list request with the caller's header map to SPPosApi and returns the unsent
 * Retrofit call.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.staff.SPAllRolesResponse
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import retrofit2.Call
import javax.inject.Inject

class SPAllRoleRemoteSource @Inject constructor(val api: SPPosApi) {
    fun getRoles(header: Map<String, String>): Call<SPAllRolesResponse> {
        return api.getRoles(header)
    }
}
