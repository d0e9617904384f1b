/*
 * Sends an update for a cash record the caller names through tempCashId, rather than the one
 * stored in preferences. The saved token is passed as a header, and the repository's Either is
 * returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCash
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamUpdateCash
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import javax.inject.Inject

open class SPCashUpdateHandedUseCase @Inject constructor(
    val repository: SPCashRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPMCash, SPParamUpdateCash>() {

    override suspend fun run(params: SPParamUpdateCash): Either<Failure, SPMCash> {
        // A missing token or a null tempCashId is sent as an empty string; neither is rejected
        // here.
        return repository.updateCash(
            (AppPrefs.get<String>(sharedPreferences, "pref_token") ?: "").toHeader(),
            params.tempCashId ?: "", params
        )
    }
}
