/*
 * Defines the Room row for an order's shipment, stored in table sp_order_shipments with one row
 * per client_id. Amounts and distance are kept as text and times as Long. The shipment address and
 * the specific partner request are kept as JSON text. SPOrderShipmentEntityMapper converts between
 * these rows and SPMOrderShipment, parsing the text back into numbers and objects. Most columns
 * are nullable, and the mapper fills in defaults when they are null.
 */
package com.norsano.fnb.staff.data.entity.order

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.Expose
import com.norsano.fnb.staff.data.entity.ModelEntity

@Entity(tableName = "sp_order_shipments", primaryKeys = ["client_id"])
data class SPOrderShipmentEntity (
    @ColumnInfo(name = "client_id")
    @Expose
    val clientId: String = "",
    @ColumnInfo(name = "order_id")
    @Expose
    val orderId: String = "",
    @ColumnInfo(name = "delivery_service_provider_id")
    val deliveryServiceProviderId: String? = null,
    @ColumnInfo(name = "delivery_service_package")
    val deliveryServicePackage: String? = null,
    @ColumnInfo(name = "order_time")
    val orderTime: Long? = 0,
    @ColumnInfo(name = "delivery_status")
    val deliveryStatus: String? = null,
    @ColumnInfo(name = "tracking_code")
    val trackingCode: String? = null,
    @ColumnInfo(name = "tracking_url")
    val trackingUrl: String? = null,
    @ColumnInfo(name = "shipping_method_id")
    val shippingMethodId: String? = null,
    @ColumnInfo(name = "shipping_method_type")
    val shippingMethodType: String? = null,
    @ColumnInfo(name = "shipping_method_name")
    val shippingMethodName: String? = null,
    @ColumnInfo(name = "cod_amount")
    val codAmount: String? = null,
    @ColumnInfo(name = "delivery_fee")
    val deliveryFee: String? = null,
    @ColumnInfo(name = "sender_address")
    val senderAddress: String? = null,
    @ColumnInfo(name = "partner_order_id")
    val partnerOrderId: String? = null,
    @ColumnInfo(name = "estimated_delivery_time")
    val estimatedDeliveryTime: Long? = 0,
    @ColumnInfo(name = "distance_estimated")
    val distanceEstimated: String? = null,
    @ColumnInfo(name = "specific_partner_request")
    val specificPartnerRequest: String? = null,
    @ColumnInfo(name = "shipment_address")
    val shipmentAddress: String? = null,
    @ColumnInfo(name = "supplier_phone")
    val supplierPhone: String? = null,
    @ColumnInfo(name = "supplier_name")
    val supplierName: String? = null,
    @ColumnInfo(name = "partner_fee")
    val partnerFee: String? = null
) : ModelEntity()
