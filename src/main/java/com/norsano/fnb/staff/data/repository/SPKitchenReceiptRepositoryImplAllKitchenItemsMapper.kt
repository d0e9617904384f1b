/*
 * Converts a list of kitchen item entities into domain kitchen items by passing each entity
 * through the kitchenItemMapper of the SPKitchenReceiptRepositoryImpl it holds.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemEntity
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem

internal class SPKitchenReceiptRepositoryImplAllKitchenItemsMapper(
        private val impl: SPKitchenReceiptRepositoryImpl
) : (List<SPKitchenItemEntity>) -> List<SPMKitchenItem> {
    override operator fun invoke(items: List<SPKitchenItemEntity>): List<SPMKitchenItem> {
        // map keeps the input order and size, so an empty list returns an empty list.
        return items.map { item ->
            impl.kitchenItemMapper.mapToDomain(item)
        }
    }
}
