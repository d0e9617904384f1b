/*
 * Holds the shipment details of one cart item (delivery and partner fees, provider and shipping
 * method, status, tracking, addresses, order identifiers, promo and voucher data, and service
 * fees) as a single Gson-annotated data class. Each annotated property maps to the snake_case JSON
 * key named in its @SerializedName, so the field name and the key can differ.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.cart.SPMCartShipmentServiceFee

data class SPParamCartItemShipment(
    @SerializedName("client_id") val clientId: String? = null,
    @SerializedName("cod_amount") val codAmount: Double? = null,
    @SerializedName("delivery_fee") val deliveryFee: Double? = null,
    @SerializedName("delivery_service_package") val deliveryServicePackage: String? = null,
    @SerializedName("delivery_service_provider_id") val deliveryServiceProviderId: String? = null,
    @SerializedName("delivery_status") val deliveryStatus: String? = null,
    @SerializedName("distance_estimated") val distanceEstimated: Double? = null,
    @SerializedName("estimated_delivery_time") val estimatedDeliveryTime: Int? = null,
    @SerializedName("cart_action") var cartAction: String? = "",
    @SerializedName("order_time") val orderTime: Int? = 0,
    @SerializedName("partner_fee") val partnerFee: Double? = null,
    @SerializedName("partner_order_id") val partnerOrderId: String? = null,
    @SerializedName("sender_address") val senderAddress: String? = null,
    @SerializedName("shipment_address") val shipmentAddress: SPParamShipmentAddress? = null,
    @SerializedName("shipping_method_id") val shippingMethodId: String? = null,
    @SerializedName("shipping_method_name") val shippingMethodName: String? = null,
    @SerializedName("shipping_method_type") val shippingMethodType: String? = null,
    @SerializedName("specific_partner_request") val specificPartnerRequest: String? = null,
    @SerializedName("tracking_code") val trackingCode: String? = null,
    @SerializedName("tracking_url") val trackingUrl: String? = null,
    @SerializedName("order_accepted_type") val orderAcceptedType: String? = null,
    @SerializedName("last_updated_time") val lastUpdatedTime: Long? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("order_prepare_status") var orderPrepareStatus: String? = null,
    @SerializedName("order_type") val orderType: String? = null,
    val message: String?=null,
    @SerializedName("partner_short_order_id") val partnerShortOrderId: String?=null,
    @SerializedName("promo_code") val promoCode: String?=null,
    @SerializedName("voucher_discount") val voucherDiscount: Double? = 0.0,
    @SerializedName("shipment_service_fees") val shipmentServiceFee: List<SPMCartShipmentServiceFee>? = listOf(),
    @SerializedName("message_create_order_error") val messageCreateOrderError: String? = null
) : ModelEntity()
