/*
 * Keeps menu items in a per-database local store in step with the remote item API and rebuilds
 * SPMItem models from stored rows. Reads load item rows plus their variants, category, stock unit,
 * mod sets, options and ingredient mappings, and renderItem merges them; bindItems does this for a
 * batch, getById for one item. Writes go the other way: the handleItem helpers flatten a model
 * into child rows keyed by item id. fetchDataLastest picks a full fetch or a version diff, and
 * each ends by storing the "item" version. Most methods first call createOrOpenDB, because the
 * lateinit local sources must be bound to the named database.
 */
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
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.remote.queryWithLoadMore
import com.norsano.fnb.staff.data.entity.category.SPCategoryEntity
import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.mod.SPModOptionEntity
import com.norsano.fnb.staff.data.entity.mod.SPModSetEntity
import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.item.SPMItemIngredientMapping
import com.norsano.fnb.staff.domain.model.item.SPMItemStockUnit
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.model.variant.SPMVariantPrice
import com.norsano.fnb.staff.features.utils.ListOfSomething
import java.lang.reflect.Type
import java.math.BigDecimal
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.domain.model.parameter.SPParamFilterItem
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.data.entity.item.SPItemResponse
import com.norsano.fnb.staff.data.remote.requestApiLoadMoreAsync
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import kotlinx.coroutines.delay
import com.norsano.fnb.staff.data.entity.item.SPItemModSetMappingEntity
import java.util.UUID
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.data.entity.item.SPItemsResponse
import com.norsano.fnb.staff.data.remote.updateDBLoadMore
import com.norsano.fnb.staff.domain.model.parameter.item.SPParamOperatorItemUpdateKitchen
import com.norsano.fnb.staff.data.entity.item.SPQuickItemRequest

// Repository for menu items: local lookups by id or selection, fetching item data
// from the server into the local database, and keeping the item version in step.
/**
 * Writes items into the named database, together with their variants, mod-set mappings and
 * ingredient mappings, all tagged with the current store id.
 */
// Item repository: variant lookups go to the local source, quick item creation
// goes to the remote source.
class SPItemRepositoryImpl @Inject constructor(
    private val itemRemoteSource: SPItemRemoteSource,
    val context: Context,
    val itemResponseMapper: SPItemResponseMapper,
    val versionRepository: SPVersionRepository,
    val storeRepository: SPStoreRepository,
    val syncRepository: SPSyncRepository,
    private val itemMapper: SPItemEntityMapper,
    private val ingredientMappingRepository: SPIngredientMappingRepository,
    private val gson: Gson
) : SPItemRepository {
    /**
     * Local data sources for the current database. All are lateinit, so reading one before
     * createOrOpenDB or injectModSetsDataSource has assigned it throws
     * UninitializedPropertyAccessException. itemLocalSource and variantLocalSource are assigned
     * only by createOrOpenDB, so any path that touches them must open the database first.
     */
    lateinit var itemLocalSource: SPItemLocalSource
    private lateinit var modifySetLocal: SPModSetLocalSource
    lateinit var ingredientLocal: SPIngredientLocalSource
    lateinit var variantLocalSource: SPVariantLocalSource
    lateinit var itemModSetLocal: SPItemModSetLocalSource
    lateinit var categoryLocalSource: SPCategoryLocalSource
    lateinit var stockUnitUnitLocalSource: SPStockUnitLocalSource
    private lateinit var modOptionLocalSource: SPModOptionLocalSource

    /**
     * Rebinds all eight local sources to the database named dbName, each through its own
     * get(dbName, database) factory. It replaces whatever injectModSetsDataSource set earlier.
     * Public methods call it on entry so every source used in one call points at the same
     * database, even if a previous call used a different name.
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
     * Reads the server's current item version from the version response, passing 0 as the fallback
     * value. fetchDataLastest compares this number with the locally stored "item" version, so a
     * fallback of 0 never triggers a diff.
     */
    override suspend fun getItemVersion(header: Map<String, String>) = requestApiWithoutFailure(
        itemRemoteSource.getVersion(header),
        { it.version },
        0
    )

    /**
     * The try runs before requestDb is called. getById force-unwraps the item row, so an id that
     * is not stored throws NullPointerException, which is caught here and replaced with an empty
     * SPMItem. Other exceptions from getById are not caught.
     */
    override suspend fun getItemById(dbName: String, id: String) = requestDb(
        try { getById(dbName, id) } catch (e: NullPointerException) { SPMItem() },
        { it },
        SPMItem()
    )

    /**
     * Wraps getByIds for callers that expect the requestDb result type, with an empty list as the
     * default.
     */
    override suspend fun getItemByIds(dbName: String, ids: List<String>) = requestDb(
        getByIds(dbName, ids),
        { it },
        emptyList()
    )

    /**
     * Loads every item row in the database and binds each one to its related rows. The store id is
     * read so that variant, category, stock unit and mod-set mapping lookups in bindItems are
     * limited to the current store.
     */
    override suspend fun findAll(dbName: String): List<SPMItem> {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        var itemsEntity = itemLocalSource.findAll()
        return bindItems(dbName, itemsEntity, storeId)
    }

    /**
     * Saves one item. The variant, mod-set mapping and ingredient mapping rows are built from the
     * model and written before the item row itself. Unlike update, nothing is deleted first, and
     * each mod-set and ingredient mapping row gets a fresh random client id on every call.
     */
    override suspend fun save(dbName: String, data: SPMItem) {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        val itemEntity = itemMapper.mapToEntity(data)
        val itemVariantItemEntities = handleItemVariantItems(storeId, data.clientId, data.variants)
        val itemModSeItemEntities = handleItemModSets(storeId, data.clientId, data.modSets)
        // Ingredient mapping rows carry the item id but no store id, unlike variant and mod-set
        // mapping rows.
        val itemIngredientItemEntities =
            handleItemIngredients(data.clientId, data.modSets, data.variants)

        variantLocalSource.saves(itemVariantItemEntities)
        itemModSetLocal.saves(itemModSeItemEntities)
        ingredientMappingRepository.saves(dbName, itemIngredientItemEntities)
        itemLocalSource.save(itemEntity)
    }

    /**
     * Batch form of save. The child rows of all items are gathered into one list per table, in
     * three passes over datas, so each table is written once. The write order is ingredient
     * mappings, variants, mod-set mappings and then the item rows.
     */
    override suspend fun saves(dbName: String, datas: List<SPMItem>) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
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
        // Item rows are built through itemMapper here, as in save, while update and updates build
        // SPItemEntity by hand.
        val itemEntities = datas.map { data ->
            itemMapper.mapToEntity(data)
        }.toList()


        Log.d("SAPO", "MODSET|====>" + itemModSeItemEntities.size)
        ingredientMappingRepository.saves(dbName, itemIngredientItemEntities)
        variantLocalSource.saves(itemVariantItemEntities)
        itemModSetLocal.saves(itemModSeItemEntities)
        itemLocalSource.saves(itemEntities)
    }

    /**
     * Returns only the item row's own columns, without variants, mod sets, category, stock unit or
     * tax. Any exception yields an empty SPMItem: a missing row (the force-unwrap throws) or a
     * subKitchenIds or channels column that Gson cannot parse.
     */
    override suspend fun getRawItem(dbName: String, id: String): SPMItem {
        createOrOpenDB(dbName)
        return try {
            val temp = itemLocalSource.findById(id)!!
            SPMItem(
                stockType = temp.stockType,
                itemType = temp.itemType,
                name = temp.name,
                description = temp.description,
                clientId = temp.clientId,
                color = temp.color,
                imagePath = temp.imagePath,
                prefix = temp.prefix,
                dirty = temp.dirty,
                isDeleted = temp.isDeleted,
                kitchenId = temp.kitchenId ?: "",
                subKitchenIds = if (!temp.subKitchenIds.isNullOrEmpty()) {
                    // subKitchenIds is stored as a JSON array of strings. The anonymous TypeToken
                    // subclass keeps ArrayList<String> available at runtime, so Gson builds a list
                    // of strings. For example, ["k1","k2"] becomes a two-element list.
                    gson.fromJson(
                        temp.subKitchenIds,
                        object :
                            TypeToken<ArrayList<String>>() {}.type
                    )
                } else {
                    emptyList()
                },
                channels = if (!temp.channels.isNullOrEmpty()) {
                    gson.fromJson(temp.channels, object : TypeToken<ArrayList<String>>() {}.type)
                } else {
                    emptyList()
                }
            )
        } catch (ex: Exception) {
            SPMItem()
        }
    }

    /**
     * Single-item form of bindItems: each related table is queried for this one item. A missing id
     * makes the force-unwrap throw NullPointerException, which is not caught here. getItemById
     * catches it; direct callers must handle it themselves.
     */
    override suspend fun getById(dbName: String, id: String): SPMItem {
        val storeId = storeRepository.getStoreId()
        createOrOpenDB(dbName)
        val temp = itemLocalSource.findById(id)!!
        val variants = variantLocalSource.findByItemId(temp.clientId, storeId)
        val category = categoryLocalSource.findCategoryById(temp.categoryId ?: "", storeId)
        val stockUnit = stockUnitUnitLocalSource.findById(temp.stockUnitId ?: "", storeId)
        val itemIngredients =
            ingredientMappingRepository.getByItemIdOrModSetId(dbName, temp.clientId, "item")
        val itemModSets = itemModSetLocal.findByItemId(temp.clientId, storeId)
        val ingredientIds = itemIngredients.map {
            it.ingredientId
        }.toMutableList()
        // Removes repeated mod-set ids while keeping first-seen order. For example, mappings to A,
        // B, A give [A, B], so each mod set and its options are loaded once.
        val modSetIds = arrayListOf<String>()
        itemModSets.forEach {
            if (!modSetIds.contains(it.modSetId)) {
                modSetIds.add(it.modSetId)
            }
        }
        val modOptions = modOptionLocalSource.findByModSetIds(storeId, modSetIds)
        // The "modset" rows are the option-level ingredient mappings that handleItemIngredients
        // writes. Their objectId is the option id, which renderItem matches against each option.
        val ingredientModSets =
            ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, modSetIds, "modset")
        // One ingredient lookup serves both the variants and the options. The id list can contain
        // repeats when an ingredient is used in both places.
        ingredientIds.addAll(ingredientModSets.map { it.ingredientId })
        val modSets = modifySetLocal.findByIds(modSetIds)
        // Each mod set takes its order number from the item's mapping to it.
        modSets.forEach {
            val item = itemModSets.find { itemModSet ->
                it.clientId == itemModSet.modSetId
            }
            // The fetched entity is changed in place. A mod set with no matching mapping gets 0
            // and therefore sorts first in renderItem.
            it.orderNumber = item?.orderNumber ?: 0
        }
        val ingredientEntities = queryWithLoadMore(ingredientIds) { ids ->
            ingredientLocal.findbyIds(ids)
        }
        // printStamp is stored as an Int. Only the value 1 renders as true, and any other stored
        // value renders as false.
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

    // Builds an SPMItem from its entity and the related variants, ingredients,
    // modifier sets and options.
    private fun renderItem(
        itemEntity: SPItemEntity,
        variants: List<SPVariantEntity>,
        modSets: List<SPModSetEntity>,
        category: SPCategoryEntity?,
        stockUnit: SPStockEntity?,
        itemIngredientsMapping: List<SPIngredientMappingEntity>,
        ingredients: List<SPIngredientEntity>,
        modifyOptions: List<SPModOptionEntity>,
        ingredientsModSetMapping: List<SPIngredientMappingEntity>,
        printStamp: Boolean = true
    ): SPMItem {
        // Builds the base model from the item row. Tax goes through toString before BigDecimal, so
        // the decimal text of the Double is kept: 0.1 becomes 0.1, not the binary expansion the
        // BigDecimal(Double) constructor would give. A null tax becomes 0.0.
        val spmItem = SPMItem(
            clientId = itemEntity.clientId,
            stockType = itemEntity.stockType,
            itemType = itemEntity.itemType,
            name = itemEntity.name,
            imagePath = itemEntity.imagePath,
            description = itemEntity.description,
            kitchenId = itemEntity.kitchenId ?: "",
            dirty = itemEntity.dirty,
            color = itemEntity.color,
            prefix = itemEntity.prefix,
            printStamp = printStamp,
            isDeleted = itemEntity.isDeleted,
            tax = (itemEntity.tax ?: 0.0).toString().toBigDecimal(),
            subKitchenIds = if (itemEntity.subKitchenIds.isNullOrEmpty()) emptyList() else
                gson.fromJson(itemEntity.subKitchenIds, object : TypeToken<List<String>>() {}.type),
            channels = if (itemEntity.channels.isNullOrEmpty()) emptyList() else
                gson.fromJson(itemEntity.channels, object : TypeToken<List<String>>() {}.type)
        )
        // The category and stock unit are attached only when a matching row was found. Otherwise
        // those fields keep the SPMItem defaults.
        category?.let {
            spmItem.category = SPMCategory(
                name = it.name,
                productsCount = it.productsCount,
                clientId = it.clientId,
                dirty = it.dirty,
                isDeleted = it.isDeleted
            )
        }
        stockUnit?.let {
            spmItem.stockUnit =
                SPMItemStockUnit(name = it.name, clientId = it.clientId, dirty = it.dirty, isDeleted = it.isDeleted)
        }
        // Each variant row becomes an SPMVariant. BigDecimal.valueOf uses the Double's string
        // form, so a price of 12.5 stays 12.5. A null price stays null, while a null thresholdLow
        // or stock becomes zero.
        spmItem.variants =
            variants.map { it ->
                SPMVariant(
                    clientId = it.clientId,
                    name = it.name,
                    price = it.price?.let { price -> BigDecimal.valueOf(price) },
                    priceType = it.priceType,
                    thresholdLow = BigDecimal.valueOf(it.thresholdLow ?: 0.0),
                    stock = BigDecimal.valueOf(it.stock ?: 0.0),
                    stockManagement = it.stockManage,
                    isDeleted = it.isDeleted,
                    dirty = it.dirty,
                    timeBlock = it.timeBlock,
                    timeUnit = it.timeUnit,
                    pricingPolicies = if (it.pricingPolicies != null) {
                        // pricingPolicies holds the JSON that handleItemVariantItems wrote with
                        // gson.toJson. It is read back as a List of SPMVariantPrice, using the
                        // Type that ListOfSomething builds. A null column leaves pricingPolicies
                        // null rather than empty.
                        val value: Type = ListOfSomething(SPMVariantPrice::class.java)
                        gson.fromJson<List<SPMVariantPrice>>(it.pricingPolicies, value)
                    } else null,
                    code = it.code
                )
            }

        // Attaches to each variant the "item" mappings whose objectId equals that variant's client
        // id. bindItems passes mappings for the whole batch, so matching on the variant id is what
        // picks out this variant's rows. Each mapping's stock and threshold come from the
        // ingredient row with the same id, or zero when none is found.
        spmItem.variants?.forEach {
            val ingredient = itemIngredientsMapping.filter { mapping ->
                mapping.objectType == "item" && mapping.objectId == it.clientId
            }.map { mapping ->
                val stock = ingredients.firstOrNull { ing ->
                    ing.clientId == mapping.ingredientId
                }?.stock
                // This is a second scan of the ingredients for the same id as the stock lookup
                // above, so both values come from the same first matching row.
                val threshHold = ingredients.firstOrNull { ing ->
                    ing.clientId == mapping.ingredientId
                }?.thresholdLow
                SPMItemIngredientMapping(
                    ingredientId = mapping.ingredientId,
                    amountConsume = mapping.amountConsume?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
                    dirty = mapping.dirty,
                    stock = if (stock != null) {
                        BigDecimal(stock)
                    } else {
                        BigDecimal.ZERO
                    },
                    threshHoldLow = if (threshHold != null) {
                        BigDecimal(threshHold)
                    } else {
                        BigDecimal.ZERO
                    },
                    isDeleted = mapping.isDeleted
                )
            }.toList()
            // An empty match leaves the variant's itemIngredients at its default instead of
            // setting an empty list.
            if (!ingredient.isNullOrEmpty()) {
                it.itemIngredients = ingredient
            }
        }

        // With no mod sets, the model is returned with its modSets default, and the
        // option-building below is skipped.
        if (modSets.isEmpty()) {
            return spmItem
        }
        // For each mod set, options are selected by modifySetId. Each option's ingredient mappings
        // are matched only by objectId equal to the option id; objectType is not checked. An
        // option stored with isDefault 1 starts with isSelected set to true.
        spmItem.modSets =
            modSets.map { modSet ->
                val spmModOptions = modifyOptions
                    .filter { modOption ->
                        modOption.modifySetId == modSet.clientId
                    }
                    .map { modOption ->
                        SPMModOption(
                            price = BigDecimal.valueOf(modOption.price),
                            orderNumber = modOption.orderNumber,
                            name = modOption.name,
                            clientId = modOption.clientId,
                            modIngredients = ingredientsModSetMapping
                                .filter { ingredientsModSet ->
                                    ingredientsModSet.objectId == modOption.clientId
                                }
                                .map { ingredientsModSet ->
                                    Log.w("SAPO","IngredientID|=====>"+ingredientsModSet.ingredientId)
                                    // The stock and threshold of option ingredients are resolved
                                    // as they are for variant ingredients, and fall back to zero
                                    // when the ingredient row is absent.
                                    val stock = ingredients.firstOrNull { ing ->
                                        ing.clientId == ingredientsModSet.ingredientId
                                    }?.stock
                                    val threshHold = ingredients.firstOrNull { ing ->
                                        ing.clientId == ingredientsModSet.ingredientId
                                    }?.thresholdLow
                                    SPMItemIngredientMapping(
                                        ingredientId = ingredientsModSet.ingredientId,
                                        amountConsume = ingredientsModSet.amountConsume?.toString()?.toBigDecimal() ?: BigDecimal.ZERO,
                                        dirty = ingredientsModSet.dirty,
                                        stock = if (stock != null) {
                                            BigDecimal(stock)
                                        } else {
                                            BigDecimal.ZERO
                                        },
                                        threshHoldLow = if (threshHold != null) {
                                            BigDecimal(threshHold)
                                        } else {
                                            BigDecimal.ZERO
                                        },
                                        isDeleted = ingredientsModSet.isDeleted
                                    )
                                }
                                .toList(),
                            dirty = modOption.dirty,
                            isDefault = modOption.isDefault == 1,
                            isDeleted = modOption.isDeleted
                        ).also { mo ->
                            mo.isSelected = mo.isDefault
                        }
                    }
                    .toList()
                // A stored maxQuantity of 0 is rendered as 9999. For example, a mod set saved with
                // max 0 lets up to 9999 options be chosen, while max 3 stays 3. A null createdOn
                // or modifiedOn becomes 0L.
                SPMModSet(
                    allowMultipleQuantity = modSet.allowMultiQuantity == 1,
                    minQuantity = modSet.minQuantity,
                    maxQuantity = if (modSet.maxQuantity == 0) 9999 else modSet.maxQuantity,
                    name = modSet.name,
                    clientId = modSet.clientId,
                    modOptions = spmModOptions,
                    createdOn = modSet.createdOn ?: 0L,
                    modifiedOn = modSet.modifiedOn ?: 0L,
                    dirty = modSet.dirty,
                    isDeleted = modSet.isDeleted,
                    orderNumber = modSet.orderNumber
                ).also { spm_ms ->
                    if (spm_ms.isSelectSingle()) {
                        // When isSelectSingle() holds and more than one option is marked default,
                        // every option is deselected. For example, two defaults leave nothing
                        // preselected, while exactly one default stays selected.
                        if ((spm_ms.modOptions?.filter { it.isDefault }?.size ?: 0) > 1) {
                            spm_ms.modOptions?.forEach { mo ->
                                mo.isSelected = false
                            }
                        }
                    }
                }
            }.toList().sortedBy {
                // Mod sets are sorted ascending by the orderNumber that getById or bindItems
                // copied from the item's mapping. sortedBy is stable, so equal numbers keep the
                // order in which they were loaded.
                it.orderNumber
            }
        return spmItem
    }

    /**
     * Loads the related data for a list of items and combines it into rendered item models.
     */
    private suspend fun bindItems(
        dbName: String,
        items: List<SPItemEntity>,
        storeId: Int
    ): List<SPMItem> {
        // Batch path: the related rows for all items are loaded together and then matched to each
        // item in memory. Null or empty category and stock unit ids are left out, so the
        // force-unwrap in the map is only applied to present values.
        val itemIds = items.map { it.clientId }
        val categoryIds = items.filter { !it.categoryId.isNullOrEmpty() }.map { it.categoryId!! }
        val stockIds = items.filter { !it.stockUnitId.isNullOrEmpty() }.map { it.stockUnitId!! }

        // Variant, category, stock unit and mod-set mapping lookups are scoped by store id. The
        // mod set rows and ingredient rows below are fetched by id alone.
        val variants = queryWithLoadMore(itemIds) { variantLocalSource.findByItemIds(it, storeId) }
        val categories = queryWithLoadMore(categoryIds) { categoryLocalSource.findByIds(it, storeId) }
        val units = queryWithLoadMore(stockIds) { stockUnitUnitLocalSource.findByIds(it, storeId) }
        val modifySetItems = queryWithLoadMore(itemIds) { itemModSetLocal.finByItemIds(it, storeId) }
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
            it.addAll(ingredientModifyMapping.map { it.ingredientId })
        }
        val ingredients = queryWithLoadMore(ingredientIds) { ingredientLocal.findbyIds(it) }
        // Each item filters the batch lists in memory, so the work grows with the number of items
        // times the number of loaded rows.
        return items.map { item ->
            val itemVariants = variants.filter { it.itemId == item.clientId }
            val category = categories.firstOrNull { it.clientId == item.categoryId }
            val stock = units.firstOrNull { it.clientId == item.stockUnitId }
            val itemModsetItems  = modifySetItems.filter { it.itemId == item.clientId }
            val itemModSets = itemModsetItems.map { it.modSetId }
            val modsetsFiltered = modSets.filter { itemModSets.contains(it.clientId) }
            // order number is taken from this item's own mapping to each of its mod sets
            modsetsFiltered.forEach { m ->
                val mapping = itemModsetItems.firstOrNull { it.modSetId == m.clientId }
                // Writes to the shared mod set entities just before this item is rendered, so each
                // item sees its own order numbers. It falls back to 0 only when no mapping of this
                // item matches.
                m.orderNumber = mapping?.orderNumber ?: 0
            }
            val modsetIds = modsetsFiltered.map { it.clientId }
            // Options are narrowed to this item's mod sets. The ingredient mapping lists are
            // passed whole, because renderItem matches them by variant id and option id.
            val itemOptions = options.filter { modsetIds.contains(it.modifySetId) }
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

    /**
     * Filters items on the server. filterItemsHandler, built with this repository, turns the
     * response into SPMItem models, and an empty list is the default.
     */
    override suspend fun filterItems(
        header: Map<String, String>,
        param: SPParamFilterItem
    ): Either<Failure, List<SPMItem>> {
        return requestApi(
            call = itemRemoteSource.filterItems(header, param),
            transform = filterItemsHandler(this),
            default = listOf()
        )
    }

    /**
     * Removes repeated ids while keeping order. For example, ["a","b","a"] queries ["a","b"], so
     * each row is returned once. A null result from the local source becomes an empty list.
     */
    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPItemEntity> {
        this.createOrOpenDB(dbName)
        // Look up each id only once
        val param = mutableListOf<String>()
        ids.forEach {
            if (!param.contains(it)) {
                param.add(it)
            }
        }
        return itemLocalSource.findByIds(param).orEmpty()
    }

    /**
     * Returns early on an empty result, so bindItems and its related-table queries do not run for
     * nothing.
     */
    override suspend fun getByIds(dbName: String, ids: List<String>): List<SPMItem> {
        val storeId = storeRepository.getStoreId()
        val items = this.findByIds(dbName, ids)
        if (items.isEmpty()) {
            return listOf()
        }
        return this.bindItems(dbName, items, storeId)
    }

    /**
     * Full download. versionResultsHandler reports the server's item version through the callback,
     * which sets itemVersion; if the callback never runs, 0 is stored. On a failed request the
     * method returns before the version is written, so the next fetchDataLastest still sees the
     * old version.
     */
    override suspend fun fetchAllAsync(header: Map<String, String>, param: SPParamFilterItem, dbName: String) {
        var itemVersion = 0
        val response = requestApi(
            call = itemRemoteSource.filterItems(header, param),
            transform = versionResultsHandler({
                itemVersion = it
            }, this),
            default = listOf()
        )
        if (!response.isRight) {
            return
        }
        // The value is cast unchecked to List<SPMItem>, the type that versionResultsHandler is
        // expected to produce.
        val items = response.value as List<SPMItem>
        if (items.isNotEmpty()) {
            // Every nested object is copied with dirty = 1. A null or empty child list is stored
            // as an empty list, so saves receives non-null collections.
            val datas = items.map { item ->
                item.copy(
                    printStamp = item.printStamp,
                    category = item.category?.copy(dirty = 1),
                    stockUnit = item.stockUnit?.copy(dirty = 1),
                    modSets = item.modSets.takeIf { !it.isNullOrEmpty() }?.map { ms ->
                        ms.copy(modOptions = ms.modOptions.takeIf { !it.isNullOrEmpty() }?.map { mo ->
                            mo.copy(modIngredients = mo.modIngredients.takeIf { !it.isNullOrEmpty() }?.map {
                                it.copy(dirty = 1)
                            } ?: listOf(), dirty = 1)
                        } ?: listOf(), dirty = 1)
                    } ?: listOf(),
                    variants = item.variants.takeIf { !it.isNullOrEmpty() }?.map { vr ->
                        vr.copy(itemIngredients = vr.itemIngredients.takeIf { !it.isNullOrEmpty() }?.map {
                            it.copy(dirty = 1)
                        } ?: listOf(), dirty = 1)
                    } ?: listOf(),
                    dirty = 1
                )
            }

            this.saves(dbName, datas.toList())
        }
        // This runs even when the server returned no items, so an empty catalogue still records
        // its version under the "item" key that fetchDataLastest reads.
        versionRepository.updateOrCreateVersionObject(dbName, "item", itemVersion)
    }

    /**
     * A non-empty selection is passed unchanged to the local source's find; an empty one loads
     * every item. The rows found are then bound by bindItems.
     */
    override suspend fun findAllItems(dbName: String, selection: String): List<SPMItem> {
        this.createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
        val items = if (selection.isNotEmpty()) {
            this.itemLocalSource.find(selection)
        } else {
            this.itemLocalSource.findAll()
        }
        return this.bindItems(dbName, items, storeId)
    }

    /**
     * Chooses how to catch up. For example, with a local version of 5 and a remote version of 8,
     * the diff (5, 8, "item") is applied. Equal versions, or a local version above the remote one,
     * do nothing. A stored value of 0 or less triggers a full fetch with an empty filter.
     */
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        val versions = versionRepository.findByVersionKey(dbName, "item")
        if (versions.versionValue <= 0) {
            // No local version yet: fetch everything
            val param = SPParamFilterItem()
            this.fetchAllAsync(header, param, dbName)
        } else {
            val configVer = this.getItemVersion(header)
            if (versions.versionValue < configVer) {
                val versionDiff = SPMVersionDiff(versions.versionValue, configVer, "item")
                this.handleCompareVersion(header, dbName, versionDiff)
            }
        }
    }

    /**
     * Same lookup as findAllItems, with the branches reversed. The result is wrapped in
     * Either.Right, and this method never builds a Left; exceptions propagate.
     */
    override suspend fun getAllItems(dbName: String, selection: String): Either<Failure, List<SPMItem>> {
        createOrOpenDB(dbName)
        val items = if(selection.isEmpty()) itemLocalSource.findAll() else itemLocalSource.find(selection)
        val storeId = storeRepository.getStoreId()
        return Either.Right(bindItems(dbName, items, storeId))
    }

    /**
     * Lists the version entries after the given version. Each becomes an SPMVersion of createdOn,
     * action and objectId, which handleCompareVersion groups by action.
     */
    override suspend fun getItemsByVersion(header: Map<String, String>, version: Int): Either<Failure, List<SPMVersion>> {
        return requestApi(itemRemoteSource.getItemVersion(header, version), {
            it.versions.map { v -> SPMVersion(v.createdOn, v.action, v.objectId) }
        }, emptyList())
    }

    /**
     * requestApiLoadMoreAsync receives the whole id list, a call that fetches items for a list of
     * ids, and an extractor for the items in each response.
     */
    override suspend fun fetchAllByIds(header: Map<String, String>, clientIds: List<String>): Either<Failure, List<SPItemResponse>>{
        val result = requestApiLoadMoreAsync(clientIds,{ it ->
            itemRemoteSource.fetchAllByIds(header, it)
        }, {
            it.items
        })
        return result
    }

    // Applies the item changes listed in a version diff: it fetches updated, added, deleted and
    // stock-changed items, filters them through the sync repository, saves or removes them
    // locally, and finally records the new version.
    override suspend fun handleCompareVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        // The fold lambdas return from this method directly. Any failed request, whether the
        // version listing or one of the fetches, ends the call with an empty list and skips the
        // version write. Writes already made by earlier branches stay in place.
        val storeId = storeRepository.getStoreId()
        val versions = getItemsByVersion(header, versionDiff.versionDB).fold(
            {
                return emptyList()
            },
            { versions ->
                var listVersion = versions
                createOrOpenDB(dbName)
                // Actions are grouped by exact string. An entry with any other action is not
                // applied, but its objectId is still part of the returned list.
                val updateIds = listVersion.filter {
                    it.action == "update"
                }.map {
                    it.objectId
                }
                val addIds = listVersion.filter {
                    it.action == "add"
                }.map {
                    it.objectId
                }
                val deleteIds = listVersion.filter {
                    it.action == "delete"
                }.map {
                    it.objectId
                }
                val updateStockIds = listVersion.filter {
                    it.action == "update-stock"
                }.map {
                    it.objectId
                }
                Log.d(
                    "TAG",
                    "handleCompareVersion: "
                )
                if (updateIds.isNotEmpty()) {
                    fetchAllByIds(header, updateIds).fold(
                        {
                            return emptyList()
                        },
                        { response ->
                            val filterWaitingIds = syncRepository.filterUpdate(
                                dbName,
                                response.map {
                                    it.toSyncModel("update")
                                }
                            )
                            val responseFiltered =
                                response.filter { it.clientId !in filterWaitingIds }
                            listVersion = listVersion.filter { it.objectId !in filterWaitingIds }
                            val models =
                                responseFiltered.map { itemResponseMapper.mapToDomain(it) }.map {
                                    // Every nested object is marked dirty = 1, and any null
                                    // child list is stored as an empty list.
                                    it.copy(
                                        category = it.category?.copy(dirty = 1),
                                        stockUnit = it.stockUnit?.copy(dirty = 1),
                                        modSets = it.modSets?.map { modSet ->
                                            modSet.copy(
                                                modOptions = modSet.modOptions?.map { modOption ->
                                                    modOption.copy(
                                                        modIngredients = modOption.modIngredients?.map { modIngredient ->
                                                            modIngredient.copy(
                                                                dirty = 1
                                                            )
                                                        } ?: listOf(),
                                                        dirty = 1
                                                    )
                                                } ?: listOf(),
                                                dirty = 1
                                            )
                                        } ?: listOf(),
                                        variants = it.variants?.map { it.copy(
                                            itemIngredients = it.itemIngredients?.map { it.copy(dirty = 1) } ?: listOf(),
                                            dirty = 1
                                        ) } ?: listOf(),
                                        printStamp = it.printStamp,
                                        dirty = 1
                                    ) }
                            // updates deletes and rewrites the child rows of these items, so
                            // variants, mod sets and ingredients missing from the server copy are
                            // removed locally.
                            updates(dbName, models)

                        }
                    )
                }
                if (addIds.isNotEmpty()) {
                    fetchAllByIds(header, addIds).fold(
                        {
                            return emptyList()
                        },
                        { response ->
                            val filterWaitingIds = syncRepository.filterUpdate(
                                dbName,
                                response.map {
                                    it.toSyncModel("create")
                                }
                            )
                            val responseFiltered =
                                response.filter { it.clientId !in filterWaitingIds }
                            listVersion = listVersion.filter { it.objectId !in filterWaitingIds }
                            val models =
                                responseFiltered.map { itemResponseMapper.mapToDomain(it) }.map {
                                    it.copy(
                                        category = it.category?.copy(dirty = 1),
                                        stockUnit = it.stockUnit?.copy(dirty = 1),
                                        modSets = it.modSets?.map { modSet ->
                                            modSet.copy(
                                                modOptions = modSet.modOptions?.map { modOption ->
                                                    modOption.copy(
                                                        modIngredients = modOption.modIngredients?.map { modIngredient ->
                                                            modIngredient.copy(
                                                                dirty = 1
                                                            )
                                                        } ?: listOf(),
                                                        dirty = 1
                                                    )
                                                } ?: listOf(),
                                                dirty = 1
                                            )
                                        } ?: listOf(),
                                        variants = it.variants?.map { variant ->
                                             variant.copy(
                                                itemIngredients = variant.itemIngredients?.map { itemIngredient -> itemIngredient.copy(dirty = 1) } ?: listOf(),
                                                dirty = 1
                                            )
                                        } ?: listOf(),
                                        printStamp = it.printStamp,
                                        dirty = 1
                                    ) }

                            // New items go through saves, which writes child rows without deleting
                            // any first.
                            saves(dbName, models)

                        }
                    )
                }

                // Deletes work from local rows, so only ids that are stored locally become
                // "delete" sync models for filterUpdate.
                var itemIds: List<SPItemEntity> = listOf()
                if (deleteIds.isNotEmpty()) {
                    val response = findByIds(dbName, deleteIds)
                    val filterWaitingIds = syncRepository.filterUpdate(
                        dbName,
                        response.map {
                            it.toSyncModel("delete")
                        }
                    )
                    itemIds = response.filter { it.clientId !in filterWaitingIds }
                    listVersion =
                        listVersion.filter { it.objectId !in filterWaitingIds }
                    // Variants, mod sets and ingredient mappings are removed for every id in
                    // deleteIds that has no pending sync.
                    val childDeleteIds = deleteIds.filter { it !in filterWaitingIds }
                    variantLocalSource.deleteAllByItemIds(childDeleteIds)
                    itemModSetLocal.deleteAllByItemIds(childDeleteIds)
                    ingredientMappingRepository.deleteAllByItemIds(dbName, childDeleteIds)
                    // Only item rows that exist locally and were not returned by filterUpdate are
                    // deleted.
                    itemLocalSource.deletes(itemIds.map { it.clientId })
                }
                if (updateStockIds.isNotEmpty()) {
                    fetchAllByIds(header, updateStockIds).fold(
                        {
                            return emptyList()
                        },
                        {
                            // For stock changes, each variant is rebuilt from the response fields.
                            // pricingPolicies, code, timeBlock and timeUnit are then taken from
                            // the mapper's variant with the same client id, when one exists.
                            val variantEntities = mutableListOf<SPVariantEntity>()
                            // map is used here only for its side effect of filling
                            // variantEntities; its result is discarded.
                            it.map {
                                val itemId = it.clientId ?: ""
                                val mappedVariants = itemResponseMapper.mapToDomain(it).variants
                                val variants = it.variants?.map {  variant ->
                                    val mapped = mappedVariants?.firstOrNull { m -> m.clientId == variant.clientId }
                                    SPMVariant(
                                        thresholdLow = variant.thresholdLow?.let { thresholdLow -> BigDecimal(thresholdLow.toString()) },
                                        stockManagement = variant.stockManagement,
                                        price = variant.price?.let { price -> BigDecimal.valueOf(price) },
                                        orderNumber = variant.orderNumber,
                                        name = variant.name,
                                        priceType = variant.priceType,
                                        stock = variant.stock?.let { stock -> BigDecimal(stock.toString()) },
                                        clientId = variant.clientId,
                                        itemIngredients = variant.itemIngredients?.map { itemIngredient ->
                                            SPMItemIngredientMapping(
                                                ingredientId = itemIngredient.ingredientId ?: "",
                                                amountConsume = itemIngredient.amountConsume?.let { amountConsume -> BigDecimal(amountConsume.toString()) } ?: BigDecimal.ZERO
                                            )
                                        } ?: listOf(),
                                        dirty = 1
                                    ).let { built ->
                                        mapped?.let { m -> built.copy(pricingPolicies = m.pricingPolicies, code = m.code, timeBlock = m.timeBlock, timeUnit = m.timeUnit) } ?: built
                                    }
                                }
                                // A response item with no client id gives its variants an empty
                                // item id.
                                val variantResult = handleItemVariantItems(storeId, itemId, variants)
                                variantEntities.addAll(variantResult)
                            }
                            if (variantEntities.isNotEmpty()) {
                                // The variants of every update-stock id are deleted and the
                                // rebuilt ones saved, with a 500 ms pause between the two. This
                                // happens only if at least one variant was built; otherwise the
                                // existing variants are kept.
                                variantLocalSource.deleteAllByItemIds(updateStockIds)
                                Log.d("TAG", "handleCompareVersion6: $clientTime")
                                delay(500L)
                                Log.d("TAG", "handleCompareVersion6: $clientTime")
                                variantLocalSource.saves(variantEntities)
                            }
                        }

                    )
                }

                // The version is written only after every branch has succeeded, using the diff's
                // key and remote version.
                versionRepository.updateOrCreateVersionObject(
                    dbName,
                    versionDiff.versionKey,
                    versionDiff.versionRemote
                )

                // Returns the object ids of the applied changes that filterUpdate did not hold
                // back. An id listed in several entries appears once per entry.
                return listVersion.map {
                    it.objectId
                }
            }
        )
    }

    /**
     * Builds the item row by hand. printStamp true is stored as 1 and false as 0. Empty
     * subKitchenIds or channels lists are stored as null, which getRawItem and renderItem read
     * back as empty lists.
     */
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
            dirty = model.dirty,
            isDeleted = model.isDeleted,
            tax = model.tax.toDouble(),
            subKitchenIds = if (model.subKitchenIds.isEmpty()) null else gson.toJson(model.subKitchenIds),
            channels = if (model.channels.isEmpty()) null else gson.toJson(model.channels)
        )
        val itemVariants = handleItemVariantItems(storeId, model.clientId, model.variants)
        val itemModSets = handleItemModSets(storeId, model.clientId, model.modSets)
        val itemIngredients = handleItemIngredients(model.clientId, model.modSets, model.variants)
        // Child rows are written before the item row. Variants are updated in place; mod-set and
        // ingredient mappings are deleted first and re-saved, as in updates().
        itemModSetLocal.deleteAllByItemIds(listOf(model.clientId))
        itemModSetLocal.saves(itemModSets)
        variantLocalSource.updates(itemVariants)
        ingredientMappingRepository.deleteAllByItemIds(dbName, listOf(model.clientId))
        ingredientMappingRepository.saves(dbName, itemIngredients)
        itemLocalSource.update(newEntity)
    }

    /**
     * Batch update that replaces all child rows of the given items. Ingredient mappings are
     * deleted and saved, then variants are deleted and saved after a 500 ms pause, then mod-set
     * mappings, then the item rows. Because variants are deleted here, a variant dropped from the
     * model disappears, unlike update, which only updates variants in place.
     */
    override suspend fun updates(dbName: String, models: List<SPMItem>) {
        createOrOpenDB(dbName)
        val storeId = storeRepository.getStoreId()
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
     * A null list gives no rows. A variant without a client id gets a random UUID, so it becomes a
     * new row on every save. Missing fields get defaults (empty name and priceType, orderNumber 0,
     * threshold and stock 0.0, stockManage false), while a null price stays null.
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
                stockManage = variant.stockManagement ?: false,
                stock = variant.stock?.toDouble() ?: 0.0,
                dirty = variant.dirty,
                isDeleted = variant.isDeleted,
                timeUnit = variant.timeUnit,
                timeBlock = variant.timeBlock,
                pricingPolicies = variant.pricingPolicies?.let { gson.toJson(it) },
                itemId = itemId,
                code = variant.code,
                storeId = storeId
            )
        } ?: emptyList()
    }

    /**
     * One mapping row is built per mod set, each with a new random client id. A null mod set id
     * becomes an empty string. orderNumber is carried over so that getById and bindItems can
     * restore the order.
     */
    private fun handleItemModSets(storeId: Int, itemId: String, mModSets: List<SPMModSet>?): List<SPItemModSetMappingEntity> {
        return mModSets?.map { modset ->
            SPItemModSetMappingEntity(
                clientId = UUID.randomUUID().toString(),
                itemId = itemId,
                modSetId = modset.clientId ?: "",
                storeId = storeId,
                dirty = modset.dirty,
                isDeleted = modset.isDeleted,
                orderNumber = modset.orderNumber
            )
        }?.toList() ?: emptyList()
    }

    /**
     * Flattens ingredient usage into mapping rows: variant ingredients become "item" rows keyed by
     * variant id, and option ingredients become "modset" rows keyed by option id. For example, 2
     * variants with 1 ingredient each plus 3 options with 2 ingredients each give 2 + 6 = 8 rows.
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
                        clientId = getRandomId(),
                        ingredientId = it.ingredientId,
                        itemId = itemId,
                        objectId = variant.clientId ?: "",
                        objectType = "item",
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
                            clientId = UUID.randomUUID().toString(),
                            ingredientId = it.ingredientId,
                            itemId = itemId,
                            objectId = option.clientId ?: "",
                            objectType = "modset",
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

    /**
     * Loads the item rows of one category and binds them with their related rows.
     */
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

    /**
     * findItemsByCategory runs before requestDb is called, and it opens the database again itself.
     */
    override suspend fun getAllItemsByCategory(
        dbName: String,
        categoryId: String
    ): Either<Failure, List<SPMItem>> {
        createOrOpenDB(dbName)
        val result = findItemsByCategory(dbName, categoryId)
        return requestDb(result, { it }, emptyList())
    }

    /**
     * Replaces the given variant rows as a whole: the rows with these client ids are deleted, then
     * the supplied entities are saved.
     */
    override suspend fun updateInventories(dbName: String, variants: List<SPVariantEntity>) {
        createOrOpenDB(dbName)
        variantLocalSource.deletes(variants.map { it.clientId })
        variantLocalSource.saves(variants)
    }

    /**
     * Lightweight listing: only the row's own fields and the parsed JSON lists are mapped, with no
     * related tables. An empty params lists all items. A null kitchenId falls back to params.
     */
    override suspend fun getItemByKitchen(
        dbName: String,
        params: String
    ): Either<Failure, List<SPMItem>> {
        createOrOpenDB(dbName)
        val result = if (params.isEmpty()) {
            itemLocalSource.findAll()
        } else {
            itemLocalSource.findByKitchen(params)
        }
        return Either.Right(result.map {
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

    /**
     * Sets params.kitchen on the listed items. updateDBLoadMore calls the update with lists of
     * ids.
     */
    override suspend fun updateKitchen(dbName: String, params: SPParamOperatorItemUpdateKitchen) {
        createOrOpenDB(dbName)
        updateDBLoadMore(params.clientIds) { ids ->
            itemLocalSource.updateKitchen(ids.toTypedArray(), params.kitchen)
        }
    }

    override suspend fun initNewKitchen(dbName: String, params: String) {
        createOrOpenDB(dbName)
        itemLocalSource.initKitchen(params)
    }

    // Groups the remote item ids by kitchen, then writes each group in batches.
    override suspend fun initKitchen(dbName: String, header: Map<String, String>) {
        // For example, items a and b in kitchen k1 and c in k2 give {k1: [a, b], k2: [c]}, so
        // there are two kitchen updates. A failed request leaves the map empty, so nothing
        // changes, and items lacking a kitchen or client id are skipped.
        createOrOpenDB(dbName)
        val mapKitchenItem = hashMapOf<String, MutableList<String>>()
        val response = itemRemoteSource.filterItems(header, SPParamFilterItem())
        val either = requestApi(response, SPItemsResponse())
        if (either.isRight) {
            (either.value as SPItemsResponse).items.forEach {
                if (it.kitchenId != null && it.clientId != null) {
                    // Appends to an existing group or starts a new one. This is the same result
                    // getOrPut would give.
                    if (mapKitchenItem[it.kitchenId!!] != null) {
                        mapKitchenItem[it.kitchenId]?.add(it.clientId!!)
                    } else {
                        mapKitchenItem[it.kitchenId!!] = mutableListOf(it.clientId!!)
                    }
                }
            }
        }

        for (key in mapKitchenItem.keys) {
            mapKitchenItem[key]?.let { item ->
                updateDBLoadMore(item) { ids ->
                    itemLocalSource.updateKitchen(ids.toTypedArray(), key)
                }
            }
        }
    }
    /**
     * Maps each stored item id to its kitchen id, with an empty string when none is set. Ids that
     * are not stored locally are absent from the map.
     */
    override suspend fun getKitchenIdsByItemIds(
        dbName: String,
        itemIds: List<String>
    ): Either<Failure, Map<String, String>> =
        Either.Right(findByIds(dbName, itemIds).associate { it.clientId to it.kitchenId.orEmpty() })

    /**
     * Like getByIds, except that the caller supplies the variant entities instead of having them
     * read from the database.
     */
    override suspend fun getItemByIdVariant(
        dbName: String,
        ids: List<String>,
        variants: List<SPVariantEntity>
    ): List<SPMItem> {
        val items = findByIds(dbName, ids)
        return if (items.isEmpty()) emptyList() else bindItemByVariants(dbName, items, variants)
    }

    /**
     * Method injection for six of the eight sources. createOrOpenDB later overwrites all of them
     * with instances bound to a named database.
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
        // Follows bindItems, with two differences: variants come from the caller, and mod-set
        // orderNumber is not reset from the item's mappings. Mod sets are therefore sorted by the
        // orderNumber held on the loaded mod set rows.
        val storeId = storeRepository.getStoreId()
        val _items: MutableList<SPMItem> = mutableListOf()

        val itemIds = items.map { it.clientId }

        val categoryIds = items.filter { it.categoryId.isNullOrEmpty().not() }.map { it.categoryId!! }
        val stockUnitIds = items.filter { it.stockUnitId.isNullOrEmpty().not() }.map { it.stockUnitId!! }

        val categories = queryWithLoadMore(categoryIds) { categoryLocalSource.findByIds(it, storeId) }
        val stocks = queryWithLoadMore(stockUnitIds) { stockUnitUnitLocalSource.findByIds(it, storeId) }

        // Each table is read in bounded chunks for the whole batch and matched per item in memory
        // below, rather than queried per item.
        val _itemModSets = queryWithLoadMore(itemIds) { itemModSetLocal.finByItemIds(it, storeId) }
        val itemIngreds = ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, items.map { it.clientId }, "item")
        val modSetIds = _itemModSets.map { it.modSetId }.distinct()
        val _modsets = modifySetLocal.findByIds(modSetIds)
        val modOptions = modOptionLocalSource.findByModSetIds(storeId, modSetIds)
        val modSetIngrerds = ingredientMappingRepository.getByItemIdsOrModSetIds(dbName, modSetIds, "modset")
        val ingredientIds= itemIngreds.map { it.ingredientId }.toMutableList()
        ingredientIds.addAll(modSetIngrerds.map { it.ingredientId })
        val ingredients = queryWithLoadMore(ingredientIds) { ingredientLocal.findbyIds(it) }
        Log.v("Devlog","bindItems ${_modsets.size} ${modSetIds.size} ${modOptions.size}")
        for (item in items){
            val _variants = variants.filter { it.itemId == item.clientId}
            val cate = categories.firstOrNull { it.clientId == item.categoryId }
            val stock = stocks.firstOrNull { it.clientId == item.stockUnitId }
            val _modSetIds = _itemModSets.filter { it.itemId == item.clientId }.map { it.modSetId }
            val modsets = _modsets.filter { _modSetIds.contains(it.clientId) }
            val modopts = modOptions.filter { modsets.map { it.clientId }.contains(it.modifySetId) }

            _items.add(renderItem(item,
                variants = _variants,
                modSets = modsets,
                category = cate,
                stockUnit = stock,
                itemIngredientsMapping = itemIngreds,
                ingredients = ingredients,
                modifyOptions = modopts,
                ingredientsModSetMapping = modSetIngrerds,
                printStamp = item.printStamp==1)
            )
        }
        return _items
    }

    /**
     * Creates an item on the server and returns the item from the response. An empty
     * SPItemResponse is the default.
     */
    override suspend fun createQuickItem(
        header: Map<String, String>,
        item: SPQuickItemRequest
    ): Either<Failure, SPItemResponse> {
        return requestApi(
            itemRemoteSource.insertItem(
                header,
                item
            ), { it.item }, SPItemResponse()
        )
    }

    /**
     * Reads variant rows directly by client id.
     */
    override suspend fun getVariantByIds(
        dbName: String,
        ids: List<String>
    ): List<SPVariantEntity> {
        createOrOpenDB(dbName)
        return variantLocalSource.findByIds(ids)
    }
}
