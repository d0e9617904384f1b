/*
 * Turns a cart item discount read from JSON into the domain SPMCartItemDiscount, parsing text
 * amounts into BigDecimal and giving nullable response fields fixed fallbacks. It is created by
 * injection through its empty constructor. It holds no state, so one instance can map any number
 * of responses.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import java.math.BigDecimal
import javax.inject.Inject

class SPCartItemDiscountResponseMapper @Inject constructor(): EntityMapper<SPMCartItemDiscount,SPCartItemDiscountResponse> {
    /**
     * Fallbacks for null fields: a null discountId or applyFor becomes "", a null
     * apply_target_list becomes an empty list, a missing max_discount_variant becomes
     * Int.MAX_VALUE and a null apply_mod_option becomes true. Collections, loyalty cards, customer
     * and reason stay nullable.
     */
    override fun mapToDomain(entity: SPCartItemDiscountResponse): SPMCartItemDiscount {
        // The "" default of discountedValue maps to zero; BigDecimal(String) throws
        // NumberFormatException on other non-numeric text. maxReduce is cut to Int, dropping any
        // fraction: 12.75 becomes 12.
        return SPMCartItemDiscount(
            clientId = entity.clientId,
            discountedValue = if (entity.discountedValue.isEmpty()) BigDecimal.ZERO else BigDecimal(entity.discountedValue),
            quantity = entity.quantity,
            discountName = entity.discountName,
            discountValue = BigDecimal(entity.discountValue),
            discountType = entity.discountType,
            discountId = entity.discountId.orEmpty(),
            applyFor = entity.applyFor.orEmpty(),
            applyFrom = entity.applyFrom,
            applyFromActivated = entity.applyFromActivated,
            applyTargetList = entity.applyTargetList?.toList() ?: emptyList(),
            maximumReductionValue = entity.maxReduce?.toInt() ?: 0,
            collectionsApply = entity.collectionsApply,
            applyForCustomer = entity.applyForCustomer,
            loyaltyApply = entity.loyaltyApply,
            maxDiscountVariant = entity.maxDiscountVariant ?: Int.MAX_VALUE,
            discountReason = entity.discountReason,
            applyModOption = entity.applyModOption?:true
        )
    }

    override fun mapToEntity(model: SPMCartItemDiscount): SPCartItemDiscountResponse {
        TODO("not implemented")
    }


}
