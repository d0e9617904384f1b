/*
 * Fetches a page of sample vouchers by unpacking an SPParamVoucherSample into the repository's
 * paging and filter arguments. The stored session token goes along as the X-Fnb-Token header.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.SPParamVoucherSample
import com.norsano.fnb.staff.data.entity.voucher.SPSampleVoucherResponseRaw
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository

import javax.inject.Inject

class SPGetVoucherSampleUseCase@Inject constructor(val repository: SPFinancialRepository, val sharedPreferences: SharedPreferences, val config:SPConfigRepository)
    :UseCase<SPSampleVoucherResponseRaw, SPParamVoucherSample>() {
    override suspend fun run(params: SPParamVoucherSample): Either<Failure, SPSampleVoucherResponseRaw> {
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        val headers = hashMapOf<String,String>()
        headers["X-Fnb-Token"] = token ?: ""
        // The parameter object's name field is passed as sampleName, while page, type and limit
        // keep their names. The raw response type comes back without any mapping.
        return repository.getVoucherSample(headers,page = params.page,type = params.type,limit = params.limit,sampleName = params.name)
    }
}
