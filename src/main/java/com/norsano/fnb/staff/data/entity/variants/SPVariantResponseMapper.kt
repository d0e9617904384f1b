/*
 * Turns a deserialized SPVariantResponse into the domain SPMVariant, converting Double amounts to
 * BigDecimal and mapping nested records. Price policies go through the injected
 * SPVariantPriceResponseMapper, while ingredient rows are converted inline. The mapping runs in
 * one direction only.
 */
package com.norsano.fnb.staff.data.entity.variants

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.item.SPMItemIngredientMapping
import com.norsano.fnb.staff.domain.model.variant.SPMVariant
import java.math.BigDecimal
import javax.inject.Inject

class SPVariantResponseMapper @Inject constructor(private val priceResponseMapper: SPVariantPriceResponseMapper): EntityMapper<SPMVariant, SPVariantResponse> {
    /**
     * Doubles become BigDecimal through their decimal string form, so 0.1 gives exactly 0.1 rather
     * than the long binary expansion that BigDecimal(0.1) would produce. A null ingredient list
     * becomes empty, with a missing id set to "" and a missing amount set to zero, but a null
     * pricingPolicies list stays null.
     */
    override fun mapToDomain(entity: SPVariantResponse): SPMVariant {
        return SPMVariant(
            thresholdLow = entity.thresholdLow?.run { BigDecimal(this.toString()) },
            stockManagement = entity.stockManagement,
            price = entity.price?.run {BigDecimal.valueOf(this) },
            orderNumber = entity.orderNumber,
            name = entity.name,
            priceType = entity.priceType,
            stock = entity.stock?.run { BigDecimal(this.toString()) },
            clientId = entity.clientId,
            itemIngredients = entity.itemIngredients?.map { SPMItemIngredientMapping(
                ingredientId = it.ingredientId ?: "",
                amountConsume = it.amountConsume?.run {  BigDecimal(this.toString()) } ?:  BigDecimal.ZERO,
            ) } ?: emptyList(),
            timeBlock = entity.timeBlock,
            timeUnit = entity.timeUnit,
            pricingPolicies = entity.pricingPolicies?.map {  priceResponseMapper.mapToDomain(it)},
            startTime = entity.startTime,
            endTime = entity.endTime,
            code = entity.code
        )
    }

    override fun mapToEntity(model: SPMVariant): SPVariantResponse {
        TODO()
    }

}
