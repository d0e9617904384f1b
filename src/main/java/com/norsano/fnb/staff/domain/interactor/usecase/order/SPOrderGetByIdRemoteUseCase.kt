/*
 * Fetches one order from the server by its id. `run` puts the stored token into `X-Fnb-Token`, or
 * an empty value when none is saved. It sends the id both as the `X-Object-Id` header and as the
 * argument to `getOrderById`, and returns the repository's `Either` unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPOrderRepository
import javax.inject.Inject

open class SPOrderGetByIdRemoteUseCase @Inject constructor(val repository:SPOrderRepository, val sharedPreferences: SharedPreferences) : UseCase<SPMOrder, String>() {

    override suspend fun run(params: String): Either<Failure, SPMOrder> {
        val token: String? = sharedPreferences.getString("pref_token", null)
        val headers = HashMap<String, String>()
        headers["X-Fnb-Token"] = token ?: ""
        headers["X-Object-Id"] = params
        return repository.getOrderById(headers, params)
    }
}
