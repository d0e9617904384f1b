/*
 * Holds an order's shipment record and converts it to and from the cart's shipment type,
 * SPMCartItemShipment. The secondary constructor copies a cart shipment field by field, mapping
 * the nested address through its own mapToCart, while mapToCart goes the other way.
 * mapToServiceFee turns the delivery fee into a single SPMOrderServiceFee. Every primary
 * constructor parameter has a default, so a record can be built with no arguments.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartShipmentServiceFee
import java.math.BigDecimal

/**
 * Only orderId and codAmount are var; every other field is fixed once built. As a data class,
 * equals and copy cover every primary constructor parameter, including the nested address and the
 * fee list.
 */
data class SPMOrderShipment(
    val clientId: String = "",
    var orderId: String? = null,
    var codAmount: Double = 0.0,
    val deliveryFee: Double = 0.0,
    val deliveryServicePackage: String = "",
    val deliveryServiceProviderId: String = "",
    val deliveryStatus: String = "",
    val distanceEstimated: Double = 0.0,
    val estimatedDeliveryTime: Int = 0,
    val note: String = "",
    val orderTime: Int = 0,
    val partnerOrderId: String = "",
    val partnerFee: Double = 0.0,
    val senderAddress: String = "",
    val shipmentAddress: SPMOrderShipmentAddress? = SPMOrderShipmentAddress(),
    val shippingMethodId: String = "",
    val shippingMethodName: String = "",
    val shippingMethodType: String = "",
    val specificPartnerRequest: String = "",
    val trackingCode: String = "",
    val trackingUrl: String = "",
    val supplierPhone:String? = null,
    val supplierName:String? = null,
    val orderAcceptedType:String? = null,
    val lastUpdatedTime:Long? = null,
    val orderPrepareStatus:String? = null,
    val orderType:String? = null,
    val message:String? = null,
    val partnerShortOrderId:String? = null,
    val promoCode:String? = null,
    val voucherDiscount:Double? = 0.0,
    val shipmentServiceFee:List<SPMCartShipmentServiceFee>? = listOf()
):Model(){
    /**
     * Arguments are positional and must follow the primary constructor's order, so adding or
     * moving a field there means updating this list too. A null cart deliveryStatus becomes "".
     * supplierPhone and supplierName are always null here, so a shipment built from a cart carries
     * neither, even when the cart had a supplier name.
     */
    constructor(spmCartItemShipment: SPMCartItemShipment) : this(
        spmCartItemShipment.clientId,
        spmCartItemShipment.orderId,
        spmCartItemShipment.codAmount,
        spmCartItemShipment.deliveryFee,
        spmCartItemShipment.deliveryServicePackage,
        spmCartItemShipment.deliveryServiceProviderId,
        spmCartItemShipment.deliveryStatus?:"",
        spmCartItemShipment.distanceEstimated,
        spmCartItemShipment.estimatedDeliveryTime,
        spmCartItemShipment.note,
        spmCartItemShipment.orderTime,
        spmCartItemShipment.partnerOrderId,
        spmCartItemShipment.partnerFee,
        spmCartItemShipment.senderAddress,
        spmCartItemShipment.shipmentAddress?.mapToCart(),
        spmCartItemShipment.shippingMethodId,
        spmCartItemShipment.shippingMethodName,
        spmCartItemShipment.shippingMethodType,
        spmCartItemShipment.specificPartnerRequest,
        spmCartItemShipment.trackingCode,
        spmCartItemShipment.trackingUrl,
        null,
        null,
        spmCartItemShipment.orderAcceptedType,
        spmCartItemShipment.lastUpdatedTime,
        spmCartItemShipment.orderPrepareStatus,
        spmCartItemShipment.orderType,
        spmCartItemShipment.message,
        spmCartItemShipment.partnerShortOrderId,
        spmCartItemShipment.promoCode,
        spmCartItemShipment.voucherDiscount,
        spmCartItemShipment.shipmentServiceFee
    )

    // Parameters not listed here keep the cart shipment's own defaults
    fun mapToCart():SPMCartItemShipment{
        // The first ten arguments are positional and rely on the cart constructor's parameter
        // order; the rest are named. supplierPhone is not passed.
        return SPMCartItemShipment(
            clientId,
            codAmount,
            deliveryFee,
            deliveryServicePackage,
            deliveryServiceProviderId,
            deliveryStatus,
            distanceEstimated,
            estimatedDeliveryTime,
            note,
            orderTime,
            partnerOrderId = partnerOrderId,
            partnerFee = partnerFee,
            senderAddress = senderAddress,
            shipmentAddress = shipmentAddress?.mapToCart(),
            shippingMethodId = shippingMethodId,
            shippingMethodName = shippingMethodName,
            shippingMethodType = shippingMethodType,
            specificPartnerRequest = specificPartnerRequest,
            trackingCode = trackingCode,
            trackingUrl = trackingUrl,
            supplierName = supplierName,
            orderAcceptedType = orderAcceptedType,
            lastUpdatedTime = lastUpdatedTime,
            orderId = orderId,
            orderPrepareStatus = orderPrepareStatus,
            orderType = orderType,
            message = message,
            partnerShortOrderId = partnerShortOrderId,
            promoCode = promoCode,
            voucherDiscount = voucherDiscount,
            shipmentServiceFee = shipmentServiceFee
        )
    }

    /**
     * Produces one fee entry whose value is the delivery fee; the first argument is fixed at 0.0.
     */
    fun mapToServiceFee():SPMOrderServiceFee{
        // BigDecimal.valueOf goes through the Double's shortest decimal string, so a fee of 0.1
        // becomes exactly 0.1 rather than the long binary expansion new BigDecimal(0.1) would
        // give.
        val deliveryFeeDecimal = BigDecimal.valueOf(deliveryFee)
        return SPMOrderServiceFee(0.0, name = "", feeValue = deliveryFeeDecimal)
    }
}
