package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPCategoryLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPIngredientLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModOptionLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPStockUnitLocalSource
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import javax.inject.Inject

class SPItemRepositoryImpl @Inject constructor(private val storeRepository: SPStoreRepository,
                                               private val ingredientMappingRepository: SPIngredientMappingRepository,

                                              ) : SPItemRepository {

    lateinit var categoryLocalSource: SPCategoryLocalSource
    lateinit var stockUnitUnitLocalSource: SPStockUnitLocalSource
    lateinit var itemModSetLocal: SPItemModSetLocalSource
    private lateinit var modifySetLocal: SPModSetLocalSource
    private lateinit var modOptionLocalSource: SPModOptionLocalSource
    lateinit var ingredientLocal: SPIngredientLocalSource


    /**
     * Called by the injector right after the constructor, so the lateinit fields below are set
     * before any lookup. Using them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    fun injectModSetsDataSource(
            categoryLocalSource: SPCategoryLocalSource,
            stockUnitUnitLocalSource: SPStockUnitLocalSource,
            itemModSetLocal: SPItemModSetLocalSource,
            modifySetLocal: SPModSetLocalSource,
            modOptionLocalSource: SPModOptionLocalSource,
            ingredientLocal: SPIngredientLocalSource,
    ) {
        this.categoryLocalSource = categoryLocalSource
        this.stockUnitUnitLocalSource = stockUnitUnitLocalSource
        this.itemModSetLocal = itemModSetLocal
        this.modifySetLocal = modifySetLocal
        this.modOptionLocalSource = modOptionLocalSource
        this.ingredientLocal = ingredientLocal
    }

    // Binds items to their variants, categories, stock units, modifier sets, options and ingredients.
    private suspend fun bindItemByVariants(dbName: String,
                                           items: List<SPItemEntity>,
                                           variants: List<SPVariantEntity>): List<SPMItem> {
        val storeId = storeRepository.getStoreId()
        val _items: MutableList<SPMItem> = mutableListOf()

        val itemIds = items.map { it.clientId }

        // Null and empty ids are filtered first, so the !! never throws and blank ids are never
        // looked up.
        val categoryIds = items.filter { it.categoryId.isNullOrEmpty().not() }.map { it.categoryId!! }
        val stockUnitIds = items.filter { it.stockUnitId.isNullOrEmpty().not() }.map { it.stockUnitId!! }

        val categories = categoryLocalSource.findByIds(categoryIds, storeId)
        val stocks = stockUnitUnitLocalSource.findByIds(stockUnitIds, storeId)

        // Each table is read once for the whole batch and matched per item in memory below, so
        // query count does not grow with the item count.
        val _itemModSets = itemModSetLocal.finByItemIds(itemIds,storeId)
        val itemIngreds = ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, items.map { it.clientId }, "item")
        // Several items can share a mod set, so ids are made distinct before the lookups.
        val modSetIds = _itemModSets.map { it.modSetId }.distinct()
        val _modsets = modifySetLocal.findByIds(modSetIds)
        val modOptions = modOptionLocalSource.findByModSetIds(storeId, modSetIds)
        val modSetIngrerds = ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, modSetIds, "modset")
        // Item and mod set mappings are merged into one id list for a single ingredient query.
        val ingredientIds= itemIngreds.map { it.ingredientId }.toMutableList()
        ingredientIds.addAll(modSetIngrerds.map { it.ingredientId })
        val ingredients = ingredientLocal.findbyIds(ingredientIds)
        Log.v("Devlog","bindItems ${_modsets.size} ${modSetIds.size} ${modOptions.size}")
        for (item in items){
            // Variants whose itemId matches no item in this batch are dropped.
            val _variants = variants.filter { it.itemId == item.clientId}
            // A null or unknown category or stock unit id gives null here.
            val cate = categories.firstOrNull { it.clientId == item.categoryId }
            val stock = stocks.firstOrNull { it.clientId == item.stockUnitId }
            val _modSetIds = _itemModSets.filter { it.itemId == item.clientId }.map { it.modSetId }
            val modsets = _modsets.filter { _modSetIds.contains(it.clientId) }
            // Options are kept only for mod sets actually found, so options of a mod set missing
            // from the lookup are left out.
            val modopts = modOptions.filter { modsets.map { it.clientId }.contains(it.modifySetId) }

            _items.add(item.renderItem(
                variants = _variants,
                modSet=modsets,
                category = cate,
                stockUnit = stock,
                itemIngs = itemIngreds,
                ingredients = ingredients,
                modOpt = modopts,
                modIngs=modSetIngrerds,
                printStamp = item.printStamp==1)
            )
        }
        return _items
    }







}
