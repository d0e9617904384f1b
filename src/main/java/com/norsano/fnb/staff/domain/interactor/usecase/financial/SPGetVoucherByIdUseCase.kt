/*
 * Loads a single voucher by its id from the financial repository, sending the stored pref_token
 * value as the X-Fnb-Token header. The repository's success or Failure is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import com.norsano.fnb.staff.features.utils.AppPreferences

import javax.inject.Inject

class SPGetVoucherByIdUseCase  @Inject constructor(val repository: SPFinancialRepository, val sharedPreferences: SharedPreferences, val config:SPConfigRepository)
    : UseCase<SPVoucher,String>(){
    /**
     * params is the voucher id and is passed straight through as the id argument, with no trimming
     * or check for blank input.
     */
    override suspend fun run(params: String): Either<Failure, SPVoucher> {
        AppPreferences.user
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        val headers = hashMapOf<String,String>()
        headers["X-Fnb-Token"] = token ?: ""
        return repository.getVoucherById(headers, id = params)
    }
}
