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

class SPSaveOrDeleteEInvoiceUseCase @Inject constructor(val repository: SPOrderRepository,
                                                        val sharedPreferences: SharedPreferences, val config: SPConfigRepository) :
    UseCase<Boolean, SPMEInvoice>() {

    /**
     * Touches only local storage. isDelete picks removing the order's stored e-invoice or saving
     * this one.
     */
    override suspend fun run(params: SPMEInvoice): Either<Failure, Boolean> {
        val userAgent = HashMap<String, String>().also {
            it["X-Fnb-Token"] = with(AppPrefs) { sharedPreferences.getPref<String>("pref_token", null) } ?: ""
        }

        if (params.isDelete)
            repository.deleteEInvoice(config.getDBName(), params.orderId)
        else
            repository.saveEInvoice(config.getDBName(), params)

        // Always Right(true); the delete or save outcome is not reported.
        return Either.Right(true)
    }
}
