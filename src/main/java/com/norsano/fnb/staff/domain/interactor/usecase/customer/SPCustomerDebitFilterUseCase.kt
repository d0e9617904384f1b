/*
 * Fetches customer debit data for a filter. run reads the saved token from shared preferences and
 * turns it into request headers with toHeader. It returns the repository's debit response or
 * failure unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebitResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository
import javax.inject.Inject

class SPCustomerDebitFilterUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPCustomerDebitResponse, SPParamCustomerFilter>() {

    override suspend fun run(params: SPParamCustomerFilter): Either<Failure, SPCustomerDebitResponse> {
        // A missing token falls back to an empty string, so the request is still made rather than
        // stopped here.
        val token =
            sharedPreferences.getString("pref_token", null) ?: ""
        val header = token.toHeader()
        return customerWithAddressRepo.getCustomerDebit(header, params)
    }
}
