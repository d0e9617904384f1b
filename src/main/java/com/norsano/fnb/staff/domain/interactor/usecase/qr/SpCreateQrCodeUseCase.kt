/*
 * Creates a QR code through SpCreateQrRepository, with the stored session token and the model's id
 * as request headers. The repository's Either is passed straight back.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.qr.QrCodeModel
import com.norsano.fnb.staff.domain.repository.SpCreateQrRepository

import javax.inject.Inject

class SpCreateQrCodeUseCase @Inject constructor(val repository: SpCreateQrRepository,
                                                 val sharedPreferences: SharedPreferences) : UseCase<QrResponse, QrCodeModel>() {

    override suspend fun run(params: QrCodeModel): Either<Failure, QrResponse> {
        // With no saved "pref_token", the null result becomes an empty header string through
        // orEmpty rather than stopping the call.
        val token = sharedPreferences.getString("pref_token", null)
        val headers = hashMapOf<String, String>(
            "X-Fnb-Token" to token.orEmpty(),
            "X-Object-Id" to params.id)
        // params.id is sent both as the "X-Object-Id" header and as a separate call argument.
        return repository.createQrCode(headers ,params.id,params.qrParam)

    }
}
