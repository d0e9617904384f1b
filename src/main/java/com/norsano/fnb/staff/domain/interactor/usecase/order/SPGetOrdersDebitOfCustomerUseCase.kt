/*
 * Fetches a customer's debit orders from the order repository, sending the stored session token as
 * a request header.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.debits.SPOrdersDebitResponse
import com.norsano.fnb.staff.data.entity.debits.SPParamFilterOrdersDebt
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPGetOrdersDebitOfCustomerUseCase @Inject constructor(
    val orderRepository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
) : UseCase<SPOrdersDebitResponse, SPParamFilterOrdersDebt>() {

    override suspend fun run(param: SPParamFilterOrdersDebt): Either<Failure, SPOrdersDebitResponse> {
        // Reads the token saved under "pref_token", which is null when it is absent.
        val mToken = AppPrefs.read<String>(sharedPreferences, "pref_token", null)
        // A missing token becomes an empty string before toHeader, so the request is still sent.
        val header = (mToken ?: "").toHeader()
        // The repository's Either, including any Left, is returned unchanged.
        return orderRepository.getListOrdersDebitOfCustomer(header, param)
    }
}
