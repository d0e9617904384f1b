/*
 * Loads a cart's kitchen items that are waiting for cancellation and folds them into one group per
 * line item, each carrying the negated sum of its waiting-cancel quantities. The database name
 * comes from the config repository and the items come from the kitchen item repository. The
 * grouped list is always returned as Either.Right.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.cart

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository

import java.math.BigDecimal

import javax.inject.Inject

open class SPGetKitchenGroupByCartIdUseCase @Inject constructor(
        val repository: SPCartRepository,
        val config: SPConfigRepository,
        private val kitchenItemRepository: SPKitchenItemRepository
) : UseCase<List<SPMKitchenGroup>, String>() {
    override suspend fun run(params: String): Either<Failure, List<SPMKitchenGroup>> {
        val configDatabase = config.getDBName()
        // The cart id comes from params, and the third argument, 5000, is passed as it stands.
        val list = kitchenItemRepository.getCancelKitchenItemByCartId(configDatabase, params,5000)

        val map: MutableMap<String, MutableList<SPMKitchenItem>> = mutableMapOf()
        for (item in list){
            // mutableMapOf keeps insertion order, so groups come out in the order in which each
            // line item first appears in the list.
            map.getOrPut(item.lineItemId) { mutableListOf() }.add(item)
        }
        var listResult = mutableListOf<SPMKitchenGroup>()
        for ((id, listItem) in map){
            var totalQuantity: BigDecimal = BigDecimal.ZERO
            listItem.forEach {
                kitchenItem ->
                kitchenItem.waitingCancelQuantity?.let { totalQuantity = totalQuantity.add(it) }
            }
            // Null quantities are skipped before negating. For example, items with 1 and 2 give
            // -3, and a group whose quantities are all null gives zero.
            totalQuantity = totalQuantity.negate()
            // Name, weight flag, date and cart id come from the group's first item. Every group
            // holds at least one item, so the null fallbacks below are not reached.
            val isWeight = listItem.firstOrNull()?.isWeight() ?: false
            val nameWithStock = listItem.firstOrNull()?.nameWithStockUnit
            val createdDate = listItem.firstOrNull()?.createdOn
            val cartId = listItem.firstOrNull()?.cartId
            val item = SPMKitchenGroup(nameWithStock ?: "",id, totalQuantity, isWeight, listItem,createdDate ?: 0L,cartId ?: "")
            listResult.add(item)
        }
        var result : Either<Failure, List<SPMKitchenGroup>> = Either.Right(listResult)
        return result
    }
}
