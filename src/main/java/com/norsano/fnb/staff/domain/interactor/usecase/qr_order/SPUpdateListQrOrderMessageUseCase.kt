/*
 * Sends a status update for a batch of QR order messages, pairing the request with the header kept
 * by SPConfigRepository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrdersMessageRequest
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository

import javax.inject.Inject

class SPUpdateListQrOrderMessageUseCase @Inject constructor(val qrOrderRepo: SPQrOrderRepository,
                                                            val config: SPConfigRepository) :
    UseCase<Boolean, SPQrOrdersMessageRequest>() {



    override suspend fun run(params: SPQrOrdersMessageRequest): Either<Failure, Boolean> {
     // The repository's Either is returned directly, so both the Boolean and any Failure come from
     // the repository.
     return   qrOrderRepo.updateStatusListQrOrderMessage(config.header,params)

    }

}
