/*
 * Requests tax filter data from the remote order repository, sending the stored token as a header
 * along with the caller's String parameter. Unlike the other e-invoice use cases, it takes no
 * config repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPTaxFilterResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPGetTaxFilterUseCase @Inject constructor(
    val repository: SPOrderRepository,
    val sharedPreferences: SharedPreferences) : UseCase<SPTaxFilterResponse, String>() {
    override suspend fun run(params: String): Either<Failure, SPTaxFilterResponse> {
        // Without a stored token, an empty X-Fnb-Token value is sent.
        val headers =
            hashMapOf(
                "X-Fnb-Token" to (AppPrefs.getPrefsString(
                    sharedPreferences,
                    "pref_token"
                ) ?: "")
            )

        // The repository call receives params exactly as the caller supplied it.
        return repository.getTaxFilter(headers, params)
    }
}
