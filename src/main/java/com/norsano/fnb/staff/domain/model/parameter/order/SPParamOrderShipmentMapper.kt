/*
 * Builds the SPParamOrderShipment request parameter from a domain SPMOrderShipment, copying each
 * field across by name. The nested shipping address is the one field that is transformed: it goes
 * through the injected SPParamOrderShipmentAddressMapper and is dropped when it is missing or has
 * a blank client id. Only the model-to-parameter direction works, because mapToDomain throws.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import javax.inject.Inject

/**
 * The injected address mapper keeps the nested address conversion in one place, and this class
 * holds no other state.
 */
class SPParamOrderShipmentMapper @Inject constructor(
    private val addressMapper: SPParamOrderShipmentAddressMapper
) : EntityMapper<SPMOrderShipment, SPParamOrderShipment> {
    /**
     * Always throws NotImplementedError, so a parameter cannot be turned back into a domain
     * shipment.
     */
    override fun mapToDomain(entity: SPParamOrderShipment): SPMOrderShipment {
        throw NotImplementedError()
    }

    /**
     * All fields except shipmentAddress pass through unchanged, and senderAddress is assigned
     * directly rather than mapped.
     */
    override fun mapToEntity(model: SPMOrderShipment): SPParamOrderShipment {
        // For shipmentAddress, a null address gives null, an address whose clientId is "" or "   "
        // also gives null, and one with clientId "c1" is mapped. Because isNotBlank is called
        // without a safe call, clientId is non-null there.
        return SPParamOrderShipment(
            clientId = model.clientId,
            codAmount = model.codAmount,
            deliveryFee = model.deliveryFee,
            deliveryServicePackage = model.deliveryServicePackage,
            deliveryServiceProviderId = model.deliveryServiceProviderId,
            deliveryStatus = model.deliveryStatus,
            distanceEstimated = model.distanceEstimated,
            estimatedDeliveryTime = model.estimatedDeliveryTime,
            orderTime = model.orderTime,
            partnerFee = model.partnerFee,
            partnerOrderId = model.partnerOrderId,
            senderAddress = model.senderAddress,
            shipmentAddress = model.shipmentAddress?.takeIf { it.clientId.isNotBlank() }
                ?.let { addressMapper.mapToEntity(it) },
            shippingMethodId = model.shippingMethodId,
            shippingMethodName = model.shippingMethodName,
            shippingMethodType = model.shippingMethodType,
            specificPartnerRequest = model.specificPartnerRequest,
            trackingCode = model.trackingCode,
            trackingUrl = model.trackingUrl,
            orderAcceptedType = model.orderAcceptedType,
            lastUpdatedTime = model.lastUpdatedTime,
            orderId = model.orderId,
            orderPrepareStatus = model.orderPrepareStatus,
            orderType = model.orderType,
            message = model.message,
            partnerShortOrderId = model.partnerShortOrderId,
            promoCode = model.promoCode,
            voucherDiscount = model.voucherDiscount,
            shipmentServiceFee = model.shipmentServiceFee
        )
    }
}
