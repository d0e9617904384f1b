/*
 * Looks up one combo by the id given as the parameter in the database named by config.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPGetComboByIdUseCase @Inject constructor(val comboRepository: SPComboRepository,
                                                val config: SPConfigRepository) : UseCase<SPMCombo, String>() {
    override suspend fun run(params: String): Either<Failure, SPMCombo> {
        // The repository's Either is returned unchanged, and no token or header is built here.
        return comboRepository.getComboById(config.getDBName(), params)
    }

}
