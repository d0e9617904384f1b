/*
 * Resolves menus for one object id in two steps. First the menu-object repository looks up the
 * entries linked to that id, then the menu repository loads menus by those values, both against
 * the same configured database.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.menu

import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.menu.SPMMenu
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectRepository
import com.norsano.fnb.staff.domain.repository.SPMenuRepository

import javax.inject.Inject

class SPGetMenuItemUseCase @Inject constructor(
    val menuObjectRepo: SPMenuObjectRepository,
    val menuRepo: SPMenuRepository,
    val config: SPConfigRepository,
    val sharedPreferences: SharedPreferences
) : UseCase<List<SPMMenu>, String>() {

    override suspend fun run(params: String): Either<Failure, List<SPMMenu>> {
        val treeSet =  menuObjectRepo.findAllByObjectId(config.getDBName(), params)
        // A failed lookup is rewrapped as a new Left carrying the same failure, so the second
        // query never runs.
        if (treeSet.isRight) {
            return menuRepo.getMenuByIds(config.getDBName(), treeSet.value)
        } else {
            return Either.Left(treeSet.failure)
        }
    }
}
