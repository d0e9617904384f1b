/*
 * Loads the orders that findWithoutCash returns for the configured database, then fills each
 * order's number with a receipt number taken from that order's payments, and always wraps the list
 * in Either.Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMQueryWithoutCash
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderPaymentRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPGetOrderWithoutCashUseCase @Inject constructor(
    val orderRepository: SPOrderRepository,
    val orderPaymentRepository: SPOrderPaymentRepository,
    val config: SPConfigRepository
): UseCase<List<SPMOrder>, SPMQueryWithoutCash>() {

    override suspend fun run(param: SPMQueryWithoutCash): Either<Failure, List<SPMOrder>> {
        var orders = orderRepository.findWithoutCash(config.getDBName(), param)

        //region update receipt code
        val orderPayments = orderPaymentRepository.findAllByOrderIds(config.getDBName(), orders.map { it.clientId })
        // The payments for all orders are fetched in one batch, keyed by the orders' clientIds,
        // and then matched in memory.
        orders.forEach {
            // The first payment whose orderId equals the order's clientId and that has a non-empty
            // receiptNumber wins; an order with no such payment gets an empty number.
            val payment = orderPayments.firstOrNull { p -> p.orderId == it.clientId && p.receiptNumber.isNotEmpty() }
            it.number = payment?.receiptNumber ?: ""
        }
        //endregion

        return Either.Right(orders)
    }
}
