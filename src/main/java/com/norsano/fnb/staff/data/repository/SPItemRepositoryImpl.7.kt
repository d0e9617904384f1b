package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.item.SPItemResponseMapper
import com.norsano.fnb.staff.data.entity.sync.toSyncModel
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.data.local.datasource.SPItemLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPItemModSetLocalSource
import com.norsano.fnb.staff.data.local.datasource.SPVariantLocalSource
import com.norsano.fnb.staff.domain.model.item.SPMItemIngredientMapping
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPIngredientMappingRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import java.math.BigDecimal
import kotlinx.coroutines.delay

class SPItemRepositoryImpl(
    val itemResponseMapper: SPItemResponseMapper,
    private val versionRepository: SPVersionRepository,
    private val storeRepository: SPStoreRepository,
    private val syncRepository: SPSyncRepository,
    private val ingredientMappingRepository: SPIngredientMappingRepository
) : SPItemRepository {
    /**
     * These are lateinit, so touching one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemLocalSource: SPItemLocalSource
    private lateinit var variantLocalSource: SPVariantLocalSource
    private lateinit var itemModSetLocal: SPItemModSetLocalSource

    // Applies the item changes listed in a version diff: it fetches updated, added, deleted and
    // stock-changed items, filters them through the sync repository, saves or removes them
    // locally, and finally records the new version.
    override suspend fun handleCompareVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {
        val storeId = storeRepository.getStoreId()
        // A failed version fetch returns an empty list straight out of handleCompareVersion, so
        // nothing is written locally and the stored version is left as it was.
        val versions = getItemsByVersion(header, versionDiff.versionDB).fold(
            {
                return emptyList()
            },
            { versions ->
                var listVersion = versions
                createOrOpenDB(dbName)
                // Entries are split by their action string. An entry with any other action lands
                // in none of these lists, yet it stays in listVersion and is still returned.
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
                    // Any fetch failure here or in a later phase returns early. The remaining
                    // phases and the version update are then skipped, while writes made by earlier
                    // phases stay in place.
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
                            // Ids the sync repository reports as waiting are dropped from both the
                            // save set and listVersion. Their pending local changes are not
                            // overwritten, and those ids are left out of the returned list.
                            val responseFiltered =
                                response.filter { it.clientId !in filterWaitingIds }
                            listVersion = listVersion.filter { it.objectId !in filterWaitingIds }
                            val models =
                                responseFiltered.map { itemResponseMapper.mapToDomain(it) }.map {
                                    // Every nested object is marked syncStatus = 1, and any null
                                    // child list is stored as an empty list.
                                    it.copy(
                                        category = it.category?.copy(syncStatus = 1),
                                        stockUnit = it.stockUnit?.copy(syncStatus = 1),
                                        modSets = it.modSets?.map { modSet ->
                                            modSet.copy(
                                                modOptions = modSet.modOptions?.map { modOption ->
                                                    modOption.copy(
                                                        modIngredients = modOption.modIngredients?.map { modIngredient ->
                                                            modIngredient.copy(
                                                                syncStatus = 1
                                                            )
                                                        } ?: listOf(),
                                                        syncStatus = 1
                                                    )
                                                } ?: listOf(),
                                                syncStatus = 1
                                            )
                                        } ?: listOf(),
                                        variants = it.variants?.map { it.copy(
                                            itemIngredients = it.itemIngredients?.map { it.copy(syncStatus = 1) } ?: listOf(),
                                            syncStatus = 1
                                        ) } ?: listOf(),
                                        printStamp = it.printStamp,
                                        syncStatus = 1
                                    ) }
                            // Updated items go through updates(), while added items further down
                            // go through saves().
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
                                        category = it.category?.copy(syncStatus = 1),
                                        stockUnit = it.stockUnit?.copy(syncStatus = 1),
                                        modSets = it.modSets?.map { modSet ->
                                            modSet.copy(
                                                modOptions = modSet.modOptions?.map { modOption ->
                                                    modOption.copy(
                                                        modIngredients = modOption.modIngredients?.map { modIngredient ->
                                                            modIngredient.copy(
                                                                syncStatus = 1
                                                            )
                                                        } ?: listOf(),
                                                        syncStatus = 1
                                                    )
                                                } ?: listOf(),
                                                syncStatus = 1
                                            )
                                        } ?: listOf(),
                                        variants = it.variants?.map { variant ->
                                             variant.copy(
                                                itemIngredients = variant.itemIngredients?.map { itemIngredient -> itemIngredient.copy(syncStatus = 1) } ?: listOf(),
                                                syncStatus = 1
                                            )
                                        } ?: listOf(),
                                        printStamp = it.printStamp,
                                        syncStatus = 1
                                    ) }

                            saves(dbName, models)

                        }
                    )
                }

                // This holds only the locally found items that have no pending sync, so only those
                // item rows are deleted.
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
                    // deleteIds. The itemIds filter applies only to the item rows themselves.
                    variantLocalSource.deleteAllByItemIds(deleteIds)
                    itemModSetLocal.deleteAllByItemIds(deleteIds)
                    ingredientMappingRepository.deleteAllByItemIds(dbName, deleteIds)
                    itemLocalSource.deletes(itemIds.map { it.clientId })
                }
                // Stock updates are not passed through syncRepository.filterUpdate, so these ids
                // stay in listVersion.
                if (updateStockIds.isNotEmpty()) {
                    fetchAllByIds(header, updateStockIds).fold(
                        {
                            return emptyList()
                        },
                        {
                            val variantEntities = mutableListOf<SPVariantEntity>()
                            it.map {
                                // An item with a null clientId is passed on with an empty item id.
                                val itemId = it.clientId ?: ""
                                val variants = it.variants?.map {  variant ->
                                    SPMVariant(
                                        thresholdLow = variant.thresholdLow?.let { thresholdLow -> BigDecimal(thresholdLow.toString()) },
                                        stockManagement = variant.stockManagement,
                                        price = variant.price?.let { price -> BigDecimal(price) },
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
                                        } ?: listOf()
                                    )
                                }
                                val variantResult = handleItemVariantItems(storeId, itemId, variants)
                                variantEntities.addAll(variantResult)
                            }
                            // When no variant entity is produced, the existing variants are kept
                            // rather than deleted.
                            if (variantEntities.isNotEmpty()) {
                                // All variants of every stock-updated item are replaced, not
                                // merged.
                                variantLocalSource.deleteAllByItemIds(updateStockIds)
                                Log.d("TAG", "handleCompareVersion6: $clientTime")
                                // This suspends the coroutine for 500 ms between the delete and
                                // the save. It does not block the thread.
                                delay(500L)
                                Log.d("TAG", "handleCompareVersion6: $clientTime")
                                variantLocalSource.saves(variantEntities)
                            }
                        }

                    )
                }

                // The new version is recorded only after every non-empty phase has finished
                // without an early return.
                versionRepository.updateOrCreateVersionObject(
                    dbName,
                    versionDiff.versionKey,
                    versionDiff.versionRemote
                )

                // The result lists the object ids of all entries still in listVersion, meaning
                // those not held back by a pending sync.
                return listVersion.map {
                    it.objectId
                }
            }
        )
    }

}
