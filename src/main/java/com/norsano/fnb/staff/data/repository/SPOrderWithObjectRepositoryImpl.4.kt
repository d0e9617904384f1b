package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.order_response.SPOrdersResponse
import com.norsano.fnb.staff.domain.interactor.usecase.order.QueryOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.model.order.SPMOrderBase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamOrderFilter
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

/**
 * Each method turns any Exception from the store or remote call into Either.Left(Failure.Error)
 * and never rethrows it.
 */
class SPOrderWithObjectRepositoryImpl(
    private val orderRepository: SPOrderRepository
) : SPOrderWithObjectRepository {

    override suspend fun saveOrderObject(dbName: String, model: SPMOrder): Either<Failure, Boolean> =
        try {
            saveObject(dbName, model)
            Either.Right(true)
        } catch (e: Exception) {
            // Report the failed save to Sentry; reporting errors must not hide the original failure
            try {
                val breadcrumb = Breadcrumb()
                // If e.message is null, string concatenation writes "null" here rather than
                // failing.
                breadcrumb.message = e.message + " - " + model
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                Sentry.captureMessage("createOrder " + model.payments)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            // This fallback message is used only when the exception carries no message.
            Either.Left(Failure.Error(e.message ?: "Có lỗi xảy ra, kiểm tra lại!"))
        }

    override suspend fun updateOrderObject(
        dbName: String,
        model: SPMOrder
    ): Either<Failure, Boolean> = try {
        update(dbName, model)
        Either.Right(true)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Error"))
    }

    override suspend fun getById(
        dbName: String,
        clientId: String
    ): Either<Failure, SPMOrder> = try {
        val entity = findById(dbName, clientId)
        Either.Right(entity)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Not found"))
    }


    override suspend fun queryOrder(
        dbName: String,
        params: QueryOrder
    ): Either<Failure.Error, List<SPMOrderBase>> = try {
        val condition = handleQuery(dbName, params)
        Either.Right(condition)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Not found"))
    }


    override suspend fun queryRemote(
        dbName: Map<String, String>,
        params: QueryOrder
    ): Either<Failure, SPOrdersResponse> = try {
        var timeStart: Long? = null
        var timeEnd: Long? = null
        // The remote filter takes times in seconds
        if (params.conditionTime.type != QueryOrder.TYPE_ALL) {
            // Integer division drops the milliseconds, so 90500 ms becomes 90 s.
            timeStart = params.conditionTime.timeStart.time.div(1000)
            timeEnd = params.conditionTime.timeEnd.time.div(1000)
        }
        val pagin = params.page
        val dineType = params.dineType
        val status = params.queryOrder
        val cashierName = params.cashier?.staffName
        val customObject = params.customer?.clientId
        val tmpStart = timeStart?.toInt()
        val tmpEnd = timeEnd?.toInt()
        val payId = params.paymentMethod.clientId
        val payload = SPParamOrderFilter(
            null,
            cashierName,
            null,
            customObject,
            dineType,
            tmpStart,
            pagin,
            50,
            null,
            payId,
            status,
            null,
            null,
            tmpEnd
        )

        // Only "debit" goes to debtStatus and only "cancelled" goes to status; any other value is
        // sent as financialStatus.
        if (params.status == "debit") {
            payload.debtStatus = "debit"
        } else if (params.status == "cancelled") {
            payload.status = params.status
        } else {
            payload.financialStatus = params.status
        }

        // This result is returned unchanged; only an exception thrown here becomes a Left.
        orderRepository.filterOrderAsync(dbName, payload)
    } catch (e: Exception) {
        Either.Left(Failure.Error(e.message ?: "Not found"))
    }
}
