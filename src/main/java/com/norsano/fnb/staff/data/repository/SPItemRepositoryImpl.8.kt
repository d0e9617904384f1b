package com.norsano.fnb.staff.data.repository

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.item.SPItemModSetMappingEntity
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPVariantLocalSource
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import java.util.UUID
import kotlinx.coroutines.delay

/**
 * Writes items into the named database, together with their variants, mod-set mappings and
 * ingredient mappings, all tagged with the current store id.
 */
class SPItemRepositoryImpl(
    private val storeRepository: SPStoreRepository,
    private val ingredientMappingRepository: SPIngredientMappingRepository,
    private val gson: Gson,
) : SPItemRepository {

    /**
     * These sources are lateinit, so reading one before it is assigned throws. Every public method
     * calls createOrOpenDB(dbName) before touching them.
     */
    private lateinit var itemLocalSource: SPItemLocalSource
    private lateinit var itemModSetLocal: SPItemModSetLocalSource
    private lateinit var variantLocalSource: SPVariantLocalSource

    override suspend fun update(dbName: String, model: SPMItem) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val newEntity = SPItemEntity(
            clientId = model.clientId,
            name = model.name,
            description = model.description,
            itemType = model.itemType,
            stockType = model.stockType,
            color = model.color,
            prefix = model.prefix,
            stockUnitId = model.stockUnit?.clientId,
            categoryId = model.category?.clientId,
            createdOn = model.createdOn,
            modifiedOn = model.modifiedOn,
            imagePath = model.imagePath,
            printStamp = if (model.printStamp) 1 else 0,
            kitchenId = model.kitchenId,
            tax = model.tax.toDouble(),
            subKitchenIds = if (model.subKitchenIds.isEmpty()) null else gson.toJson(model.subKitchenIds),
            channels = if (model.channels.isEmpty()) null else gson.toJson(model.channels)
        )
        val itemVariants = handleItemVariantItems(storeId, model.clientId, model.variants)
        val itemModSets = handleItemModSets(storeId, model.clientId, model.modSets)
        val itemIngredients = handleItemIngredients(model.clientId, model.modSets, model.variants)
        // Child rows are written before the item row. Here they are updated in place, not deleted
        // first as in updates().
        itemModSetLocal.update(itemModSets)
        variantLocalSource.updates(itemVariants)
        ingredientMappingRepository.updates(dbName, itemIngredients)
        itemLocalSource.update(newEntity)
    }

    override suspend fun updates(dbName: String, models: List<SPMItem>) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Ingredients are derived from the incoming models before any stored rows for these items
        // are deleted.
        val itemIngredients = models.flatMap { handleItemIngredients(it.clientId, it.modSets, it.variants) }
        val itemVariants = models.flatMap { handleItemVariantItems(storeId, it.clientId, it.variants) }
        val itemModSets = models.flatMap { handleItemModSets(storeId, it.clientId, it.modSets) }
        val items = models.map { model ->
            SPItemEntity(
                clientId = model.clientId,
                name = model.name,
                description = model.description,
                itemType = model.itemType,
                stockType = model.stockType,
                color = model.color,
                prefix = model.prefix,
                stockUnitId = model.stockUnit?.clientId,
                categoryId = model.category?.clientId,
                createdOn = model.createdOn,
                modifiedOn = model.modifiedOn,
                imagePath = model.imagePath,
                printStamp = if (model.printStamp) 1 else 0,
                kitchenId = model.kitchenId,
                dirty = model.dirty,
                isDeleted = model.isDeleted,
                tax = model.tax.toDouble(),
                subKitchenIds = if (model.subKitchenIds.isEmpty()) null else gson.toJson(model.subKitchenIds),
                channels = if (model.channels.isEmpty()) null else gson.toJson(model.channels)
            )
        }
        val itemIds = models.map { it.clientId }
        // For each relation, all existing rows for these item ids are deleted and then re-saved.
        // Rows absent from the new models are dropped. An empty models list gives empty itemIds.
        ingredientMappingRepository.deleteAllByItemIds(dbName, itemIds)
        ingredientMappingRepository.saves(dbName, itemIngredients)
        variantLocalSource.deleteAllByItemIds(itemIds)
        delay(500)
        variantLocalSource.saves(itemVariants)
        itemModSetLocal.deleteAllByItemIds(itemIds)
        itemModSetLocal.saves(itemModSets)
        itemLocalSource.updates(items)
    }

    /**
     * A null variant list gives no rows. A variant without a clientId gets a new random UUID on
     * every call, so saving it twice yields two distinct ids. A missing price stays null, while
     * the other missing fields default to "", 0, false or 0.0.
     */
    private fun handleItemVariantItems(storeId: Int, itemId: String, mVariants: List<SPMVariant>?): List<SPVariantEntity> {
        return mVariants?.map { variant ->
            SPVariantEntity(
                clientId = variant.clientId ?: UUID.randomUUID().toString(),
                price = variant.price?.toDouble(),
                name = variant.name ?: "",
                orderNumber = variant.orderNumber ?: 0,
                priceType = variant.priceType ?: "",
                thresholdLow = variant.thresholdLow?.toDouble() ?: 0.0,
                stockManagement = variant.stockManagement ?: false,
                stock = variant.stock?.toDouble() ?: 0.0,
                dirty = variant.dirty,
                isDeleted = variant.isDeleted,
                timeUnit = variant.timeUnit,
                timeBlock = variant.timeBlock,
                pricingPolicies = variant.pricingPolicies?.let { gson.toJson(it) },
                itemId = itemId,
                variantCode = variant.code,
                storeId = storeId
            )
        } ?: emptyList()
    }

    /**
     * Each mapping gets a fresh random id on every call, so ids never persist across saves. A
     * modset without a clientId maps to "".
     */
    private fun handleItemModSets(storeId: Int, itemId: String, mModSets: List<SPMModSet>?): List<SPItemModSetMappingEntity> {
        return mModSets?.map { modset ->
            SPItemModSetMappingEntity(
                id = UUID.randomUUID().toString(),
                itemId = itemId,
                modsetId = modset.clientId ?: "",
                storeId = storeId,
                dirty = modset.dirty,
                isDeleted = modset.isDeleted,
                orderNumber = modset.orderNumber
            )
        }?.toList() ?: emptyList()
    }

}
