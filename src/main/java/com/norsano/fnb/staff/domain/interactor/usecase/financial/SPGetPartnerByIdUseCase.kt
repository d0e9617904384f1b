/*
 * Looks up a partner through the financial repository by the given string, sending the stored
 * token as the X-Fnb-Token header. The repository's Either is returned without changes.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.financial

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.voucher.SPPartner
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPFinancialRepository
import javax.inject.Inject

class SPGetPartnerByIdUseCase @Inject constructor(val repository: SPFinancialRepository,
                                                  val sharedPreferences: SharedPreferences,
                                                  val config: SPConfigRepository) : UseCase<SPPartner, String>() {

    override suspend fun run(params: String): Either<Failure, SPPartner> {
        // When no token is stored, orEmpty sends an empty header value rather than null.
        return repository.getPartnerById(hashMapOf("X-Fnb-Token" to sharedPreferences.getString("pref_token", null).orEmpty()), params)
    }
}
