/*
 * Deletes combos on the remote side by id, sending the stored token as the only header and
 * choosing between a single-delete and a batch-delete repository call.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPDeletesComboUseCase @Inject constructor(val comboRepository: SPComboRepository,
                                                val config: SPConfigRepository,
                                                val sharedPreferences: SharedPreferences) : UseCase<Boolean, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, Boolean> {

        val token = sharedPreferences.getString("pref_token", "")
        val header = hashMapOf(
            "X-Fnb-Token" to (token ?: "")
        )
        // Exactly one id goes to deleteRemote; any other count, an empty list included, goes to
        // deletesRemote. For example ["a"] calls deleteRemote with "a", while ["a","b"] calls
        // deletesRemote with both ids.
        if (params.size == 1) return comboRepository.deleteRemote(header, config.getDBName(), params[0])
        return comboRepository.deletesRemote(header, config.getDBName(), params)
    }

}
