/*
 * Converts a shipment response into the domain shipment model. Missing strings become "" and
 * missing numbers become 0 or 0.0. The nested shipment address goes through the injected address
 * mapper, so the address follows the same null-to-empty rule as the rest of the shipment. Only
 * response-to-domain mapping is usable.
 */
package com.norsano.fnb.staff.data.entity.order_response.items

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import javax.inject.Inject

class SPOrderShipmentResponseMapper @Inject constructor(
    private val shipmentMapper: SPOrderShipmentAddressResponseMapper
) : EntityMapper<SPMOrderShipment, SPOrderShipmentResponse> {
    override fun mapToDomain(entity: SPOrderShipmentResponse): SPMOrderShipment {
        return entity.run {
            // If shipmentAddress is absent, a default-constructed address response is mapped
            // instead, so the domain shipment always holds an address object. The fields read as
            // entity.x, starting with shipmentServiceFee and orderAcceptedType, are copied with no
            // default. Whatever they hold passes through unchanged.
            SPMOrderShipment(
                clientId = clientId ?: "",
                codAmount = codAmount ?: 0.0,
                deliveryFee = deliveryFee ?: 0.0,
                deliveryServicePackage = deliveryServicePackage ?: "",
                deliveryServiceProviderId = deliveryServiceProviderId ?: "",
                deliveryStatus = deliveryStatus ?: "",
                distanceEstimated = distanceEstimated ?: 0.0,
                estimatedDeliveryTime = estimatedDeliveryTime ?: 0,
                note = note ?: "",
                orderTime = orderTime ?: 0,
                partnerOrderId = partnerOrderId ?: "",
                partnerFee = partnerFee ?: 0.0,
                senderAddress = senderAddress ?: "",
                shipmentServiceFee = entity.shipmentServiceFee,
                shipmentAddress = shipmentMapper.mapToDomain(shipmentAddress ?: SPOrderShipmentAddressResponse()),
                shippingMethodId = shippingMethodId ?: "",
                shippingMethodName = shippingMethodName ?: "",
                shippingMethodType = shippingMethodType ?: "",
                specificPartnerRequest = specificPartnerRequest ?: "",
                trackingCode = trackingCode ?: "",
                trackingUrl = trackingUrl ?: "",
                orderAcceptedType = entity.orderAcceptedType,
                lastUpdatedTime = entity.lastUpdatedTime,
                orderId = entity.orderId,
                orderPrepareStatus = entity.orderPrepareStatus,
                orderType = entity.orderType,
                message = entity.message,
                partnerShortOrderId = entity.partnerShortOrderId,
                voucherDiscount = entity.voucherDiscount,
                promoCode = entity.promoCode
            )
       }
    }

    /**
     * Always throws NotImplementedError.
     */
    override fun mapToEntity(model: SPMOrderShipment): SPOrderShipmentResponse {
        throw NotImplementedError()
    }
}
