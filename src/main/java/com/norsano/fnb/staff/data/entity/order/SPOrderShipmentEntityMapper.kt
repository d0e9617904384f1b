/*
 * Converts shipment records between the stored SPOrderShipmentEntity and the domain
 * SPMOrderShipment, using the injected Gson for the two JSON-encoded columns. mapToEntity turns
 * numbers into text, widens Int times to Long and JSON-encodes the address and partner request.
 * mapToDomain reverses this and replaces nulls with empty strings or zero. A round trip is
 * therefore not exact: a null text column comes back as an empty string.
 */
package com.norsano.fnb.staff.data.entity.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipment
import com.norsano.fnb.staff.domain.model.order.SPMOrderShipmentAddress

import javax.inject.Inject

class SPOrderShipmentEntityMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMOrderShipment, SPOrderShipmentEntity> {
    override fun mapToDomain(entity: SPOrderShipmentEntity): SPMOrderShipment {
        // A null address column stays null in the model; otherwise the JSON written by mapToEntity
        // is parsed back into SPMOrderShipmentAddress.
        val shipmentAddress = if (entity.shipmentAddress != null) {
            gson.fromJson<SPMOrderShipmentAddress>(
                entity.shipmentAddress,
                object : TypeToken<SPMOrderShipmentAddress>() {

                }.type
            )
        } else null
        // Times narrow from Long to Int with toInt, which keeps only the low 32 bits:
        // 4,294,967,296 becomes 0, so values outside the Int range do not survive.
        return SPMOrderShipment(
            clientId = entity.clientId,
            orderId = entity.orderId,
            codAmount = entity.codAmount?.toDouble() ?: 0.0,
            deliveryFee = entity.deliveryFee?.toDouble() ?: 0.0,
            deliveryServicePackage = entity.deliveryServicePackage ?: "",
            deliveryServiceProviderId = entity.deliveryServiceProviderId ?: "",
            deliveryStatus = entity.deliveryStatus ?: "",
            distanceEstimated = entity.distanceEstimated?.toDouble() ?: 0.0,
            estimatedDeliveryTime = entity.estimatedDeliveryTime?.toInt() ?: 0,
            orderTime = entity.orderTime?.toInt() ?: 0,
            partnerOrderId = entity.partnerOrderId ?: "",
            partnerFee = entity.partnerFee?.toDouble() ?: 0.0,
            senderAddress = entity.senderAddress ?: "",
            shipmentAddress = shipmentAddress,
            shippingMethodId = entity.shippingMethodId ?: "",
            shippingMethodName = entity.shippingMethodName ?: "",
            shippingMethodType = entity.shippingMethodType ?: "",
            // The column holds the text JSON-encoded by mapToEntity, so it is decoded here.
            specificPartnerRequest = entity.specificPartnerRequest?.let { gson.fromJson(it, String::class.java) } ?: "",
            trackingCode = entity.trackingCode ?: "",
            trackingUrl = entity.trackingUrl ?: "",
            supplierPhone = entity.supplierPhone,
            supplierName = entity.supplierName
        )
    }

    override fun mapToEntity(model: SPMOrderShipment): SPOrderShipmentEntity {
        // specificPartnerRequest always goes through toJson, so the text abc is stored as "abc"
        // with quotes. A null value is stored as the text null, which mapToDomain decodes to null
        // and then to an empty string.
        return SPOrderShipmentEntity(
            clientId = model.clientId,
            orderId = model.orderId ?: "",
            deliveryServiceProviderId = model.deliveryServiceProviderId,
            deliveryServicePackage = model.deliveryServicePackage,
            orderTime = model.orderTime.toLong(),
            deliveryStatus = model.deliveryStatus,
            trackingCode = model.trackingCode,
            trackingUrl = model.trackingUrl,
            shippingMethodId = model.shippingMethodId,
            shippingMethodType = model.shippingMethodType,
            shippingMethodName = model.shippingMethodName,
            codAmount = model.codAmount.toString(),
            deliveryFee = model.deliveryFee.toString(),
            senderAddress = model.senderAddress,
            partnerOrderId = model.partnerOrderId,
            estimatedDeliveryTime = model.estimatedDeliveryTime.toLong(),
            distanceEstimated = model.distanceEstimated.toString(),
            specificPartnerRequest = gson.toJson(model.specificPartnerRequest),
            shipmentAddress = if (model.shipmentAddress != null) gson.toJson(model.shipmentAddress) else null,
            supplierPhone = model.supplierPhone,
            supplierName = model.supplierName,
            partnerFee = model.partnerFee.toString()
        )
    }
}
