package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.local.datasource.SPModOptionLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModSetLocalSource
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository

class SPItemRepositoryImpl(
    private val ingredientMappingRepository: SPIngredientMappingRepository
) : SPItemRepository {

    /**
     * Both sources are lateinit, so calling bindItems before they are assigned throws.
     */
    private lateinit var modOptionLocalSource: SPModOptionLocalSource
    private lateinit var modifySetLocal: SPModSetLocalSource

    /**
     * Loads the related data for a list of items and combines it into rendered item models.
     */
    private suspend fun bindItems(
        dbName: String,
        items: List<SPItemEntity>,
        storeId: Int
    ): List<SPMItem> {
        val itemIds = items.map { it.clientId }
        // Items with a null or empty category are skipped here, so the !! cannot throw.
        val categoryIds = items.filter { !it.categoryId.isNullOrEmpty() }.map { it.categoryId!! }
        val stockIds = items.filter { !it.stockUnitId.isNullOrEmpty() }.map { it.stockUnitId!! }

        val variants = queryWithLoadMore(itemIds) { variantsLocal.query(storeId, it) }
        val categories = queryWithLoadMore(categoryIds) { categoryLocal.query(storeId, it) }
        val units = queryWithLoadMore(stockIds) { unitLocalSource.query(storeId, it) }
        val modifySetItems = queryWithLoadMore(itemIds) { modifySetItemLocal.query(storeId, it) }
        // ingredients mapping item
        val ingredientMappingItems = ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, itemIds, "item")
        //get modset by id
        val modSetIds = modifySetItems.map { it.modSetId }.distinct()
        val modSets = modifySetLocal.findByIds(modSetIds)
        //options of modset
        val options = modOptionLocalSource.findByModSetIds(storeId, modSetIds)
        //ingredients mapping mod set
        val ingredientModifyMapping = ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, modSetIds, "modset")
        //get ingredients
        val ingredientIds = ingredientMappingItems.map { it.ingredientId }.toMutableList().also {
            // Item and mod-set ingredient ids are joined without removing duplicates.
            it.addAll(ingredientModifyMapping.map { it.ingredientId })
        }
        val ingredients = queryWithLoadMore(ingredientIds) { ingredientLocal.query(it) }
        // The result keeps the order and size of items, one model per entity.
        return items.map { item ->
            val itemVariants = variants.filter { it.itemId == item.clientId }
            val category = categories.firstOrNull { it.clientId == item.categoryId }
            val stock = units.firstOrNull { it.clientId == item.stockUnitId }
            val itemModsetItems  = modifySetItems.filter { it.itemId == item.clientId }
            val itemModSets = itemModsetItems.map { it.modSetId }
            // Mod set ids with no loaded mod set are dropped here.
            val modsetsFiltered = modSets.filter { itemModSets.contains(it.clientId) }
            // order number is taken from the first mapping of each mod set among all loaded mappings
            modSets.forEach { m ->
                val mapping = modifySetItems.firstOrNull { it.modSetId == m.clientId }
                // Runs once per item but writes to the shared modSets list, so a mod set used by
                // several items carries one order number for all of them. It falls back to 0 only
                // when no loaded mapping matches.
                m.setOrderNumber(mapping?.orderNumber ?: 0)
            }
            val modsetIds = modsetsFiltered.map { it.clientId }
            val itemOptions = options.filter { modsetIds.contains(it.modifySetId) }
            // Only a printStamp of exactly 1 counts as true.
            renderItem(
                item,
                itemVariants,
                modsetsFiltered,
                category,
                stock,
                ingredientMappingItems,
                ingredients,
                itemOptions,
                ingredientModifyMapping,
                item.printStamp == 1
            )
        }

    }

}
