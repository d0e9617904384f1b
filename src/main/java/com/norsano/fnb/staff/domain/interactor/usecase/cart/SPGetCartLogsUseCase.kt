/*
 * Fetches the version log of one cart, whose id arrives as params, from the cart repository,
 * sending a header built from the stored token.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.cart.SPPackCartVersionsResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

class SPGetCartLogsUseCase
@Inject constructor(
    val repository: SPCartRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences,
) : UseCase<SPPackCartVersionsResponse, String>() {

    override suspend fun run(params: String): Either<Failure, SPPackCartVersionsResponse> {
        // A missing pref_token falls back to an empty string, so the repository is still called
        // rather than this method stopping early.
        val token: String = sharedPreferences.getString("pref_token", null) ?: ""
        // The repository's Either is returned as is, so its failures reach the caller unchanged;
        // config is not read here.
        return repository.getVersionLogs(header = token.toHeader(), cartId = params)
    }


}
