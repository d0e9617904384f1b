/*
 * Fetches every menu with its objects from the configured database through the mapping repository,
 * taking no input and sending no headers.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.menu

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.menu.SPMMenuWithObject
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository

import javax.inject.Inject

class SPGetAllMenuUseCase @Inject constructor(
    val menuObjectRepo: SPMenuObjectMappingRepository,
    val config: SPConfigRepository
) : UseCase<List<SPMMenuWithObject>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMMenuWithObject>> {
        // The second argument of 100 is fixed on every call, so callers of this use case cannot
        // change it.
        return menuObjectRepo.getAllMenu(config.getDBName(), 100)
    }
}
