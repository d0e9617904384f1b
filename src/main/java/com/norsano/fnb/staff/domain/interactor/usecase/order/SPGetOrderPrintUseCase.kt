/*
 * Returns the ids the order repository lists for printing, passing its Either straight through so
 * any Failure it reports reaches the caller unchanged. The Unit parameter means it is run with no
 * input, and entries in the list may be null.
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

class SPGetOrderPrintUseCase @Inject constructor(
    val orderRepository: SPOrderRepository,
    val orderPrintRepository: SPOrderPrintRepository,
    val config: SPConfigRepository,
    val remoteOrder: SPOrderRemoteSource
) : UseCase<List<String?>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, List<String?>> {
        // Unlike the other reads here, no database name from config is passed, and no Right
        // wrapping is added because the repository already returns Either.
        return orderRepository.getOrderPrintIds()
    }
}
