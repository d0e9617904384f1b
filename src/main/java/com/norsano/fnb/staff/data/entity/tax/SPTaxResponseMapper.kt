/*
 * Copies tax and fee values field by field between the network response SPTaxResponse and the
 * domain model SPMTaxFee, using the same fields as the entity mapper.
 */
package com.norsano.fnb.staff.data.entity.tax

import com.google.gson.Gson
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import javax.inject.Inject

class SPTaxResponseMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMTaxFee, SPTaxResponse> {
  override fun mapToDomain(entity: SPTaxResponse): SPMTaxFee {
    return SPMTaxFee(
      active = entity.active,
      clientId = entity.clientId,
      storeId = entity.storeId,
      name = entity.name,
      percentage = entity.percentage,
      includeTaxToBill = entity.includeTaxToBill,
      createOn = entity.createOn,
      modifiedOn = entity.modifiedOn,
      type = entity.type
    )
  }

  override fun mapToEntity(model: SPMTaxFee) : SPTaxResponse{
      // A null domain name becomes an empty string to fit the non-null response field; type passes
      // through unchanged, so a null type replaces the response's empty-string default.
      return SPTaxResponse(
        active = model.active,
        clientId = model.clientId,
        storeId = model.storeId,
        name = model.name ?: "",
        percentage = model.percentage,
        includeTaxToBill = model.includeTaxToBill,
        createOn = model.createOn,
        modifiedOn = model.modifiedOn,
        type = model.type
        )
    }
}
