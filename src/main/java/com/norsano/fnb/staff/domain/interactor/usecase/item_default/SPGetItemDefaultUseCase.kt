/*
 * Builds the default selection of items and combos. It loads the active default-item groups,
 * splits their mappings into item and combo ids, fetches the matching variants, items and combos,
 * and sets each one's default quantity. Every repository call uses the database name from the
 * config repository, and the result is always a Right holding the items and the combos.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item_default

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPComboRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SpItemDefaultRepository

import javax.inject.Inject

class SPGetItemDefaultUseCase @Inject constructor(
    val itemRepository: SPItemRepository,
    val config: SPConfigRepository
    , val itemDefaultRepository: SpItemDefaultRepository
    , val comboRepository: SPComboRepository) : UseCase<Pair<List<SPMItem>, List<SPMCombo>>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, Pair<List<SPMItem>, List<SPMCombo>>> {
        // Only active groups count. Mappings from all of them are merged into one list, so each
        // later lookup takes the first mapping whose objectId matches.
        val itemDefaultMapping = itemDefaultRepository.getAll(config.getDBName()).filter { it.active }.flatMap { it.defaultItemMapping }

        val listItemId = itemDefaultMapping.filter { it.objectType == "item" }.map { it.objectId }
        val listItemVariant = itemRepository.getVariantByIds(config.getDBName(), listItemId)
        val listItem = itemRepository.getItemByIdVariant(config.getDBName(), listItemVariant.map { it.itemId }, listItemVariant)
        val listComboId = itemDefaultMapping.filter { it.objectType == "combo" }.map { it.objectId }
        val listCombo = comboRepository.getComboByIds(config.getDBName(), listComboId).value

        // One item copy per variant, carrying that variant's default quantity
        val list = mutableListOf<SPMItem>()
        listItem.forEach {item ->
            item.variants?.forEach { variant ->
                val quantityDefault = itemDefaultMapping.firstOrNull { it.objectId == variant.clientId }?.quantity ?: 1.0
                // An item with three variants yields three entries, each holding one variant.
                list.add(item.copy().apply {
                    variants = listOf(variant)
                    this.quantityDefault = quantityDefault
                })
            }
        }
        // Combos are updated in place, and an unmatched combo defaults to 0.0, not 1.0 as items
        // do.
        listCombo.forEach { combo ->
            combo.quantityDefault = itemDefaultMapping.firstOrNull { it.objectId == combo.clientId }?.quantity ?: 0.0
        }

        return Either.Right(Pair(list, listCombo))
    }


}
