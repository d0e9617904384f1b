/*
 * Converts a cart item variant response into a domain variant and back. Every pricing policy is
 * handed to the injected price mapper in both directions, so nested prices follow the same rules
 * as the variant itself.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.data.entity.variants.SPCartItemVariantPriceResponseMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant

import java.math.BigDecimal

import javax.inject.Inject

class SPCartItemVariantResponseMapper @Inject constructor(
    private val pricingMapper: SPCartItemVariantPriceResponseMapper
) : EntityMapper<SPMCartItemVariant, SPCartItemVariantResponse> {

    override fun mapToDomain(entity: SPCartItemVariantResponse): SPMCartItemVariant {
        // Prices go through their decimal text before becoming BigDecimal, so a unit price of 12.5
        // yields exactly 12.5. A null rawPrice falls back to the unit price, and null
        // pricingPolicies stay null.
        return SPMCartItemVariant(
            entity.itemVariantName,
            entity.itemVariantId,
            entity.rawPrice?.let{BigDecimal(it.toDouble().toString())} ?: BigDecimal(entity.unitPrice.toString()),
            BigDecimal(entity.unitPrice.toString()),
            entity.pricingPolicies?.map { pricingMapper.mapToDomain(it) },
            entity.timeBlock,
            entity.timeUnit,
            entity.priceType,
            entity.code
        )
    }

    /**
     * BigDecimal amounts are narrowed back to Double here.
     */
    override fun mapToEntity(model: SPMCartItemVariant): SPCartItemVariantResponse {
        return SPCartItemVariantResponse(
            model.itemVariantName,
            model.itemVariantId,
            model.unitPrice.toDouble(),
            model.rawPrice.toDouble(),
            model.pricingPolicies?.map { pricingMapper.mapToEntity(it) },
            model.timeBlock,
            model.timeUnit,
            model.priceType,
            model.code
        )
    }
}
