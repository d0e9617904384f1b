package com.norsano.fnb.staff.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.local.datasource.SPCategoryLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModOptionLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPStockUnitLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPVariantLocalSource
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository

class SPItemRepositoryImpl constructor(
    private val storeRepository: SPStoreRepository,
    private val ingredientMappingRepository: SPIngredientMappingRepository,
    private val gson: Gson
) : SPItemRepository {

    internal lateinit var variantLocalSource: SPVariantLocalSource

    private lateinit var modifySetLocal: SPModSetLocalSource

    private lateinit var modOptionLocalSource: SPModOptionLocalSource

    internal lateinit var itemModSetLocal: SPItemModSetLocalSource

    internal lateinit var categoryLocalSource: SPCategoryLocalSource

    internal lateinit var stockUnitUnitLocalSource: SPStockUnitLocalSource

    internal lateinit var itemLocalSource: SPItemLocalSource

    override suspend fun getRawItem(dbName: String, id: String): SPMItem {
        createOrOpenDB(dbName)
        return try {
            val temp = itemLocalSource.findById(id)
            SPMItem(
                stockType = temp.stockType,
                itemType = temp.itemType,
                name = temp.name,
                description = temp.description,
                clientId = temp.clientId,
                color = temp.color,
                imagePath = temp.imagePath,
                prefix = temp.prefix,
                isSynced = temp.dirty,
                isDeleted = temp.isDeleted,
                kitchenId = temp.kitchenId ?: "",
                subKitchenIds = if (!temp.subKitchenIds.isNullOrEmpty()) {
                    // subKitchenIds is stored as a JSON array of strings. Null or empty text gives
                    // an empty list rather than being parsed.
                    gson.fromJson(
                        temp.subKitchenIds,
                        object :
                            TypeToken<ArrayList<String>>() {}.type
                    )
                } else {
                    emptyList()
                },
                channels = if (!temp.channels.isNullOrEmpty()) {
                    // channels uses the same JSON-array encoding as subKitchenIds.
                    gson.fromJson(temp.channels, object : TypeToken<ArrayList<String>>() {}.type)
                } else {
                    emptyList()
                }
            )
        } catch (ex: Exception) {
            // Any failure while reading or parsing, such as a missing row or malformed JSON,
            // yields a default SPMItem instead of throwing.
            SPMItem()
        }
    }

    override suspend fun getById(dbName: String, id: String): SPMItem {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        // Unlike getRawItem, nothing here catches errors, so lookup failures reach the caller.
        val temp = itemLocalSource.findById(id)
        val variants = variantLocalSource.findByItemId(temp.clientId, storeId)
        // A null categoryId or stockUnitId is looked up as an empty string, not skipped.
        val category = categoryLocalSource.findCategoryById(temp.categoryId ?: "", storeId)
        val stockUnit = stockUnitUnitLocalSource.findById(temp.stockUnitId ?: "", storeId)
        val itemIngredients =
            ingredientMappingRepository.getByItemIdOrModSetId(dbName, temp.clientId, "item")
        val itemModSets = itemModSetLocal.findByItemId(temp.clientId, storeId)
        val ingredientIds = itemIngredients.map {
            it.ingredientId
        }.toMutableList()
        val modSetIds = arrayListOf<String>()
        // The item can map to the same mod set more than once. modSetIds keeps each id once, in
        // first-seen order.
        itemModSets.forEach {
            if (!modSetIds.contains(it.modSetId)) {
                modSetIds.add(it.modSetId)
            }
        }
        val modOptions = modOptionLocalSource.findByModSetIds(storeId, modSetIds)
        val ingredientModSets =
            ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, modSetIds, "modset")
        // Item and mod-set ingredient ids are merged without removing duplicates.
        ingredientIds.addAll(ingredientModSets.map { it.ingredientId })
        val modSets = modifySetLocal.findByIds(modSetIds)
        // Each mod set takes its order number from the item's mapping to it.
        modSets.forEach {
            val item = itemModSets.find { itemModSet ->
                it.clientId == itemModSet.modSetId
            }
            // A mod set with no matching item mapping gets order number 0.
            it.orderNumber = item?.orderNumber ?: 0
        }
        val ingredientEntities = ingredientIds.queryWithLoadMore { ids ->
            findByIds(dbName, ids)
        }
        return renderItem(
            temp,
            variants,
            modSets,
            category,
            stockUnit,
            itemIngredients,
            ingredientEntities,
            modOptions,
            ingredientModSets,
            temp.printStamp == 1
        )
    }

}
