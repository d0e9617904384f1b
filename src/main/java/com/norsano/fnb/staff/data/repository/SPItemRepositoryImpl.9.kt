package com.norsano.fnb.staff.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity
import com.norsano.fnb.staff.data.entity.item.SPItemsResponse
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPVariantLocalSource
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import com.norsano.fnb.staff.data.remote.datasource.SPItemRemoteSource
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterItem
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import java.util.UUID

class SPItemRepositoryImpl constructor(
    private val storeRepository: SPStoreRepository,
    private val gson: Gson,
    private val itemRemoteSource: SPItemRemoteSource,
) : SPItemRepository {
    /**
     * Both local sources are lateinit; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemLocalSource: SPItemLocalSource
    private lateinit var variantLocalSource: SPVariantLocalSource


    /**
     * Flattens ingredient usage into one mapping list. Variant ingredients are typed "item" and
     * keyed by the variant's clientId; mod option ingredients are typed "modset" and keyed by the
     * option's clientId. A missing clientId becomes "", and null lists add nothing, so null inputs
     * give an empty list.
     */
    private fun handleItemIngredients(
        itemId: String?,
        mModSets: List<SPMModSet>?,
        mVariants: List<SPMVariant>?
    ): List<SPIngredientMappingEntity> {
        val listEntities = mutableListOf<SPIngredientMappingEntity>()
        mVariants?.forEach { variant ->
            variant.itemIngredients?.forEach {
                listEntities.add(
                    SPIngredientMappingEntity(
                        id = getRandomId(),
                        ingredientId = it.ingredientId,
                        itemId = itemId,
                        variantId = variant.clientId ?: "",
                        type = "item",
                        amountConsume = it.amountConsume.toDouble(),
                        dirty = it.dirty,
                        isDeleted = it.isDeleted
                    )
                )
            }
        }
        mModSets?.forEach { modset ->
            modset.modOptions?.forEach { option ->
                option.modIngredients?.forEach {
                    listEntities.add(
                        SPIngredientMappingEntity(
                            id = UUID.randomUUID().toString(),
                            ingredientId = it.ingredientId,
                            itemId = itemId,
                            variantId = option.clientId ?: "",
                            type = "modset",
                            amountConsume = it.amountConsume.toDouble(),
                            dirty = it.dirty,
                            isDeleted = it.isDeleted
                        )
                    )
                }
            }
        }
        return listEntities
    }

    override suspend fun findItemsByCategory(
        dbName: String,
        categoryId: String
    ): List<SPMItem> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val items = itemLocalSource.findByCategoryId(categoryId)
        return bindItems(dbName, items, storeId)
    }

    override suspend fun findItemsByCategoryIds(
        dbName: String,
        categoryIds: List<String>
    ): List<SPMItem> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val items = itemLocalSource.findByCategoryIds(categoryIds)
        return bindItems(dbName, items, storeId)
    }

    override suspend fun getAllItemsByCategory(
        dbName: String,
        categoryId: String
    ): Either<Failure, List<SPMItem>> {
        createOrOpenDB(dbName)
        val result = findItemsByCategory(dbName, categoryId)
        return requestDb(result, { it }, emptyList())
    }

    override suspend fun updateInventories(dbName: String, variants: List<SPVariantEntity>) {
        createOrOpenDB(dbName)
        // Deleting by clientId before saving replaces any existing rows for these variants instead
        // of duplicating them.
        variantLocalSource.deletes(variants.map { it.clientId })
        variantLocalSource.saves(variants)
    }

    override suspend fun getItemByKitchen(
        dbName: String,
        params: String
    ): Either<Failure, List<SPMItem>> {
        createOrOpenDB(dbName)
        // An empty params string means no kitchen filter, so every item is returned.
        val result = if (params.isEmpty()) {
            itemLocalSource.findAll()
        } else {
            itemLocalSource.findByKitchen(params)
        }
        return Either.Right(result.map {
            // Items without a stored kitchen take the requested kitchen id, which is empty when
            // all items were listed.
            SPMItem(
                clientId = it.clientId,
                name = it.name,
                imagePath = it.imagePath,
                color = it.color,
                kitchenId = it.kitchenId ?: params,
                prefix = it.prefix,
                subKitchenIds = if (it.subKitchenIds.isNullOrEmpty()) {
                    emptyList()
                } else {
                    // The column holds a JSON array of strings; a null or empty column becomes an
                    // empty list rather than being parsed.
                    gson.fromJson(it.subKitchenIds, object : TypeToken<List<String>>() {}.type)
                },
                channels = if (it.channels.isNullOrEmpty()) {
                    emptyList()
                } else {
                    gson.fromJson(it.channels, object : TypeToken<List<String>>() {}.type)
                }
            )
        })
    }

    override suspend fun updateKitchen(dbName: String, params: SPParamOperatorItemUpdateKitchen) {
        createOrOpenDB(dbName)
        updateDBLoadMore(params.clientIds) { ids ->
            itemLocalSource.updateKitchen(ids, params.kitchenId)
        }
    }

    override suspend fun initNewKitchen(dbName: String, params: String) {
        createOrOpenDB(dbName)
        itemLocalSource.initKitchen(params)
    }

    // Groups the remote item ids by kitchen, then writes each group in batches.
    override suspend fun initKitchen(dbName: String, header: Map<String, String>) {
        createOrOpenDB(dbName)
        val mapKitchenItem = hashMapOf<String, MutableList<String>>()
        val response = itemRemoteSource.filterItems(header, SPParamFilterItem())
        val either = requestApi(response, SPItemsResponse())
        // On a failed request the map stays empty and no local rows are updated.
        if (either.isRight) {
            (either.value as SPItemsResponse).items.forEach {
                if (it.kitchenId != null && it.clientId != null) {
                    // Items lacking either kitchenId or clientId are skipped, so each group holds
                    // only usable ids; a kitchen's list is created on its first item and appended
                    // to after.
                    if (mapKitchenItem[it.kitchenId!!] != null) {
                        mapKitchenItem[it.kitchenId]?.add(it.clientId!!)
                    } else {
                        mapKitchenItem[it.kitchenId!!] = mutableListOf(it.clientId!!)
                    }
                }
            }
        }

        // Each kitchen's ids are written with that kitchen as the target, one kitchen at a time.
        for (key in mapKitchenItem.keys) {
            mapKitchenItem[key]?.let { item ->
                updateDBLoadMore(item) { ids ->
                    itemLocalSource.updateKitchen(ids, key)
                }
            }
        }
    }
}
