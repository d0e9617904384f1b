/*
 * Maps order loyalty details between the Gson parameter and SPMLoyalty, in which missing text
 * becomes an empty string and a missing total becomes 0.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper

import javax.inject.Inject

class SPParamOrderDetailLoyaltyMapper @Inject constructor(): EntityMapper<SPMLoyalty, SPParamOrderDetailLoyalty> {

  override fun mapToDomain(entity: SPParamOrderDetailLoyalty): SPMLoyalty {
    return SPMLoyalty(
      entity.name ?: "",
      entity.loyaltyPoint,
      entity.loyaltyPointId ?: "",
      entity.totalPoint ?: 0
    )
  }

  /**
   * An empty clientId goes out as null, which reverses mapToDomain turning a null id into an empty
   * string.
   */
  override fun mapToEntity(model: SPMLoyalty): SPParamOrderDetailLoyalty {
    return SPParamOrderDetailLoyalty(
      loyaltyPointId = if(model.clientId == "") null else model.clientId,
      loyaltyPoint = model.point,
      name = model.name,
      totalPoint = model.totalPoint
    )
  }
}
