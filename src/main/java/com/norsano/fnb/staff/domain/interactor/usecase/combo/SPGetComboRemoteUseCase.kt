/*
 * Fetches combos matching the given filter from the combo repository, sending the token saved in
 * shared preferences as a request header.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

class SPGetComboRemoteUseCase @Inject constructor(
    val comboRepository: SPComboRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) :
    UseCase<List<SPMCombo>, SPParamFilterCombo>() {

    override suspend fun run(params: SPParamFilterCombo): Either<Failure, List<SPMCombo>> {
        // With no saved token, the header is still sent, holding an empty string.
        val token = sharedPreferences.getString("pref_token", "").orEmpty()
        val headers =
            hashMapOf(
                "X-Fnb-Token" to token
            )
        // The repository's Either result is returned as is, and this method catches no exceptions
        // from the call.
        return comboRepository.filterCombos(header = headers, param = params)
    }
}
