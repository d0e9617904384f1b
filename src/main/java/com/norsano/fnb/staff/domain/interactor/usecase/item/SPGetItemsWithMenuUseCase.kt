/*
 * Builds the list of items and discounts placed on one menu, taking the menu id as its parameter,
 * and returns them in the menu's order. It reads the database name from config, loads the menu's
 * object mapping, splits the mapped objects by type into item ids and discount ids, fetches each
 * group from its own repository, merges them and sorts the result.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.item

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

open class SPGetItemsWithMenuUseCase @Inject constructor(
    val context: Context,
    val itemRepo: SPItemRepository,
    val discountRepo: SPDiscountRepository,
    val menuObjectMappingRepo: SPMenuObjectMappingRepository,
    val storeRepository: SPStoreRepository,
    val config: SPConfigRepository
) : UseCase<List<Model>, String>() {

    override suspend fun run(params: String): Either<Failure, List<Model>> {
        val dbName = config.getDBName()
        val menuObjectMapping = menuObjectMappingRepo.getByMenuId(dbName, params)
        val items = mutableListOf<Model>()

        // Only objects whose type is exactly "item" are taken here, and only "discount" below, so
        // any other type is left out of the result.
        val itemIds = menuObjectMapping.menuObjects.filter { it.objectType == "item" }.map { it.objectId }
        val onlineItems = itemRepo.getByIds(dbName, itemIds)

        items.addAll(onlineItems)

        val discountIds = menuObjectMapping.menuObjects.filter { it.objectType == "discount" }.map { it.objectId }
        val discounts = discountRepo.findByIds(dbName, discountIds)

        items.addAll(discounts)

        // Order by the menu's order number; objects missing from the menu sort as 0
        val sortItems = items.sortedBy {
            // If an id is mapped twice, the first entry's order wins; sortedBy is stable, so ties
            // keep items ahead of discounts, e.g. an item and a discount both at order 3 stay
            // item-first.
            menuObjectMapping.menuObjects.firstOrNull { menuObj -> menuObj.objectId == it.id }?.orderNumber ?: 0
        }

        return Either.Right(sortItems)
    }
}
