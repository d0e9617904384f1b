/*
 * Fetches combos from the configured database with 300 as the second argument, keeps those whose
 * channels contain "at_store", and reports the outcome as a Boolean instead of passing the list
 * on.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.combo

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.combo.request.SPParamFilterCombo
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository

import javax.inject.Inject

open class SPGetAllComboUseCase @Inject constructor(val comboRepository: SPComboRepository,
                                                    val config: SPConfigRepository) : UseCase<Boolean, SPParamFilterCombo>() {
    override suspend fun run(params: SPParamFilterCombo): Either<Failure, Boolean> {
        val combos = arrayListOf<SPMCombo>()
        val result = comboRepository.getAllCombos(config.getDBName(), 300)
        // This check runs before filtering, so an empty successful list returns Right(false) at
        // once instead of reaching the final isEmpty test.
        if (result.isRight && (result.value as List<*>).isEmpty())
            return Either.Right(false)
        // Keep only combos sold at the store
        result.either({}, {
            combos.addAll(it.filter { combo -> combo.channels.contains("at_store") })
        })
        // A Left result leaves combos empty and ends as Right(true) with its Failure dropped; a
        // list with no "at_store" combo also gives true, and any match gives false.
        return Either.Right(combos.isEmpty())
    }

}
