/*
 * Cancels a QR order message by handing the request and a string to SPQrOrderRepository, together
 * with the header held by SPConfigRepository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderMessageRequest
import com.norsano.fnb.staff.data.entity.qr_order.SPQrOrderResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository

import javax.inject.Inject

class SPCancelQrOrderMessageUseCase @Inject constructor(val qrOrderRepo: SPQrOrderRepository,
                                                        val config: SPConfigRepository) :UseCase<SPQrOrderResponse, Pair<SPQrOrderMessageRequest,String>>() {

    /**
     * The pair's parts are passed in reverse order: second (the String) before first (the
     * request). The repository's Either is returned as is, so any Failure comes from there.
     */
    override suspend fun run(params: Pair<SPQrOrderMessageRequest, String>): Either<Failure, SPQrOrderResponse> {
        return  qrOrderRepo.cancelQrOrderMessage(config.header,params.second,params.first)

    }
}
