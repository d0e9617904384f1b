/*
 * Pushes a batch of edited menu view models to the menu-object mapping repository in the
 * configured database. It sends the stored token as a header and returns the repository's Boolean
 * result inside Either.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.menu

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

import javax.inject.Inject

class SPUpdateMultiMenuUseCase @Inject constructor(
    val menuObjectRepo: SPMenuObjectMappingRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<Boolean, List<SPMenuModelView>>() {
    override suspend fun run(params: List<SPMenuModelView>): Either<Failure, Boolean> {
        val tokenPref =  sharedPreferences.getString("pref_token", "")
        // Unlike the create use case, only the token header is sent here, with no object id
        // header.
        val headers: HashMap<String, String> = hashMapOf(
            "X-Fnb-Token" to (tokenPref ?: "")
        )
        return menuObjectRepo.updateChange(config.getDBName(), headers, params)
    }
}
