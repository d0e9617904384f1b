/*
 * Queries published invoices remotely, using an SPParamFilterInvoice supplied by the caller as the
 * filter. The stored token is read for each call and sent as the X-Fnb-Token header. The filter
 * object goes to the repository unchanged, so any checking of its fields happens outside this
 * class.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.e_invoice

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPInvoicesPublishedResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPParamFilterInvoice
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderRepository

import javax.inject.Inject

class SPGetInvoicePublishedUseCase @Inject constructor(
    val repository: SPOrderRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository
) : UseCase<SPInvoicesPublishedResponse, SPParamFilterInvoice>() {
    override suspend fun run(params: SPParamFilterInvoice): Either<Failure, SPInvoicesPublishedResponse> {
        // A null preference value is replaced by an empty string, so the header is never left out.
        val headers =
            hashMapOf(
                "X-Fnb-Token" to (AppPrefs.getPrefsString(
                    sharedPreferences,
                    "pref_token"
                ) ?: "")
            )

        // The repository's Either is passed back unchanged, success or Failure alike.
        return repository.getInvoicePublished(headers, params)
    }
}
