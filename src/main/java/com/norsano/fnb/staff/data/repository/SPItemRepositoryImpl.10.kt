package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPItemRepository

class SPItemRepositoryImpl : SPItemRepository {
    /**
     * Always returns Right; when several items share a clientId, the map keeps the last one's
     * kitchenId.
     */
    override suspend fun getKitchenIdsByItemIds(
        dbName: String,
        itemIds: List<String>
    ): Either<Failure, Map<String, String>> =
        Either.Right(findByIds(dbName, itemIds).associate { it.clientId to it.kitchenId })

    override suspend fun getItemByIdVariant(
        dbName: String,
        ids: List<String>,
        variants: List<SPVariantEntity>
    ): List<SPMItem> {
        val items = findByIds(dbName, ids)
        // No matching items returns an empty list without binding variants.
        return if (items.isEmpty()) emptyList() else bindItemByVariants(dbName, items, variants)
    }
}
