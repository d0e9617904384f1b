/*
 * Tells whether any of the given orders, read from the local database named by config, is marked
 * paid. The answer comes back as a Right carrying a single Boolean, which callers can use to
 * decide between paid and unpaid handling.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.datasource.SPOrderRemoteSource
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPrintRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import javax.inject.Inject

class SPGetOrderPrintPaidUseCase @Inject constructor(
    val orderRepository: SPOrderRepository,
    val orderPrintRepository: SPOrderPrintRepository,
    val config: SPConfigRepository,
    val remoteOrder: SPOrderRemoteSource
) : UseCase<Boolean, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, Boolean> {
        val result = orderRepository.getOrderByIds(config.getDBName(), params)
        // The match is exact on the string "paid": ids [a, b] with statuses "pending" and "paid"
        // give true, while an empty id list, or a status of "Paid", gives false.
        return Either.Right(result.any { it.financialStatus == "paid" })
    }
}
