/*
 * Loads a single SPMEInvoice from the remote order repository. Each run builds a one-entry header
 * map from the token in shared preferences, then hands that map and the caller's String unchanged
 * to the repository.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPGetEInvoiceUseCase @Inject constructor(
    val repository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository
) : UseCase<SPMEInvoice, String>() {
    override suspend fun run(params: String): Either<Failure, SPMEInvoice> {
        // A missing token falls back to an empty string rather than leaving the header out.
        val headers =
            hashMapOf(
                "X-Fnb-Token" to (AppPrefs.getPrefsString(
                    sharedPreferences,
                    "pref_token"
                ) ?: "")
            )

        // The Either from the repository, success or Failure, is returned as is.
        return repository.getEInvoiceRemote(headers, params)
    }
}
