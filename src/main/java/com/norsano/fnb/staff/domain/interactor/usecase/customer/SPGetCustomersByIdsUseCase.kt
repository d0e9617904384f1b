/*
 * Fetches customers for a list of id strings through getCustomersByIds. Unlike the use case that
 * returns SPMCustomerWithAddress models, this one yields the data-layer SPCustomersResponse. The
 * header comes from the token stored under pref_token.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.customers.SPCustomerResponseMapper
import com.norsano.fnb.staff.data.entity.customers.SPCustomersResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCustomerWithAddressRepository

import javax.inject.Inject

class SPGetCustomersByIdsUseCase @Inject constructor(
	val customerWithAddressRepo: SPCustomerWithAddressRepository,
	val sharedPreferences: SharedPreferences,
	val spCustomerResponseMapper: SPCustomerResponseMapper) :
	UseCase<SPCustomersResponse, List<String>>() {

	/**
	 * Returns the repository's Either untouched, so callers receive the response type rather than
	 * domain models and must handle any Failure themselves.
	 */
	override suspend fun run(params: List<String>): Either<Failure, SPCustomersResponse> {
		val header = (this.sharedPreferences.getString("pref_token", null) ?: "").toHeader()
		return customerWithAddressRepo.getCustomersByIds(header,params)
	}
}
