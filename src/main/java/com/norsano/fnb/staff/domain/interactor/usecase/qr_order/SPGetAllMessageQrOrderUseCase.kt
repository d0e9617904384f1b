/*
 * Reads the list of SPMQrOrder records from the database whose name SPConfigRepository supplies,
 * passing the Int parameter through.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.qr_order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPQrOrderRepository

import javax.inject.Inject

class SPGetAllMessageQrOrderUseCase @Inject constructor(val qrOrderRepo: SPQrOrderRepository,
                                                        val config: SPConfigRepository):UseCase<List<SPMQrOrder>,Int>() {

    /**
     * The Int is forwarded without any range check, and the repository's Either is returned
     * untouched.
     */
    override suspend fun run(params: Int): Either<Failure, List<SPMQrOrder>> {
        return qrOrderRepo.getAllRequestQrOder(config.getDBName(),params)
    }
}
