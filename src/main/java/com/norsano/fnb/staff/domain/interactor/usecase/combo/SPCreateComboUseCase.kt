/*
 * Creates a combo on the remote side. It reads the saved token from shared preferences and builds
 * headers from that token and the parameter's clientId. It then wraps the parameters in
 * SPComboRequest and returns the repository's Either for the database named by config.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.combo.request.SPComboParam
import com.norsano.fnb.staff.data.entity.combo.request.SPComboRequest
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPCreateComboUseCase @Inject constructor(val itemRepo: SPComboRepository,
                                               val config: SPConfigRepository,
                                               val sharedPreferences: SharedPreferences) : UseCase<SPMCombo, SPComboParam>() {
    override suspend fun run(params: SPComboParam): Either<Failure, SPMCombo> {

        // A missing preference yields the empty-string default, and the elvis below also maps a
        // null return to empty, so the header value is never null.
        val token = sharedPreferences.getString("pref_token", "")
        val header = hashMapOf(
            "X-Fnb-Token" to (token ?: ""),
            "X-Object-Id" to params.clientId
        )
        // The database name comes first and the headers second here, the reverse of the order used
        // by the delete calls.
        return itemRepo.createRemote(config.getDBName(), header, SPComboRequest(params))
    }

}
