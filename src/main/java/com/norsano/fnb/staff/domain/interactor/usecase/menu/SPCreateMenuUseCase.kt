/*
 * Builds request headers from the stored token and the menu's client id, then asks the menu-object
 * mapping repository to insert the menu into the configured database. The repository's Either
 * result is returned unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.menu

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository

import javax.inject.Inject

class SPCreateMenuUseCase @Inject constructor(
    val menuObjectRepo: SPMenuObjectMappingRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<SPMMenuWithObject, SPMMenuWithObject>() {
    override suspend fun run(params: SPMMenuWithObject): Either<Failure, SPMMenuWithObject> {
        // A missing token falls back to an empty string, so the token header is still sent, only
        // empty.
        val tokenPref =  sharedPreferences.getString("pref_token", "")
        val headers: HashMap<String, String> = hashMapOf(
            "X-Fnb-Token" to (tokenPref ?: ""),
            "X-Object-Id" to params.clientId
        )
        return menuObjectRepo.insertMenu(config.getDBName(), headers, params)
    }
}
