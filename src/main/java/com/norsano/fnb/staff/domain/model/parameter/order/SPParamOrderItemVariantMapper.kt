/*
 * Converts an order-item variant domain model into its request parameter form. It renames the
 * variant id and name, widens the prices to Double, and maps each pricing policy through the
 * injected SPParamVariantPriceMapper.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemVariant
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamVariantPriceMapper
import javax.inject.Inject

class SPParamOrderItemVariantMapper @Inject constructor(
    private val pricingPoliciesMapper: SPParamVariantPriceMapper
) : EntityMapper<SPMOrderItemVariant, SPParamOrderItemVariant> {

    override fun mapToDomain(entity: SPParamOrderItemVariant): Nothing {
        TODO("not implemented")
    }

    override fun mapToEntity(model: SPMOrderItemVariant): SPParamOrderItemVariant {
        return model.run {
            // Arguments are positional in constructor order. startTime and endTime are always
            // passed as null. A null rawPrice or pricingPolicies stays null rather than taking the
            // 0.0 or empty-list defaults.
            SPParamOrderItemVariant(
                orderVariantId,
                orderVariantName,
                unitPrice.toDouble(),
                rawPrice?.toDouble(),
                null,
                null,
                timeBlock,
                timeUnit,
                pricingPolicies?.map { pricingPoliciesMapper.mapToEntity(it) },
                code
            )
        }
    }
}
