/*
 * Deletes a voucher sample through the financial repository, using the string passed as params,
 * and sends the stored token as the X-Fnb-Token header. The repository's Either is returned
 * unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import javax.inject.Inject

class SPDeleteVoucherSampleUseCase @Inject constructor(val repository: SPFinancialRepository,
                                val sharedPreferences: SharedPreferences,
                                val config: SPConfigRepository) : UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        // A missing token yields an empty header value instead of null.
        val match = hashMapOf("X-Fnb-Token" to sharedPreferences.getString("pref_token", null).orEmpty())
        return repository.deleteVoucherSample(match,params)
    }
}
