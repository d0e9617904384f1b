/*
 * Builds one list of what is sold at the store. It loads items from the configured database using
 * the string parameter, then loads combos with a fixed argument of 300. From each, it keeps only
 * the entries whose channels contain "at_store". Items come first in the list and combos follow,
 * because the two are added in that order.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import javax.inject.Inject

open class SPGetAllItemUseCase @Inject constructor(
        val itemRepository: SPItemRepository,
        val comboRepository: SPComboRepository,
        val config: SPConfigRepository) : UseCase<List<Model>, String>() {


    override suspend fun run(params: String): Either<Failure, List<Model>> {
        val itemsEither = itemRepository.getAllItems(config.getDBName(), params)
        // Both lookups finish before either result is looked at, so a failed item load does not
        // stop the combo load.
        val combosEither = comboRepository.getAllCombos(config.getDBName(), 300)
        val result = ArrayList<Model>()

        // Failures are ignored; only entries sold at the store are kept
        itemsEither.either({ failure -> }, { items -> result.addAll(items.filter { item -> item.channels.contains("at_store") }) })
        combosEither.either({ failure -> }, { combos -> result.addAll(combos.filter { combo -> combo.channels.contains("at_store") }) })

        // If both repositories fail, the caller gets an empty list wrapped in Right, not a
        // Failure.
        return Either.Right(result)
    }

}
