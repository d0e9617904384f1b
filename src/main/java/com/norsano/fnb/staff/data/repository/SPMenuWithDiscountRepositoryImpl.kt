/*
 * Resolves the discounts attached to a menu. It reads the menu's object mapping, collects the
 * distinct object ids of its entries, and asks the discount repository for those ids, passing the
 * active flag along. findItemsByMenuId returns the discounts alone. findMenuWithDiscountsByMenuId
 * pairs each discount with the order number of its menu entry. Both return an empty list without
 * querying discounts when the mapping has no entries.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context

import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.discount.SPMMenuWithDiscount
import com.norsano.fnb.staff.domain.repository.SPDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.domain.repository.SPMenuWithDiscountRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

import javax.inject.Inject

class SPMenuWithDiscountRepositoryImpl @Inject constructor(
    val context: Context,
    val menuObjectMappingRepo: SPMenuObjectMappingRepository,
    val discountRepository: SPDiscountRepository,
    val storeRepository: SPStoreRepository
) : SPMenuWithDiscountRepository {

    override suspend fun findItemsByMenuId(dbName: String, menuId: String, disCountActive: Int): List<SPMDiscount> {
        val menuObjectMapping = menuObjectMappingRepo.getByMenuId(dbName, menuId)

        // Repeated entries add their id once, keeping first-seen order, so entries A, B, A give
        // [A, B].
        val discountsIds = mutableListOf<String>()
        menuObjectMapping.menuObjects.forEach {
            if (!discountsIds.contains(it.objectId)) {
                discountsIds.add(it.objectId)
            }
        }
        // An empty mapping returns here so findByIds is never called with no ids.
        if (discountsIds.isEmpty()) {
            return listOf()
        }
        // disCountActive is passed through unchanged; the discount repository decides which
        // discounts it keeps.
        return discountRepository.findByIds(dbName, discountsIds, disCountActive)
    }

    override suspend fun findMenuWithDiscountsByMenuId(dbName: String, menuId: String, disCountActive: Int): List<SPMMenuWithDiscount> {
        val menuObjectMapping = menuObjectMappingRepo.getByMenuId(dbName, menuId)

        val discountsIds = mutableListOf<String>()
        menuObjectMapping.menuObjects.forEach {
            if (!discountsIds.contains(it.objectId)) {
                discountsIds.add(it.objectId)
            }
        }
        if (discountsIds.isEmpty()) {
            return listOf()
        }
        val result = discountRepository.findByIds(dbName, discountsIds, disCountActive)
        val itemWithOrders = mutableListOf<SPMMenuWithDiscount>()
        // Result order follows what findByIds returns, not the entries' order numbers; each
        // discount is matched back by its clientId against the entries' objectId.
        result.forEach { discount ->
            // Order number of the first menu entry mapped to this discount, 0 when none
            val orders = menuObjectMapping.menuObjects.filter { it.objectId == discount.clientId }.map { it.orderNumber }
            // Entries (A, 3) and (A, 7) give order 3 for discount A.
            itemWithOrders.add(SPMMenuWithDiscount(orders.firstOrNull() ?: 0, discount))
        }
        return itemWithOrders
    }
}
