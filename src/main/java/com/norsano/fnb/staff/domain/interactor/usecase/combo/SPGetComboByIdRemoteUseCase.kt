/*
 * Fetches one combo by id from the remote side. It sends only the stored token header and, unlike
 * the local lookup, never reads the config database name.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository

import javax.inject.Inject

open class SPGetComboByIdRemoteUseCase @Inject constructor(val comboRepository: SPComboRepository,
                                                      val sharedPreferences: SharedPreferences) : UseCase<SPMCombo, String>() {
    override suspend fun run(params: String): Either<Failure, SPMCombo> {

        // An absent token falls back to an empty string, so the header is still sent when no token
        // has been saved.
        val token = sharedPreferences.getString("pref_token", "")
        val header = hashMapOf(
            "X-Fnb-Token" to (token ?: "")
        )
        return comboRepository.getComboByIdRemote(header, params)
    }

}
