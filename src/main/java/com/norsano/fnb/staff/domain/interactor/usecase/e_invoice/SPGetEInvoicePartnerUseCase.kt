/*
 * Fetches the e-invoice partner list from the remote order repository, sending the token stored in
 * shared preferences as a request header. The token is read again on each run, so a token saved
 * after this use case is created is used on its next call. The String params value is not passed
 * to the repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnersResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPGetEInvoicePartnerUseCase @Inject constructor(
    val repository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository
) : UseCase<SPEInvoicePartnersResponse, String>() {
    override suspend fun run(params: String): Either<Failure, SPEInvoicePartnersResponse> {
        // A null preference value becomes an empty string, so the map always holds the X-Fnb-Token
        // key.
        val headers =
            hashMapOf(
                "X-Fnb-Token" to (AppPrefs.getPrefsString(
                    sharedPreferences,
                    "pref_token"
                ) ?: "")
            )

        return repository.getEInvoicePartnersRemote(headers)
    }
}
