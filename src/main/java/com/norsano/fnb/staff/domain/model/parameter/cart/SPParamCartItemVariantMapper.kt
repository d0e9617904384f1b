/*
 * Converts variant parameters to and from SPMCartItemVariant, switching prices between Double and
 * BigDecimal and passing each pricing policy to the injected SPParamVariantPriceMapper, so a null
 * policy list stays null both ways.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant
import java.math.BigDecimal
import javax.inject.Inject

class SPParamCartItemVariantMapper @Inject constructor(
        private val pricingPoliciesMapper: SPParamVariantPriceMapper
) : EntityMapper<SPMCartItemVariant, SPParamCartItemVariant> {

    override fun mapToDomain(entity: SPParamCartItemVariant): SPMCartItemVariant {
        // Each Double goes through toString before BigDecimal, so 0.1 keeps its decimal text
        // rather than its exact binary value; a null rawPrice with unitPrice 12.5 yields 12.5 for
        // both prices.
        return SPMCartItemVariant(
            entity.itemVariantName, entity.itemVariantId,
            if (entity.rawPrice != null) BigDecimal(entity.rawPrice.toString()) else BigDecimal(entity.unitPrice.toString()),
            BigDecimal(entity.unitPrice.toString()),
            entity.pricingPolicies?.map { pricingPoliciesMapper.mapToDomain(it) }, entity.timeBlock, entity.timeUnit, entity.priceType, entity.code
        )
    }

    /**
     * compareTo makes 0.00 count as zero whatever its scale; unitPrice 2E13 is sent as 1E13, and
     * unitPrice 0 with rawPrice 8 sends 8.
     */
    override fun mapToEntity(model: SPMCartItemVariant): SPParamCartItemVariant {
        // Prices are capped at 1e13; a zero unit price falls back to the raw price
        return SPParamCartItemVariant(model.itemVariantName, model.itemVariantId,
            if (model.unitPrice > BigDecimal.valueOf(10000000000000)) 1E13 else if (model.unitPrice.compareTo(BigDecimal.ZERO) == 0) model.rawPrice.toDouble() else model.unitPrice.toDouble(),
            if (model.rawPrice > BigDecimal.valueOf(10000000000000)) 1E13 else model.rawPrice.toDouble(),
            model.timeBlock, model.timeUnit, model.pricingPolicies?.map
        { pricingPoliciesMapper.mapToEntity(it) }, model.priceType, model.code)
    }
}
