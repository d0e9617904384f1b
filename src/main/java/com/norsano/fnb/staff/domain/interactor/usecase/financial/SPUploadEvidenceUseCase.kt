/*
 * Uploads an evidence document for one voucher through the financial repository, authenticated by
 * the stored pref_token value in the X-Fnb-Token header. It returns the voucher the repository
 * gives back, or the repository's Failure.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.DocumentParam
import com.norsano.fnb.staff.data.entity.voucher.SPVoucher
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import com.norsano.fnb.staff.features.utils.AppPreferences

import javax.inject.Inject

class SPUploadEvidenceUseCase@Inject constructor(val repository: SPFinancialRepository, val sharedPreferences: SharedPreferences, val config:SPConfigRepository)
    :UseCase<SPVoucher,Pair<String, DocumentParam>>() {
    /**
     * The pair is positional: first is the voucher id and second is the DocumentParam to attach.
     * Because their types differ, swapping them will not compile.
     */
    override suspend fun run(params: Pair<String, DocumentParam>): Either<Failure, SPVoucher> {
        AppPreferences.user
        val token = AppPrefs.get<String>(sharedPreferences, "pref_token")
        val headers = hashMapOf<String,String>()
        headers["X-Fnb-Token"] = token ?: ""
        return repository.uploadEvidence(headers,id =  params.first,document = params.second)
    }
}
