/*
 * Converts a shipment response entity from the data layer into the domain SPMCartItemShipment,
 * swapping missing values for neutral defaults so that most domain fields need no null checks. The
 * nested shipment address is passed to the address mapper that is injected through the
 * constructor.
 */
package com.norsano.fnb.staff.data.entity.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import javax.inject.Inject

class SPCartItemShipmentResponseMapper @Inject constructor(
    private val shipmentMapper: SPCartItemShipmentAddressResponseMapper
) : EntityMapper<SPMCartItemShipment, SPCartItemShipmentResponse> {
    override fun mapToDomain(entity: SPCartItemShipmentResponse): SPMCartItemShipment {
        // Arguments are positional, so their order must match the SPMCartItemShipment constructor,
        // and swapping two fields of the same type would still compile. Missing text becomes "",
        // missing amounts become 0.0 and missing times become 0. For example, a null deliveryFee
        // with a codAmount of 25000.0 gives 0.0 and 25000.0. The last eleven fields are passed
        // through as received, without defaults.
        return SPMCartItemShipment(
            entity.clientId ?: "",
            entity.codAmount ?: 0.0,
            entity.deliveryFee ?: 0.0,
            entity.deliveryServicePackage ?: "",
            entity.deliveryServiceProviderId ?: "",
            entity.deliveryStatus ?: "",
            entity.distanceEstimated ?: 0.0,
            entity.estimatedDeliveryTime ?: 0,
            entity.note ?: "",
            entity.orderTime ?: 0,
            entity.cartAction ?: "",
            entity.partnerOrderId ?: "",
            entity.partnerFee ?: 0.0,
            entity.senderAddress ?: "",
            entity.shipmentAddress?.let { shipmentMapper.mapToDomain(it) },
            entity.shippingMethodId ?: "",
            entity.shippingMethodName ?: "",
            entity.shippingMethodType ?: "",
            entity.specificPartnerRequest ?: "",
            entity.trackingCode ?: "",
            entity.trackingUrl ?: "",
            entity.supplierPhone ?: "",
            entity.supplierName ?: "",
            entity.orderAcceptedType,
            entity.lastUpdatedTime,
            entity.orderId,
            entity.orderPrepareStatus,
            entity.orderType,
            entity.message,
            entity.partnerShortOrderId,
            entity.promoCode,
            entity.voucherDiscount,
            entity.shipmentServiceFee,
            entity.messageCreateOrderError
        )
    }

    override fun mapToEntity(model: SPMCartItemShipment): SPCartItemShipmentResponse {
        TODO()
    }

}
