/*
 * Updates a customer remotely in the same way as the insert use case, except that the parameters
 * go to remoteUpdateCustomer. The header comes from the token under pref_token, and the
 * repository's Either is returned unchanged.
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

class SPCustomerUpdateUseCase @Inject constructor(
    val customerWithAddressRepo: SPCustomerWithAddressRepository,
    val sharedPreferences: SharedPreferences) :
    UseCase<SPMCustomerWithAddress, SPParamCustomer>() {

    override suspend fun run(params: SPParamCustomer): Either<Failure, SPMCustomerWithAddress> {
        // The token is taken from SharedPreferences at call time rather than at injection, so the
        // header reflects the token stored at that moment.
        val header = (sharedPreferences.getString("pref_token", null) ?: "").toHeader()
        return customerWithAddressRepo.remoteUpdateCustomer(header, params)
    }
}
