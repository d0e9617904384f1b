/*
 * Resolves the items placed on a menu. It reads the menu's object mapping, takes the object id of
 * every entry, and loads those items through the item repository. Three methods follow that path:
 * getItemByMenuId wraps the items in Either.Right, findItemsByMenuId returns them as they are, and
 * findMenuItemsByMenuId pairs each item with its entry's order number. Unlike the discount lookup,
 * ids are not deduplicated and there is no early return for an empty mapping.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMMenuWithItem
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPMenuWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPMenuWithItemsRepositoryImpl @Inject constructor(
    val context: Context,
    val itemRepo: SPItemRepository,
    val menuObjectMappingRepo: SPMenuObjectMappingRepository,
    val storeRepository: SPStoreRepository
) : SPMenuWithItemsRepository {
    override suspend fun getItemByMenuId(dbName: String, menuId: String): Either<Failure, List<SPMItem>> {
        val menuObjectMapping = menuObjectMappingRepo.getByMenuId(dbName, menuId)
        // Ids keep entry order and any duplicates; an empty mapping passes an empty list to
        // getByIds.
        val itemIds = menuObjectMapping.menuObjects.map { it.objectId }
        val result = itemRepo.getByIds(dbName, itemIds)
        // No Left is built here; an exception thrown by either repository leaves the call instead
        // of becoming a Failure.
        return  Either.Right(result)
    }

    override suspend fun findItemsByMenuId(dbName: String, menuId: String): List<SPMItem> {
        val menuObjectMapping = menuObjectMappingRepo.getByMenuId(dbName, menuId)
        val itemIds = menuObjectMapping.menuObjects.map { it.objectId }
        return  itemRepo.getByIds(dbName, itemIds)
    }

    override suspend fun findMenuItemsByMenuId(dbName: String, menuId: String): List<SPMMenuWithItem> {
        val menuObjectMapping = menuObjectMappingRepo.getByMenuId(dbName, menuId)
        val itemIds = menuObjectMapping.menuObjects.map { it.objectId }
        val result = itemRepo.getByIds(dbName, itemIds)
        val itemWithOrders = mutableListOf<SPMMenuWithItem>()
        // Each item is matched back by its clientId against the entries' objectId; entries (B, 2)
        // and (B, 5) give order 2 for item B.
        result.forEach { item ->
            // Order number of the first menu entry mapped to this item, 0 when none
            val orders = menuObjectMapping.menuObjects.filter { it.objectId == item.clientId }.map { it.orderNumber }
            itemWithOrders.add(SPMMenuWithItem(orders.firstOrNull() ?: 0, item))
        }
        return itemWithOrders
    }
}
