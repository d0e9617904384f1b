/*
 * Declares two suspend calls on the plain Repository base. Each takes a header map, an id string
 * and a parameter object, and each returns Either, so callers handle a Failure or the matching
 * response.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr.MPosResponse
import com.norsano.fnb.staff.data.entity.qr.QrResponse
import com.norsano.fnb.staff.domain.model.parameter.qr.MPosParam
import com.norsano.fnb.staff.domain.model.parameter.qr.QrParam

interface SpCreateQrRepository : Repository {
    suspend fun createQrCode(header: Map<String, String>, id: String, param:QrParam): Either<Failure, QrResponse>

    suspend fun createMPos(header: Map<String, String>, id: String, param: MPosParam): Either<Failure, MPosResponse>
}
