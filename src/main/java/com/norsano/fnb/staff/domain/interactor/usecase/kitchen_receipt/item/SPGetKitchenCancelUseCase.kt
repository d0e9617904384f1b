/*
 * Builds the list of pending kitchen cancellations for a cart, given its id. It loads the cart's
 * cancel kitchen items and groups them by line item. Each group becomes one SPMKitchenGroup whose
 * quantity is the negated sum of the group's waiting-cancel quantities. Display fields are taken
 * from the group's first item.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.kitchen_receipt.item

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository

import java.math.BigDecimal

import javax.inject.Inject

class SPGetKitchenCancelUseCase @Inject constructor(
        val config: SPConfigRepository,
        private val repo: SPKitchenItemRepository
) : UseCase<List<SPMKitchenGroup>, String>() {
    override suspend fun run(params: String): Either<Failure, List<SPMKitchenGroup>> {
        val dbName = config.getDBName()
        val result = repo.getCancelKitchenItemByCartId(dbName, params, 5000)
        val items = mutableListOf<SPMKitchenGroup>()
        // groupBy keeps first-appearance order, so groups come out in the order the repository
        // returned their first item.
        result.groupBy { it.lineItemId }.forEach { entry ->
            // sum of the quantities waiting for cancellation, shown as a negative total
            var quantity = BigDecimal.ZERO
            entry.value.forEach { item ->
                item.waitingCancelQuantity?.let { quantity += it }
            }
            // Example: waiting quantities 1, null and 2 sum to 3, so the group total is -3.
            val totalQuantity = quantity.negate()
            // Name, weight flag, creation time and cart id come from the first item only.
            val first = entry.value.firstOrNull()
            items.add(
                    SPMKitchenGroup(
                            first?.nameWithStockUnit ?: "",
                            entry.key,
                            totalQuantity,
                            first?.isWeight() ?: false,
                            entry.value,
                            first?.createdOn ?: 0L,
                            first?.cartId ?: ""
                    )
            )
        }
        // Always Right. An empty query result gives an empty list.
        return Either.Right(items)
    }
}
