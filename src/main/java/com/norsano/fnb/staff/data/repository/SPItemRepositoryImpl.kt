package com.norsano.fnb.staff.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.item.SPItemEntityMapper
import com.norsano.fnb.staff.data.entity.item.SPItemResponseMapper
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPCategoryLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPIngredientLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModOptionLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPStockUnitLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPVariantLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.datasource.SPItemRemoteSource
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.requestDb
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import javax.inject.Inject

class SPItemRepositoryImpl @Inject constructor(
    private val itemRemoteSource: SPItemRemoteSource,
    val context: Context,
    private val itemResponseMapper: SPItemResponseMapper,
    val versionRepository: SPVersionRepository,
    val storeRepository: SPStoreRepository,
    val syncRepository: SPSyncRepository,
    private val itemMapper: SPItemEntityMapper,
    private val ingredientMappingRepository: SPIngredientMappingRepository,
    private val gson: Gson
) : SPItemRepository {
    lateinit var itemLocalSource: SPItemLocalSource
    private lateinit var modifySetLocal: SPModSetLocalSource
    lateinit var ingredientLocal: SPIngredientLocalSource
    lateinit var variantLocalSource: SPVariantLocalSource
    lateinit var itemModSetLocal: SPItemModSetLocalSource
    lateinit var categoryLocalSource: SPCategoryLocalSource
    lateinit var stockUnitUnitLocalSource: SPStockUnitLocalSource
    private lateinit var modOptionLocalSource: SPModOptionLocalSource


    /**
     * Must run before any local source is used, because every one of them is lateinit. Calling it
     * with another dbName rebinds all eight sources to that database.
     */
    override fun createOrOpenDB(dbName: String) {
        itemLocalSource = SPItemLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
        ingredientLocal = SPIngredientLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName) )
        modifySetLocal = SPModSetLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName) )
        variantLocalSource = SPVariantLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName) )
        categoryLocalSource = SPCategoryLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName) )
        stockUnitUnitLocalSource = SPStockUnitLocalSource.get(dbName, AppDatabaseApiImpl.get(context,dbName) )
        modOptionLocalSource = SPModOptionLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
        itemModSetLocal = SPItemModSetLocalSource.get(dbName, AppDatabaseApiImpl.get(context, dbName))
    }

    /**
     * 0 is passed as the default version for the remote call.
     */
    override suspend fun getItemVersion(header: Map<String, String>) = requestApiWithoutFailure(
        itemRemoteSource.getVersion(header),
        { it.version },
        0
    )


    /**
     * An empty SPMItem() is passed as the default for the lookup.
     */
    override suspend fun getItemById(dbName: String, id: String) = requestDb(
        getById(dbName, id),
        { it },
        SPMItem()
    )

    /**
     * An empty list is passed as the default, so callers handle "no items" the same way as an
     * empty result.
     */
    override suspend fun getItemByIds(dbName: String, ids: List<String>) = requestDb(
        getByIds(dbName, ids),
        { it },
        emptyList()
    )

    override suspend fun findAll(dbName: String): List<SPMItem> {
        // Opens the database first so itemLocalSource is initialized before findAll reads from it.
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        var itemsEntity = itemLocalSource.findAll()
        return bindItems(dbName, itemsEntity, storeId)
    }

    override suspend fun save(dbName: String, data: SPMItem) {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        // Each child record is built from data.clientId, which ties variants, mod sets and
        // ingredient mappings to this item.
        val itemEntity = itemMapper.mapToEntity(data)
        val itemVariantItemEntities = handleItemVariantItems(storeId, data.clientId, data.variants)
        val itemModSeItemEntities = handleItemModSets(storeId, data.clientId, data.modSets)
        val itemIngredientItemEntities =
            handleItemIngredients(data.clientId, data.modSets, data.variants)

        // Child rows are written before the item row itself.
        variantLocalSource.saves(itemVariantItemEntities)
        itemModSetLocal.saves(itemModSeItemEntities)
        ingredientMappingRepository.saves(dbName, itemIngredientItemEntities)
        itemLocalSource.save(itemEntity)
    }

    override suspend fun saves(dbName: String, datas: List<SPMItem>) {
        // Opens the database before anything is collected, so every source below points at dbName.
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        // Rows for all items are gathered into one list per kind, so each source gets a single
        // batched saves call instead of one call per item.
        val itemIngredientItemEntities = arrayListOf<SPIngredientMappingEntity>()
        val itemVariantItemEntities = arrayListOf<SPVariantEntity>()
        datas.forEach { data ->
            itemVariantItemEntities.addAll(
                handleItemVariantItems(
                    storeId, data.clientId, data.variants
                )
            )
        }

        val itemModSeItemEntities = arrayListOf<SPItemModSetMappingEntity>()
        datas.forEach { data ->
            itemModSeItemEntities.addAll(
                handleItemModSets(
                    storeId, data.clientId,
                    data.modSets
                )
            )
        }


        datas.forEach { data ->
            itemIngredientItemEntities.addAll(
                handleItemIngredients(data.clientId, data.modSets, data.variants)
            )
        }
        val itemEntities = datas.map { data ->
            itemMapper.mapToEntity(data)
        }.toList()


        // Logs how many mod-set mappings are in the batch.
        Log.d("SAPO", "MODSET|====>" + itemModSeItemEntities.size)
        // Ingredient mappings go first, then variants, mod sets and finally the item rows.
        ingredientMappingRepository.saves(dbName, itemIngredientItemEntities)
        variantLocalSource.saves(itemVariantItemEntities)
        itemModSetLocal.saves(itemModSeItemEntities)
        itemLocalSource.saves(itemEntities)
    }


}
