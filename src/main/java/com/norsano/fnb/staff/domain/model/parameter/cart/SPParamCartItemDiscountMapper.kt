/*
 * Converts a cart item discount model into the SPParamCartItemDiscount parameter object, filling
 * in defaults where the model leaves values missing.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDiscount
import com.norsano.fnb.staff.features.utils.genClientId
import javax.inject.Inject

class SPParamCartItemDiscountMapper @Inject constructor() :
    EntityMapper<SPMCartItemDiscount, SPParamCartItemDiscount> {

    override fun mapToDomain(entity: SPParamCartItemDiscount): SPMCartItemDiscount {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMCartItemDiscount): SPParamCartItemDiscount {
        model.apply {
            // Arguments are positional, so their order must match the SPParamCartItemDiscount
            // constructor. A null or empty clientId gets a fresh genClientId(), a null
            // maxDiscountVariant becomes Integer.MAX_VALUE, and pointLoyalty is passed only when
            // positive, so both 0 and -5 become null.
            return SPParamCartItemDiscount(
                discountedValue.toDouble(),
                quantity,
                discountName,
                discountValue.toDouble(),
                discountType,
                discountId,
                applyFor,
                applyFrom,
                applyFromActivated,
                applyTargetList,
                shareApply,
                maximumReductionValue,
                collectionsApply,
                applyForCustomer,
                if (clientId.isNullOrEmpty()) genClientId() else clientId,
                maxDiscountVariant ?: Integer.MAX_VALUE,
                if (pointLoyalty > 0L) pointLoyalty else null,
                loyaltyApply,
                discountReason,
                applyModOption
            )
        }
    }
}
