/*
 * Forwards QR-code and mPOS creation requests to SPPosApi, each with the caller's header map, a
 * target id and a request body, and returns the unexecuted Retrofit Call for the caller to run.
 */
package com.norsano.fnb.staff.data.remote.datasource

import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.data.remote.RemoteDataSource
import com.norsano.fnb.staff.data.remote.api.SPPosApi
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam
import com.norsano.fnb.staff.domain.model.parameter.qr.QrParam
import javax.inject.Inject
import retrofit2.Call

class SPCreateQrCodeSource @Inject constructor(api: SPPosApi) : RemoteDataSource(api) {

    fun createQrCode(
        header: Map<String, String>,
        id: String,
        qrParam: QrParam
    ): Call<QrResponse> {
        return api.createQrCode(
            header,
            id,
            qrParam
        )
    }

    fun createMPos(
        header: Map<String, String>,
        id: String,
        param: MPosParam
    ): Call<MPosResponse> {
        // Has the same shape as createQrCode and differs only in its body and response types.
        return api.createMPos(header, id, param)
    }
}
