/*
 * Adds the quantities of an order's lines back to stored stock, either onto item variants or onto
 * the ingredients those variants and their selected modifier options consume. Database items for
 * the order are loaded once. Each line then updates in-memory copies that are collected in two
 * lists, so repeated variants or ingredients add up on a single object. Both lists are written in
 * batch at the end, and a sync event is posted only when variants changed.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.stock

import com.google.gson.Gson
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.variants.SPVariantEntity
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.ingredient.SPMIngredient
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.item.SPMModOption
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPIngredientRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class SPIncreaseStockUseCase @Inject constructor(
    private val itemRepository: SPItemRepository,
    private val itemObjectRepository: SPDiscountWithItemsRepository,
    private val storeRepository: SPStoreRepository,
    private val ingredientRepository: SPIngredientRepository,
    private val configurationRepository: SPConfigRepository,
    val gson: Gson
) : UseCase<UseCase.None, SPMOrder>() {
    /**
     * Always returns Right. A failed item lookup leaves itemsDB empty, so every line is skipped
     * and nothing is written.
     */
    override suspend fun run(params: SPMOrder): Either<Failure, None> {
        val variants = ArrayList<SPVariantEntity>()
        val ingredients = ArrayList<SPMIngredient>()
        var itemsDB = listOf<SPMItem>()
        val itemIds = params.items.map { it.itemId }
        itemObjectRepository.getAllItemsIdsWithDiscount( configurationRepository.getDBName(), itemIds)
            .either({ }) { itemsDB = it }

        params.items.forEach { itemModel ->
            val itemModelDB = itemsDB.firstOrNull { it.clientId == itemModel.itemId } ?: return@forEach
            val variant = itemModelDB.variants?.firstOrNull { it.clientId == itemModel.variant.orderVariantId }
            if(variant != null){
                // Variant stock changes only when the item is stock-typed "item" and the variant
                // has stock management enabled. An "ingredient" item instead adds to the stock of
                // each mapped ingredient.
                if (itemModelDB.stockType == "item" && variant.stockManagement == true) {
                    // Reusing an entity already in the list lets several lines for the same
                    // variant add up before the single batch write.
                    var parsedVariant = variants.firstOrNull { item -> item.clientId == variant.clientId }

                    if (parsedVariant == null) {
                        // A new entity starts from the variant's stock as loaded, or 0.0 when
                        // absent, so the count below is added on top of stored stock.
                        parsedVariant = SPVariantEntity(
                            clientId = variant.clientId ?: UUID.randomUUID().toString(),
                            itemId = itemModelDB.clientId,
                            storeId = storeRepository.getStoreId(),
                            price = variant.price?.toDouble(),
                            orderNumber = variant.orderNumber ?: 0,
                            name = variant.name ?: "",
                            priceType = variant.priceType ?: "",
                            stockManage = true,
                            stock = variant.stock?.toDouble() ?: 0.0,
                            thresholdLow = variant.thresholdLow?.toDouble() ?: 0.0,
                            timeBlock = variant.timeBlock,
                            timeUnit = variant.timeUnit,
                            pricingPolicies = variant.pricingPolicies?.let { gson.toJson(variant.pricingPolicies) },
                            code = variant.code
                        )
                        variants.add(parsedVariant)
                    }
                    // BigDecimal performs the addition. For example, stock 5.0 plus count 2 gives
                    // 7.0.
                    parsedVariant.stock = BigDecimal.valueOf(parsedVariant.stock!!.toDouble()).add(itemModel.count).toDouble()
                } else if (itemModelDB.stockType == "ingredient") {
                    // Each mapping adds count times amountConsume. For example, count 2 with
                    // amountConsume 0.5 adds 1.0.
                    variant.itemIngredients?.forEach { itemIngredientMapping ->
                        val ingredient = ingredients.firstOrNull { ingredient -> ingredient.clientId == itemIngredientMapping.ingredientId }
                            ?: ingredientRepository.findById(configurationRepository.getDBName(), itemIngredientMapping.ingredientId).also { ingredients.add(it) }
                        ingredient.stock = ingredient.stock.add(itemModel.count.multiply(itemIngredientMapping.amountConsume))
                    }
                }
            }

            // Return the ingredients consumed by each selected modifier option
            itemModel.modOptions.forEach modOptionLoop@{ orderModOption ->
                var modOption: SPMModOption?  = null
                // The labelled run lets the search stop at the first matching option across all
                // mod sets.
                run findModOption@{
                    itemModelDB.modSets?.forEach { modSet ->
                        modSet.modOptions?.firstOrNull { it.clientId == orderModOption.modOptionId }?.also {
                            modOption = it
                            return@findModOption
                        }
                    }
                }
                val option = modOption ?: return@modOptionLoop
                // Options with no ingredient mappings leave stock untouched.
                if (option.modIngredients.isNullOrEmpty()) return@modOptionLoop
                option.modIngredients?.forEach { modIngredientMapping ->
                    val ingredient = ingredients.firstOrNull { ingredient -> ingredient.clientId == modIngredientMapping.ingredientId }
                        ?: ingredientRepository.findById(configurationRepository.getDBName(), modIngredientMapping.ingredientId).also { ingredients.add(it) }
                    // The added amount is count × modQuantity × amountConsume. For example, 2 × 3
                    // × 0.25 adds 1.5.
                    ingredient.stock = ingredient.stock.add(
                        itemModel.count.multiply(BigDecimal(orderModOption.modQuantity)).multiply(modIngredientMapping.amountConsume)
                    )
                }
            }
        }
        // Writes happen only for lists that received entries. The sync message with code 29
        // follows only the variant update, and the ingredient update posts no event.
        if(variants.isNotEmpty()) {
            itemRepository.updateInventories( configurationRepository.getDBName(), variants)
            EventBus.getDefault().post(SPEventSyncMessage(29))
        }
        if(ingredients.isNotEmpty()) {
            ingredientRepository.updates( configurationRepository.getDBName(), ingredients)
        }
        return Either.Right(None())
    }
}
