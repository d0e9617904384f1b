/*
 * Turns a domain SPMOrderDiscount into the Gson parameter entity for an order, converting both
 * discount amounts to Double.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount

import javax.inject.Inject

class SPParamOrderDiscountMapper @Inject constructor(): EntityMapper<SPMOrderDiscount, SPParamOrderDiscount> {
  override fun mapToDomain(entity: SPParamOrderDiscount): SPMOrderDiscount {
    TODO("not implemented")
  }

  /**
   * A pointLoyalty of 0 or less becomes null, so only discounts with positive points carry
   * loyalty_point. For example, 0 gives null and 5 gives 5.
   */
  override fun mapToEntity(model: SPMOrderDiscount): SPParamOrderDiscount {
    return SPParamOrderDiscount(
        discountedValue = model.discountedValue.toDouble(),
        quantity = model.quantity,
        discountName = model.discountName,
        discountValue = model.discountValue.toDouble(),
        discountType = model.discountType,
        clientId = model.clientId,
        discountId = model.discountId,
        loyaltyPoint = if (model.pointLoyalty > 0) model.pointLoyalty else null,
        discountReason = model.discountReason
    )
  }
}
