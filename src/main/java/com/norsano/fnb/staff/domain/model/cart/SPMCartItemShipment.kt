/*
 * Holds one cart item's delivery data as Gson-mapped fields and turns it into the shipment form
 * model used by order screens. The mapper parses the stored partner request JSON, fills the
 * shipment info from the address and that request, and attaches a customer built from the result.
 * Calling the mapper also rewrites this item's delivery service package, so the item changes each
 * time it is mapped. Field names on the wire come from the SerializedName annotations, and most
 * fields default to empty strings or zero.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.customer.SPMCustomer
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerAddress
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPAhaMoveRequest
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.features.model.order.SPShipmentInfo

data class SPMCartItemShipment(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("cod_amount") var codAmount: Double = 0.0,
    @SerializedName("delivery_fee") var deliveryFee: Double = 0.0,
    @SerializedName("delivery_service_package") var deliveryServicePackage: String = "",
    @SerializedName("delivery_service_provider_id") val deliveryServiceProviderId: String = "",
    @SerializedName("delivery_status") var deliveryStatus: String? = "",
    @SerializedName("distance_estimated") val distanceEstimated: Double = 0.0,
    @SerializedName("estimated_delivery_time") val estimatedDeliveryTime: Int = 0,
    val note: String = "",
    @SerializedName("order_time") val orderTime: Int = 0,
    @SerializedName("cart_action") var cartAction: String? = "",
    @SerializedName("partner_order_id") val partnerOrderId: String = "",
    @SerializedName("partner_fee") val partnerFee: Double = 0.0,
    @SerializedName("sender_address") val senderAddress: String = "",
    @SerializedName("shipment_address") var shipmentAddress: SPMCartItemShipmentAddress? = null,
    @SerializedName("shipping_method_id") val shippingMethodId: String = "",
    @SerializedName("shipping_method_name") var shippingMethodName: String = "",
    @SerializedName("shipping_method_type") val shippingMethodType: String = "",
    @SerializedName("specific_partner_request") val specificPartnerRequest: String = "",
    @SerializedName("tracking_code") val trackingCode: String = "",
    @SerializedName("tracking_url") val trackingUrl: String = "",
    @SerializedName("supplier_phone") val supplierPhone: String = "",
    @SerializedName("supplier_name") var supplierName: String? = "",
    @SerializedName("order_accepted_type") val orderAcceptedType: String? = null,
    @SerializedName("last_updated_time") val lastUpdatedTime: Long? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("order_prepare_status") var orderPrepareStatus: String? = null,
    @SerializedName("order_type") val orderType: String? = null,
    val message: String? = null,
    @SerializedName("partner_short_order_id") val partnerShortOrderId: String? = null,
    @SerializedName("promo_code") val promoCode: String? = null,
    @SerializedName("voucher_discount") val voucherDiscount: Double? = 0.0,
    @SerializedName("shipment_service_fees") val shipmentServiceFee: List<SPMCartShipmentServiceFee>? = listOf(),
    @SerializedName("message_create_order_error") val messageCreateOrderError: String? = null,
) : Model() {

    // Builds a shipment info from this item plus caller values. The COD amount comes from
    // totalPrice, falling back to 0.0, and not from the codAmount field.
    fun mapToShipmentInfoLive(
        gson: Gson,
        spmShippingMethod: SPMShippingMethod?,
        totalPrice: Double?,
        customerId: String?,
        note: String
    ): SPShipmentInfo {
        // Malformed partner request JSON throws inside Gson; catching it leaves partnerRequest
        // null, so coordinates, service type and path fall back instead of failing the mapping.
        val partnerRequest = try {
            gson.fromJson(specificPartnerRequest, SPAhaMoveRequest::class.java)
        } catch (ex: Exception) {
            null
        }

        // Coordinates come from the second entry of the request path; getOrNull yields null when
        // the path has fewer than two points. If the address or its note is null, the note is null
        // and the given note is not used. Gson serialises a null request as the text "null".
        val shipmentInfo = SPShipmentInfo(
            phone = shipmentAddress?.phoneNumber ?: "",
            name = shipmentAddress?.fullName ?: "",
            address = shipmentAddress?.address1,
            lat = partnerRequest?.path?.getOrNull(1)?.lat,
            lon = partnerRequest?.path?.getOrNull(1)?.lng,
            // The given note is used only when the address carries an empty note
            note = if (shipmentAddress?.note?.isEmpty() == true) note else shipmentAddress?.note,
            addressDetail = shipmentAddress?.address2,
            distanceEstimated = distanceEstimated,
            estimatedDeliveryTime = estimatedDeliveryTime,
            feeShip = deliveryFee,
            serviceType = partnerRequest?.serviceId ?: "",
            ward = shipmentAddress?.ward,
            region = shipmentAddress?.province,
            county = shipmentAddress?.district,
            spmShippingMethod = spmShippingMethod,
            cod = totalPrice ?: 0.0,
            ahamovePath = gson.toJson(partnerRequest),
            promoCode = promoCode,
            voucherDiscount = voucherDiscount,
            shipmentServiceFee = shipmentServiceFee,
            messageCreateOrderError = messageCreateOrderError,
            deliveryOrderCode = partnerOrderId
        )

        // Side effect on this item: the package is overwritten with the parsed service id, or an
        // empty string when parsing gave no request.
        deliveryServicePackage = partnerRequest?.serviceId ?: ""
        // Runs after shipmentInfo exists because the customer reads its phone and split name. A
        // null customerId becomes an empty client id, and exactly one address is attached.
        shipmentInfo.customerWithAddress = SPMCustomerWithAddress(
            SPMCustomer(
                clientId = customerId ?: "",
                phone = shipmentInfo.phone,
                lastName = shipmentInfo.getLastName(),
                firstName = shipmentInfo.getFirstName(),
            ),
            listOf(SPMCustomerAddress(address = shipmentInfo.getAddressDetailToAdd()))
        )

        return shipmentInfo
    }

    // Joins the address full name and phone number with " - ", trimming only outer whitespace.
    fun getCustomerInfo(): String {
        return "${shipmentAddress?.fullName} - ${shipmentAddress?.phoneNumber}".trim()
    }

}
