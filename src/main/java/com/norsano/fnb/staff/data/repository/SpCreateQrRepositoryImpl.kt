/*
 * Adapts the QR data source to the domain repository: each method forwards header, id and
 * parameter to the matching source call, then passes that result, an identity mapping and a new
 * QrResponse or MPosResponse to requestApi, and returns requestApi's Either of Failure or
 * response.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.data.remote.datasource.SPCreateQrCodeSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam
import com.norsano.fnb.staff.domain.model.parameter.qr.QrParam
import com.norsano.fnb.staff.domain.repository.SpCreateQrRepository
import javax.inject.Inject

class SpCreateQrRepositoryImpl @Inject constructor(val qrCodeSource: SPCreateQrCodeSource) :
    SpCreateQrRepository {

    override suspend fun createQrCode(
        header: Map<String, String>,
        id: String,
        param: QrParam
    ): Either<Failure, QrResponse> =
        requestApi(qrCodeSource.createQrCode(header,id, param), { it }, QrResponse())

    override suspend fun createMPos(
        header: Map<String, String>,
        id: String,
        param: MPosParam
    ): Either<Failure, MPosResponse> =
        requestApi(qrCodeSource.createMPos(header,id,param), { it }, MPosResponse())

}
