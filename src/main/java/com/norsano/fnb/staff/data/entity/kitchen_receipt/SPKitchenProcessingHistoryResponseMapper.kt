/*
 * Converts a kitchen processing history response into the domain model, replacing every missing
 * field with a default: absent quantities and weight become zero BigDecimal values, and absent
 * ids, names and type become empty strings.
 */
package com.norsano.fnb.staff.data.entity.kitchen_receipt

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.kitchen_receipt.history.SPMKitchenProcessingHistory
import java.math.BigDecimal
import javax.inject.Inject

class SPKitchenProcessingHistoryResponseMapper @Inject constructor() : EntityMapper<SPMKitchenProcessingHistory, SPKitchenProcessingHistoryResponse> {
    override fun mapToDomain(entity: SPKitchenProcessingHistoryResponse): SPMKitchenProcessingHistory {
        // BigDecimal(Double) keeps the exact binary value of the double, so a quantity of 0.1
        // arrives as 0.1000000000000000055511151231257827…, not 0.1; compare amounts with
        // compareTo rather than equals.
        return SPMKitchenProcessingHistory(
            cancelProcessingItemQuantity = BigDecimal(entity.cancelProcessingItemQuantity ?: 0.0),
            itemId = entity.itemId ?: "",
            itemName = entity.itemName ?: "",
            itemType = entity.itemType ?: "",
            quantity = BigDecimal(entity.quantity ?: 0.0),
            readyToServeItemQuantity = BigDecimal(entity.readyToServeItemQuantity ?: 0.0),
            stockUnitId = entity.stockUnitId ?: "",
            weight = BigDecimal(entity.weight ?: 0.0)
        )
    }

    override fun mapToEntity(model: SPMKitchenProcessingHistory): SPKitchenProcessingHistoryResponse {
        throw NotImplementedError()
    }

}
