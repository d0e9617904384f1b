/*
 * Lists one page of vouchers through the financial repository, filtered by the type, name, start
 * date and end date taken from an SPParamVoucher. The stored session token is sent in the
 * X-Fnb-Token header.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.SPParamVoucher
import com.norsano.fnb.staff.data.entity.voucher.SPVoucherResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository

import javax.inject.Inject

class SPGetVoucherUseCase @Inject constructor(val repository: SPFinancialRepository, val sharedPreferences: SharedPreferences, val config:SPConfigRepository)
    :UseCase<SPVoucherResponse, SPParamVoucher>() {
    override suspend fun run(params: SPParamVoucher): Either<Failure, SPVoucherResponse> {
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        val headers = hashMapOf<String,String>()
        // The token is read from preferences again on every run, so a token saved after this
        // object was injected is still used. A null token becomes an empty header value.
        headers["X-Fnb-Token"] = token ?: ""
        return repository.getVouchers(headers,page = params.page,type = params.type,name = params.name,startDate = params.startDate,endDate = params.endDate)
    }
}
