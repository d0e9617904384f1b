package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.category.SPCategoryEntity
import com.norsano.fnb.staff.data.entity.item.SPIngredientMappingEntity
import com.norsano.fnb.staff.data.entity.item.SPItemEntity
import com.norsano.fnb.staff.data.entity.mod.SPModOptionEntity
import com.norsano.fnb.staff.data.entity.mod.SPModSetEntity
import com.norsano.fnb.staff.data.entity.stock.SPStockEntity
import com.norsano.fnb.staff.data.entity.variants.SPIngredientEntity
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.domain.model.category.SPMCategory
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMItemIngredientMapping
import com.norsano.fnb.staff.domain.model.item.SPMItemStockUnit
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.modset.SPMModSet
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import com.norsano.fnb.staff.domain.model.variant.SPMVariantPrice
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.features.utils.ListOfSomething
import java.lang.reflect.Type
import java.math.BigDecimal

class SPItemRepositoryImpl : SPItemRepository {
    private val gson: Gson = Gson()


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
        // Tax goes through its decimal string, so 0.1 becomes exactly 0.1 rather than the binary
        // expansion of the double; null tax becomes 0.0. Blank or null subKitchenIds and channels
        // give empty lists; otherwise each must be a JSON array of strings.
        val spmItem = SPMItem(
            clientId = itemEntity.clientId,
            stockType = itemEntity.stockType,
            type = itemEntity.itemType,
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
        // With no category or stock unit, those fields are left unassigned.
        category?.let {
            spmItem.category = SPMCategory(
                name = it.name,
                productQuantity = it.productsCount,
                clientId = it.clientId,
                dirty = it.dirty,
                isDeleted = it.isDeleted
            )
        }
        stockUnit?.let {
            spmItem.stockUnit =
                SPMItemStockUnit(name = it.name, clientId = it.clientId, dirty = it.dirty, isDeleted = it.isDeleted)
        }
        spmItem.variants =
            variants.map { it ->
                SPMVariant(
                    clientId = it.clientId,
                    name = it.name,
                    costPrice = it.price?.let { price -> BigDecimal(price) },
                    priceType = it.priceType,
                    thresholdLow = BigDecimal.valueOf(it.thresholdLow ?: 0.0),
                    stock = BigDecimal.valueOf(it.stock ?: 0.0),
                    stockManage = it.stockManage,
                    isDeleted = it.isDeleted,
                    dirty = it.dirty,
                    timeBlock = it.timeBlock,
                    timeUnit = it.timeUnit,
                    pricingPolicies = if (it.pricingPolicies != null) {
                        // Gson needs the full List<SPMVariantPrice> type to build typed elements.
                        // A null pricingPolicies stays null rather than becoming an empty list.
                        val value: Type = ListOfSomething(SPMVariantPrice::class.java)
                        gson.fromJson<List<SPMVariantPrice>>(it.pricingPolicies, value)
                    } else null,
                    code = it.code
                )
            }

        spmItem.variants?.forEach {
            // Only mappings of objectType "item" whose objectId equals this variant's clientId are
            // attached, so ingredients are matched per variant, not per item.
            val ingredient = itemIngredientsMapping.filter { mapping ->
                mapping.objectType == "item" && mapping.objectId == it.clientId
            }.map { mapping ->
                val stock = ingredients.firstOrNull { ing ->
                    ing.clientId == mapping.ingredientId
                }?.stock
                // An ingredient id with no match in ingredients gets stock and thresholdLow of
                // zero instead of failing.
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
                    thresholdLow = if (threshHold != null) {
                        BigDecimal(threshHold)
                    } else {
                        BigDecimal.ZERO
                    },
                    isDeleted = mapping.isDeleted
                )
            }.toList()
            // An empty result leaves itemIngredients as it was rather than setting an empty list.
            if (!ingredient.isNullOrEmpty()) {
                it.itemIngredients = ingredient
            }
        }

        // Items without modifier sets return here, so this method never assigns spmItem.modSets
        // for them.
        if (modSets.isEmpty()) {
            return spmItem
        }
        spmItem.modSets =
            modSets.map { modSet ->
                val spmModOptions = modifyOptions
                    .filter { modOption ->
                        modOption.modifySetId == modSet.clientId
                    }
                    .map { modOption ->
                        SPMModOption(
                            price = BigDecimal(modOption.price),
                            orderNumber = modOption.orderNumber,
                            name = modOption.name,
                            clientId = modOption.clientId,
                            itemIngredients = ingredientsModSetMapping
                                .filter { ingredientsModSet ->
                                    ingredientsModSet.objectId == modOption.clientId
                                }
                                .map { ingredientsModSet ->
                                    Log.w("SAPO","IngredientID|=====>"+ingredientsModSet.ingredientId)
                                    // Mod option mappings are matched on objectId alone, with no
                                    // objectType check; unmatched ingredients again default to
                                    // zero.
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
                                        thresholdLow = if (threshHold != null) {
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
                SPMModSet(
                    allowMultiQuantity = modSet.allowMultiQuantity == 1,
                    minQuantity = modSet.minQuantity,
                    maxQuantity = if (modSet.maxQuantity == 0) 9999 else modSet.maxQuantity,
                    name = modSet.name,
                    clientId = modSet.clientId,
                    modOptions = spmModOptions,
                    createdAt = modSet.createdOn ?: 0L,
                    modifiedAt = modSet.modifiedOn ?: 0L,
                    dirty = modSet.dirty,
                    isDeleted = modSet.isDeleted,
                    orderNumber = modSet.orderNumber
                ).also { spm_ms ->
                    if (spm_ms.isSelectSingle) {
                        // In a single-select set with more than one default option, every option
                        // is deselected, so nothing is preselected; with exactly one default, that
                        // option stays selected from isSelected = isDefault.
                        if ((spm_ms.modOptions?.filter { it.isDefault }?.size ?: 0) > 1) {
                            spm_ms.modOptions?.forEach { mo ->
                                mo.isSelected = false
                            }
                        }
                    }
                }
            }.toList().sortedBy {
                it.orderNumber
            }
        return spmItem
    }
}
