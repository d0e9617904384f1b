/*
 * Copies a domain cart shipment address into the SPParamShipmentAddress parameter field by field,
 * and SPParamCartShipmentMapper injects it to convert the nested address of a shipment.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipmentAddress
import javax.inject.Inject

class SPParamCartShipmentAddressMapper @Inject constructor() : EntityMapper<SPMCartItemShipmentAddress, SPParamShipmentAddress> {
  override fun mapToDomain(entity: SPParamShipmentAddress): SPMCartItemShipmentAddress {
    TODO("mapToDomain")
  }

  /**
   * Each of the fifteen fields is passed by name with no conversion, so values carry over exactly,
   * and a field added to both types is not copied until it is listed here.
   */
  override fun mapToEntity(model: SPMCartItemShipmentAddress): SPParamShipmentAddress {
    return SPParamShipmentAddress(
      address1 = model.address1,
      address2 = model.address2,
      clientId = model.clientId,
      country = model.country,
      district = model.district,
      email = model.email,
      firstName = model.firstName,
      fullAddress = model.fullAddress,
      fullName = model.fullName,
      lastName = model.lastName,
      note = model.note,
      phoneNumber = model.phoneNumber,
      province = model.province,
      ward = model.ward,
      zipCode = model.zipCode
    )
  }
}
