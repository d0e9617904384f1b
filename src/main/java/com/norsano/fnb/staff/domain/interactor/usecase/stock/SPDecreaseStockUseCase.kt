/*
 * Takes the quantities of a cart off stored stock. The cart's items are reloaded from the
 * database. Each line then lowers a copy of its variant when the item's stock type is "item" and
 * the variant manages stock, or the ingredients its variant consumes when the type is
 * "ingredient". It also lowers the ingredients used by its chosen mod options. Changed variants
 * and ingredients are gathered in two lists, so repeated entries reduce one shared object, and
 * each list is written back once at the end.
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
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPDiscountWithItemsRepository
import com.norsano.fnb.staff.domain.repository.SPIngredientRepository
import com.norsano.fnb.staff.domain.repository.SPItemRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

/**
 * Counterpart of SPIncreaseStockUseCase for a cart paid while offline: takes the sold quantities
 * off the stored variant stock (stock type "item") or ingredient stock (stock type "ingredient").
 */
class SPDecreaseStockUseCase @Inject constructor(
    private val itemRepository: SPItemRepository,
    private val itemObjectRepository: SPDiscountWithItemsRepository,
    private val storeRepository: SPStoreRepository,
    private val ingredientRepository: SPIngredientRepository,
    private val configurationRepository: SPConfigRepository,
    val gson: Gson
) : UseCase<UseCase.None, SPCartModelView>() {
    override suspend fun run(params: SPCartModelView): Either<Failure, None> {
        val dbName = configurationRepository.getDBName()
        // Both lists act as caches keyed by clientId. An entry is created or loaded once and every
        // later line subtracts from that same object, so the reductions add up.
        val variants = ArrayList<SPVariantEntity>()
        val ingredients = ArrayList<SPMIngredient>()
        var itemsDB = listOf<SPMItem>()
        // If this lookup fails, itemsDB stays empty, every line below is skipped and the use case
        // still returns Right with nothing saved.
        itemObjectRepository.getAllItemsIdsWithDiscount(dbName, params.items.map { it.rawData.clientId })
            .either({ }) { itemsDB = it }

        params.items.forEach { itemModel ->
            val itemModelDB = itemsDB.firstOrNull { it.clientId == itemModel.rawData.clientId } ?: return@forEach
            val count = itemModel.mCount
            val variant = itemModelDB.variants?.firstOrNull { it.clientId == itemModel.mVariant?.itemVariantId }
            if (variant != null) {
                // Other stock types, or a variant without stock management, leave the variant
                // untouched, while the mod option part below still runs.
                if (itemModelDB.stockType == "item" && variant.stockManagement == true) {
                    var parsedVariant = variants.firstOrNull { item -> item.clientId == variant.clientId }
                    if (parsedVariant == null) {
                        // Built once from the database variant, with stock set to its stored value
                        // or 0.0 when that is absent, so the !! below always finds a number.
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
                    // Subtracts in BigDecimal starting from the double. For example, stock 10.0
                    // with two lines of count 2 and 3 for the same variant goes from 10.0 to 8.0
                    // to 5.0. Nothing stops the result from going below zero.
                    parsedVariant.stock = BigDecimal.valueOf(parsedVariant.stock!!.toDouble()).subtract(count).toDouble()
                } else if (itemModelDB.stockType == "ingredient") {
                    // An ingredient not yet in the list is loaded by id and added, so later lines
                    // reuse the same object.
                    variant.itemIngredients?.forEach { mapping ->
                        val ingredient = ingredients.firstOrNull { it.clientId == mapping.ingredientId }
                            ?: ingredientRepository.findById(dbName, mapping.ingredientId).also { ingredients.add(it) }
                        // Consumption is count times amountConsume, so count 2 with amountConsume
                        // 0.5 takes 1.0 off.
                        ingredient.stock = ingredient.stock.subtract(count.multiply(mapping.amountConsume))
                    }
                }
            }

            itemModel.mModOptions.forEach modOptionLoop@{ orderModOption ->
                var modOption: SPMModOption? = null
                // Scans the item's mod sets in order, and the labeled return stops at the first
                // option whose clientId matches. No match leaves modOption null, and nothing is
                // deducted.
                run findModOption@{
                    itemModelDB.modSets?.forEach { modSet ->
                        modSet.modOptions?.firstOrNull { it.clientId == orderModOption.modOptionId }?.also {
                            modOption = it
                            return@findModOption
                        }
                    }
                }
                modOption?.modIngredients?.forEach { mapping ->
                    val ingredient = ingredients.firstOrNull { it.clientId == mapping.ingredientId }
                        ?: ingredientRepository.findById(dbName, mapping.ingredientId).also { ingredients.add(it) }
                    // Each ordered mod option uses count times modQuantity times amountConsume, so
                    // count 2, modQuantity 3 and amountConsume 0.25 take 1.5 off.
                    ingredient.stock = ingredient.stock.subtract(
                        count.multiply(BigDecimal(orderModOption.modQuantity)).multiply(mapping.amountConsume)
                    )
                }
            }
        }
        // Variants are saved and event 29 is posted only when some variant was reduced. The event
        // reaches the app's EventBus subscribers on the main thread.
        if (variants.isNotEmpty()) {
            itemRepository.updateInventories(dbName, variants)
            EventBus.getDefault().post(SPEventSyncMessage(29))
        }
        if (ingredients.isNotEmpty()) {
            ingredientRepository.updates(dbName, ingredients)
        }
        // The update results are not inspected, so reaching this line always reports success.
        return Either.Right(None())
    }
}
