/*
 * Sends a customer filter request to the remote repository. The run method builds a header from
 * the token stored under pref_token and passes it with the filter parameters. It returns the
 * repository's Either as is, so any Failure comes from the repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository

import javax.inject.Inject

class SPCustomerFilterUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences) :
    UseCase<List<SPMCustomerWithAddress>, SPParamCustomerFilter>() {

    override suspend fun run(params: SPParamCustomerFilter): Either<Failure, List<SPMCustomerWithAddress>> {
        // The token is read on each run, so a newly saved token applies to the next call; a
        // missing key becomes an empty string before toHeader.
        val header = (sharedPreferences.getString("pref_token", null) ?: "").toHeader()
        return customerWithAddressRepo.remtoteCustomerFilter(header, params)
    }
}
