/*
 * Creates a customer with address through the remote repository. The run method turns the token
 * stored under pref_token into a header and passes it along with the customer parameters. It
 * returns the repository's Either unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository

import javax.inject.Inject

class SPCustomerInsertUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences) :
    UseCase<SPMCustomerWithAddress, SPParamCustomer>() {

    /**
     * On success the result holds the customer with address that the repository returns for the
     * insert; failures pass through without any mapping.
     */
    override suspend fun run(params: SPParamCustomer): Either<Failure, SPMCustomerWithAddress> {
        val header = (sharedPreferences.getString("pref_token", null) ?: "").toHeader()
        return customerWithAddressRepo.remoteInsertCustomer(header, params)
    }
}
