/*
 * Sends one multipart part with a header map to SPPosApi's uploadDatabase. It returns the Retrofit
 * Call<Void> without executing it, so no response body is parsed.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi

import javax.inject.Inject

import okhttp3.MultipartBody

import retrofit2.Call

class SPSupportRemoteSource @Inject constructor(
        api: SPPosApi
) : RemoteDataSource(api) {
    fun uploadDatabase(header: Map<String, String>, param: MultipartBody.Part): Call<Void> {
        return api.uploadDatabase(header, param)
    }
}
