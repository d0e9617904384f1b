/*
 * Serves kitchen receipt items from a per-database local store, using the injected mapper to turn
 * stored rows into domain items and domain items back into rows for saving. Each public method
 * first reaches createOrOpenDB with the given database name, directly or through another method,
 * which reassigns both lateinit sources. The sources therefore always point at the last database
 * named, and they must be set before any query runs. Most reads map rows one to one. The two
 * no-item-id wait queries also copy color and image path from the matching item row, and the
 * cancel grouping sums waiting cancel quantities per line item.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.data.entity.kitchen_receipt.item.SPKitchenItemMapper
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPKitchenItemLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenItem
import com.norsano.fnb.staff.domain.repository.SPKitchenItemRepository
import java.math.BigDecimal
import javax.inject.Inject

class SPKitchenItemRepositoryImpl @Inject constructor(
    private val context: Context,
    private val kitchenItemMapper: SPKitchenItemMapper
) : SPKitchenItemRepository {
    /**
     * Shared by every method and set only in createOrOpenDB, so it refers to whichever database
     * was opened last on this instance.
     */
    private lateinit var localSource: SPKitchenItemLocalSource
    /**
     * Used only to look up color and image path for the wait-cancel and wait-finish queries that
     * take no item id.
     */
    private lateinit var itemLocalSource: SPItemLocalSource


    override suspend fun getKitchenItemByReceiptId(dbName: String, kitchenReceiptId: String): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getKitchenItemByReceiptId(kitchenReceiptId).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    /**
     * Builds both sources from AppDatabaseApiImpl.get(context, dbName), so kitchen items and items
     * are read from the same named database.
     */
    override fun createOrOpenDB(dbName: String) {
        this.localSource =
            SPKitchenItemLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
        this.itemLocalSource =
            SPItemLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    override suspend fun save(dbName: String, data: SPMKitchenItem) {
        createOrOpenDB(dbName)
        localSource.save(kitchenItemMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, data: List<SPMKitchenItem>) {
        createOrOpenDB(dbName)
        // Maps the whole list first and hands it over in a single save call; an empty list is
        // passed through as an empty list.
        localSource.save(data.map { kitchenItemMapper.mapToEntity(it) })
    }

    override suspend fun getKitchenItemByKitchenId(dbName: String, kitchenId: String) : List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getKitchenItemByKitchenId(kitchenId).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    /**
     * The kitchen id goes by name and the limit by position; the limit is passed straight to the
     * local source.
     */
    override suspend fun getNewKitchenItemKitchenId(dbName: String, kitchenId: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getNewKitchenItemKitchenId(kitchenId = kitchenId, limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    override suspend fun getProcessingKitchenItemKitchenId(dbName: String, kitchenId: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getProcessingKitchenItemKitchenId(kitchenId = kitchenId, limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    /**
     * The query runs through the local source's searchNewKitchenItemKitchenId.
     */
    override suspend fun searchKitchenItemKitchenId(dbName: String, kitchenId: String, query: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.searchNewKitchenItemKitchenId(kitchenId = kitchenId, query = query, limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    override suspend fun getKitchenItemById(
        dbName: String,
        kitchenItemId: String
    ): SPMKitchenItem? {
        createOrOpenDB(dbName)
        // Maps a single row, or gives null when no row has that id. Unlike the list queries, this
        // returns at most one item.
        return  localSource.getKitchenItemById(kitchenItemId)?.let { kitchenItemMapper.mapToDomain(it) }
    }

    /**
     * This overload filters by receipt and item id together and returns every matching row, not
     * just one.
     */
    override suspend fun getKitchenItemById(
        dbName: String,
        kitchenReceiptId: String,
        itemId: String
    ): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getKitchenItemById(kitchenReceiptId,itemId).map {
            kitchenItemMapper.mapToDomain(it)
        }
    }

    override suspend fun getWaitKitchenItem(dbName: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getWaitKitchenItem(limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    /**
     * Unlike the overload taking an item id, this query fills in display data from the item table.
     */
    override suspend fun getWaitCancelKitchenItem(dbName: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getWaitCancelKitchenItem(limit).map {
            val item = kitchenItemMapper.mapToDomain(it)
            // Makes one findByIds lookup per row, so N rows cost N extra lookups. When no item row
            // matches, color and imagePath are set to null, replacing anything the mapper set.
            val entity = itemLocalSource.findByIds(listOf(it.itemId)).firstOrNull()
            item.color = entity?.color
            item.imagePath = entity?.imagePath

            item
        }
    }

    override suspend fun getKitchenItemWithLineItemId(dbName: String, lineItemId: List<String>,limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        // An empty id list becomes an empty array.
        return localSource.getKitchenItemWithLineItemId(lineItemId.toTypedArray(),limit).map {
            kitchenItemMapper.mapToDomain(it)
        }
    }

    /**
     * Returns mapped rows only, with no color or image lookup.
     */
    override suspend fun getWaitCancelKitchenItem(dbName: String, itemId: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getWaitCancelKitchenItem(itemId , limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    override suspend fun getCancelKitchenItemByCartId(dbName: String,cartId: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getCancelKitchenItemByCartId(cartId, limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }

    /**
     * Groups cancel rows by lineItemId. groupBy keeps the order in which each key first appears,
     * so the groups follow the query order. Each group is non-empty, so item is never null and the
     * fallback defaults are never used. The group's itemId holds the line item id.
     */
    override suspend fun getCancelKitchenGroupByCartId(dbName: String,cartId: String, limit: Int): List<SPMKitchenGroup> {
        val list = getCancelKitchenItemByCartId(dbName,cartId,limit)
        val groups = list.groupBy { it.lineItemId }
        val result = mutableListOf<SPMKitchenGroup>()
        groups.forEach {
            var totalCancelQuantity = BigDecimal.ZERO
            // Null waiting cancel quantities are skipped. For example, rows with 2, 1.5 and null
            // sum to 3.5.
            it.value.forEach {
                it.waitingCancelQuantity?.let {
                    totalCancelQuantity = totalCancelQuantity.add(it)
                }
            }
           // The total is stored negated, so the example group gets totalQuantity -3.5.
           totalCancelQuantity = totalCancelQuantity.negate()
            // Name, weight flag, creation time and cart id all come from the group's first row.
            val item = it.value.firstOrNull()
            val group = SPMKitchenGroup(
                name = item?.nameWithStockUnit ?: "",
                itemId = it.key,
                totalQuantity = totalCancelQuantity,
                isWeight = item?.isWeight() ?: false,
                kitchenItems = it.value,
                createdOn = item?.createdOn ?: 0L,
                cartId = item?.cartId ?: ""
            )
            result.add(group)
        }

        return result
    }

    /**
     * Uses the same per-row enrichment as the cancel queue, with one findByIds call per row and
     * null values when nothing matches.
     */
    override suspend fun getWaitFinishKitchenItem(dbName: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getWaitFinishKitchenItem(limit).map {
            val item = kitchenItemMapper.mapToDomain(it)
            val entity = itemLocalSource.findByIds(listOf(it.itemId)).firstOrNull()
            item.color = entity?.color
            item.imagePath = entity?.imagePath

            item
        }
    }

    /**
     * This overload maps rows without the color and image lookup.
     */
    override suspend fun getWaitFinishKitchenItem(dbName: String, itemId: String, limit: Int): List<SPMKitchenItem> {
        createOrOpenDB(dbName)
        return localSource.getWaitFinishKitchenItem(itemId, limit).map {
            kitchenItemMapper.mapToDomain(
                it
            )
        }
    }
}
