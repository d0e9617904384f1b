/*
 * Fetches the cash records that match the given filter from the repository. The saved token is
 * attached as a request header, and the repository's result is returned without change.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cash

import android.content.SharedPreferences
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.toHeader
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.cash.SPMCashesResponse
import com.norsano.fnb.staff.domain.model.parameter.cash.SPParamCashFilter
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import javax.inject.Inject

open class SPFilterCashUseCase @Inject constructor(
    val repository: SPCashRepository,
    val sharedPreferences: SharedPreferences,
    val config: SPConfigRepository
) : UseCase<SPMCashesResponse, SPParamCashFilter>() {

    override suspend fun run(params: SPParamCashFilter): Either<Failure, SPMCashesResponse> {
        // No cash id is read from preferences, so all filtering comes from params. A missing token
        // passes an empty string to toHeader.
        return repository.getCashes(
            (AppPrefs.get<String>(sharedPreferences, "pref_token") ?: "").toHeader(), params
        )
    }
}
