/*
 * Looks up a single SPMQrOrder by its string key in the database named by SPConfigRepository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository

import javax.inject.Inject

class SPGetQrOrderMessageByIdUseCase @Inject constructor(val repository: SPQrOrderRepository,
                                                         val config: SPConfigRepository):UseCase<SPMQrOrder,String>() {
    override suspend fun run(params: String): Either<Failure, SPMQrOrder> {
        // The repository returns a bare SPMQrOrder that is wrapped in Either.Right, so run itself
        // never produces a Left. An exception thrown by the lookup propagates out of run instead.
        return Either.Right(repository.getQrOrderMessageById(config.getDBName(),params))
    }
}
