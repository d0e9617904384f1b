/*
 * Creates an MPos entry through SpCreateQrRepository, sending the stored session token and the
 * model's id as request headers. The repository's Either result is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.qr.MPosModel
import com.norsano.fnb.staff.domain.repository.SpCreateQrRepository

import javax.inject.Inject

class SpCreateMPosUseCase @Inject constructor(val repository: SpCreateQrRepository,
                                                 val sharedPreferences: SharedPreferences) : UseCase<MPosResponse, MPosModel>() {

    override suspend fun run(params: MPosModel): Either<Failure, MPosResponse> {
        // A missing "pref_token" comes back as null, which orEmpty below turns into an empty
        // header value instead of a failure.
        val token = sharedPreferences.getString("pref_token", null)
        val headers = hashMapOf<String, String>(
            "X-Fnb-Token" to token.orEmpty(),
            "X-Object-Id" to params.id)
        // The id goes out twice, once as the "X-Object-Id" header and once as a call argument.
        return repository.createMPos(headers ,params.id,params.mposParam)
    }
}
