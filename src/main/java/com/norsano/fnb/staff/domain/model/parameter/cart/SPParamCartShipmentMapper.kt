/*
 * Converts a domain SPMCartItemShipment into the SPParamCartItemShipment parameter, copying
 * delivery, partner, order, tracking and fee fields one for one. The nested shipment address is
 * the only field converted rather than copied: that work is delegated to the injected
 * SPParamCartShipmentAddressMapper, so address fields change in that mapper.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import javax.inject.Inject

class SPParamCartShipmentMapper @Inject constructor(private val addressMapper: SPParamCartShipmentAddressMapper) : EntityMapper<SPMCartItemShipment, SPParamCartItemShipment> {

  override fun mapToDomain(entity: SPParamCartItemShipment): SPMCartItemShipment {
    TODO("wtf???")
  }

  /**
   * Named arguments keep this copy independent of the parameter's constructor order, and any
   * omitted field must have a default there.
   */
  override fun mapToEntity(model: SPMCartItemShipment): SPParamCartItemShipment {
    return SPParamCartItemShipment(
      clientId = model.clientId,
      codAmount = model.codAmount,
      deliveryFee = model.deliveryFee,
      deliveryServicePackage = model.deliveryServicePackage,
      deliveryServiceProviderId = model.deliveryServiceProviderId,
      deliveryStatus = model.deliveryStatus,
      distanceEstimated = model.distanceEstimated,
      estimatedDeliveryTime = model.estimatedDeliveryTime,
      cartAction = model.cartAction,
      orderTime = model.orderTime,
      partnerFee = model.partnerFee,
      partnerOrderId = model.partnerOrderId,
      senderAddress = model.senderAddress,
      shipmentAddress = model.shipmentAddress?.let { addressMapper.mapToEntity(it) },
      shippingMethodId = model.shippingMethodId,
      shippingMethodName = model.shippingMethodName,
      shippingMethodType = model.shippingMethodType,
      specificPartnerRequest = model.specificPartnerRequest,
      trackingCode = model.trackingCode,
      trackingUrl = model.trackingUrl,
      orderType = model.orderType,
      orderPrepareStatus = model.orderPrepareStatus,
      orderId = model.orderId,
      orderAcceptedType = model.orderAcceptedType,
      partnerShortOrderId = model.partnerShortOrderId,
      message = model.message,
      lastUpdatedTime = model.lastUpdatedTime,
      promoCode = model.promoCode,
      voucherDiscount = model.voucherDiscount,
      shipmentServiceFee = model.shipmentServiceFee,
      messageCreateOrderError = model.messageCreateOrderError
    )
  }
}
