package com.norsano.fnb.staff.data.entity.order

import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPOrderShipmentEntity (
    @Expose
    val clientId: String = "",
    @Expose
    val orderId: String = "",
    val deliveryServiceProviderId: String? = null,
    val deliveryServicePackage: String? = null,
    val orderTime: Long? = 0,
    val deliveryStatus: String? = null,
    val trackingCode: String? = null,
    val trackingUrl: String? = null,
    val shippingMethodId: String? = null,
    val shippingMethodType: String? = null,
    val shippingMethodName: String? = null,
    val codAmount: String? = null,
    val deliveryFee: String? = null,
    val senderAddress: String? = null,
    val partnerOrderId: String? = null,
    val estimatedDeliveryTime: Long? = 0,
    val distanceEstimated: String? = null,
    val specificPartnerRequest: String? = null,
    val shipmentAddress: String? = null,
    val supplierPhone: String? = null,
    val supplierName: String? = null,
    val partnerFee: String? = null
) : ModelEntity()
