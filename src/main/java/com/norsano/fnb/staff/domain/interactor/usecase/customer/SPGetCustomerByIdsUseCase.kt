/*
 * Fetches several customers with addresses in one remote call. The run method sends a header from
 * the token under pref_token together with the list of id strings, and returns the repository's
 * Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository

import javax.inject.Inject

class SPGetCustomerByIdsUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences) :
    UseCase<List<SPMCustomerWithAddress>, List<String>>() {

    /**
     * The id list is forwarded exactly as given, so the repository handles duplicates, ordering
     * and an empty list.
     */
    override suspend fun run(params: List<String>): Either<Failure, List<SPMCustomerWithAddress>> {
        val header = (sharedPreferences.getString("pref_token", null) ?: "").toHeader()
        return customerWithAddressRepo.remoteCustomerByIds(header, params)
    }
}
