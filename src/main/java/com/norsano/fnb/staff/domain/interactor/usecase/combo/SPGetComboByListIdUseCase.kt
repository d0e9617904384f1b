/*
 * Loads the combos for a list of ids from the database named by config and returns the repository
 * result as it is.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPGetComboByListIdUseCase @Inject constructor(val comboRepository: SPComboRepository,
                                                    val config: SPConfigRepository) : UseCase<List<SPMCombo>, List<String>>() {
    override suspend fun run(params: List<String>): Either<Failure, List<SPMCombo>> {
        // The third argument is always true here; what it controls is decided inside
        // getComboByIds.
        return comboRepository.getComboByIds(config.getDBName(), params, true)
    }
}
