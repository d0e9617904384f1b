/*
 * Requests one page of partners from the financial repository, authenticated by the token kept in
 * shared preferences under pref_token. The UseCase base runs it with a (name, page) pair and hands
 * back the repository's Either as it is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.SPPartnerResponse
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository

import javax.inject.Inject

class SPGetPartnersUseCase @Inject constructor(val repository: SPFinancialRepository, val sharedPreferences: SharedPreferences, val config:SPConfigRepository) : UseCase<SPPartnerResponse, Pair<String, Int>>(){
    override suspend fun run(params: Pair<String, Int>): Either<Failure, SPPartnerResponse> {
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        val headers = hashMapOf<String,String>()
        // A missing token still sends the header, with an empty value, so the request is never
        // built without it.
        headers["X-Fnb-Token"] = token ?: ""
        return repository.getPartners(headers, name = params.first, page = params.second)
    }
}
