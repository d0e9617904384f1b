/*
 * Sends an edit of one order to the server and returns the repository's result unchanged. run
 * reads the saved token from shared preferences and turns it into a request header with the
 * toHeader extension. It then passes that header, the order id and the update parameters to the
 * order repository's updateRemote in a single call.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.order.SPParamUpdateOrderKBank
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

/***
 * call api to send update to server
 * input:  pair of order id & request param; the api header is built from the stored token
 */
class SPUpdateOrderUseCase @Inject constructor(
    val repository: SPOrderRepository,
    val config: SPConfigRepository,
    val workerMange: SPWorkerManage,
    val sharedPreferences: SharedPreferences,
    val syncRepository: SPSyncRepository
) : UseCase<Boolean, Pair<String, SPParamUpdateOrderKBank>>() {

    override suspend fun run(params: Pair<String, SPParamUpdateOrderKBank>): Either<Failure, Boolean> {
        val header =
            sharedPreferences.getString("pref_token", null).orEmpty().toHeader()
        // params.first is the order id and params.second is the request body. A Failure from the
        // repository is handed back as is, and nothing here retries it.
        return repository.updateRemote(header, params.first, params.second)
    }
}
