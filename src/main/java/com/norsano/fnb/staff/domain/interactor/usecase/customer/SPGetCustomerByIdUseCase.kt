/*
 * Fetches one customer with address by its id string from the remote repository. The request
 * carries a header built from the token stored under pref_token, and the repository's Either is
 * returned as is.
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

class SPGetCustomerByIdUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences) :
    UseCase<SPMCustomerWithAddress, String>() {

    /**
     * params is the customer id and goes to the repository without checks, so the repository
     * decides what to report for an empty or unknown id.
     */
    override suspend fun run(params: String): Either<Failure, SPMCustomerWithAddress> {
        val header = (sharedPreferences.getString("pref_token", null) ?: "").toHeader()
        return customerWithAddressRepo.remoteCustomerById(header, params)
    }
}
