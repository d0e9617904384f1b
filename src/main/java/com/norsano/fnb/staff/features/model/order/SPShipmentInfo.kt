/*
 * Holds the mutable delivery details for one order, such as the recipient, the address parts,
 * coordinates, fees, the shipping method and promo data, and turns them into cart shipment
 * objects. The region checks classify the destination by comparing regionA, region or the
 * free-text address against fixed values. The name helpers split the recipient name on spaces so
 * the mapping methods can fill separate first-name and last-name fields. The three mapping methods
 * differ in which address text they send and in which fee, package and promo fields they fill.
 * Each call creates fresh client ids through genClientId.
 */
package com.norsano.fnb.staff.features.model.order

import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipment
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemShipmentAddress
import com.norsano.fnb.staff.domain.model.cart.SPMCartShipmentServiceFee
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPThermalBag
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.genClientId

/**
 * All fields except messageCreateOrderError are vars, so a mapping method reads whatever values
 * are current when it is called; serviceType defaults to "HAN-BIKE", but mapToShipment never reads
 * this property because its own parameter shadows it.
 */
class SPShipmentInfo(
    var phone: String = "",
    var name: String = "",
    var address: String? = "",
    var lat: Double? = null,
    var lon: Double? = null,
    var note: String? = "",
    var regionA: String? = "",
    var county: String? = "",
    var region: String? = "",
    var ward: String? = "",
    var addressDetail: String? = "",
    var distanceEstimated: Double? = null,
    var estimatedDeliveryTime: Int? = null,
    var feeShip: Double = 0.0,
    var feeShipCommission: Double? = null,
    var spmShippingMethod: SPMShippingMethod? = null,
    var serviceType: String = "HAN-BIKE",
    var ahamovePath: String? = "",
    var cod: Double = 0.0,
    var customerWithAddress: SPMCustomerWithAddress? = null,
    var cartAction: String = "",
    var thermalbag: List<SPThermalBag>? = listOf(),
    var promoCode: String? = "",
    var voucherDiscount: Double? = 0.0,
    var promoError: String? = null,
    var shipmentServiceFee: List<SPMCartShipmentServiceFee>? = listOf(),
    val messageCreateOrderError: String? = null,
    var provinceCode: String? = "",
    var deliveryOrderCode: String? = ""
) {
    /**
     * Codes compared for exact equality against regionA in isHAN and isHCM.
     */
    companion object {
        const val REGION_HN: String = "TPHN"
        const val REGION_TPHCM = "TPHCM"
    }

    /**
     * Returns the last space-separated word of the trimmed name, so "Nguyen Van An" gives "An".
     * split always yields at least one element, so a blank name gives "" and "A  B" (two spaces)
     * gives "B".
     */
    fun getFirstName(): String {
        return name.trim().split(" ").getOrNull(name.trim().split(" ").size - 1)
            ?: name
    }

    /**
     * Strips the same word that getFirstName returns from the end of the trimmed name and trims
     * again, so a single-word name such as "An" gives an empty string.
     */
    fun getLastName(): String {
        // Only the last word is removed. For "Nguyen Van An" this leaves "Nguyen Van".
        return name.trim().removeSuffix(
            name.trim().split(" ").getOrNull(name.trim().split(" ").size - 1) ?: name
        ).trim()
    }

    fun getNameInfo(): String {
        return "$name - $phone"
    }

    /**
     * Checks run in order and the first match wins: a regionA code, then any entry of
     * AppConstant.listValidHN found in address ignoring case, then the region text.
     */
    fun isHAN(): Boolean {
        if (regionA == REGION_HN) return true
        if (AppConstant.listValidHN.find {
                address?.contains(it, true) == true
            } != null) return true

        // The containment runs as region contains address, not the reverse. Because every string
        // contains the empty string, a null or empty address passes here whenever region is
        // non-null, for example right after resetCustomer.
        if (region?.contains(address ?: "", true) == true) {
            return true
        }

        return false
    }

    /**
     * Matches the regionA code, or the city name with or without diacritics anywhere in address,
     * ignoring case.
     */
    fun isHCM(): Boolean {
        if (regionA == REGION_TPHCM) return true
        if (address?.contains("hồ chí minh", true) == true
            || address?.contains("ho chi minh", true) == true
        ) return true

        return false
    }

    /**
     * Exact, case-sensitive comparison with the full province name in region, so a shortened or
     * differently spelled name returns false.
     */
    fun isQN(): Boolean {
        return region == "Tỉnh Quảng Ninh"
    }

    fun isCT(): Boolean {
        return region == "Thành phố Cần Thơ"
    }

    fun isDN(): Boolean {
        return region == "Thành phố Đà Nẵng"
    }

    /**
     * With address "12 Le Loi" and addressDetail "Floor 3", this gives "12 Le Loi - Floor 3"; with
     * an empty or null detail it gives just the address, or "".
     */
    fun getFullAddress(): String {
        return if (addressDetail.isNullOrEmpty()) { address ?: "" } else {
            address + " - " + addressDetail
        }
    }

    fun getFullAddressNew(): String {
        return address ?: ""
    }

    fun getShortAddress(): String {
        return addressDetail ?: ""
    }

    /**
     * Prefers addressDetail and falls back to address only when the detail is null or empty.
     */
    fun getAddressDetailToAdd(): String {
        return if (addressDetail.isNullOrEmpty()) { address ?: "" } else {
            addressDetail ?: ""
        }
    }

    /**
     * Here deliveryServicePackage takes the serviceType argument, not the property, so calling
     * with the default null sends "" rather than "HAN-BIKE". address2 and fullAddress are cut to
     * at most 254 characters, so a 300-character full address keeps its first 254. The shipment
     * and its address each get their own generated client id.
     */
    fun mapToShipment(serviceType: String? = null): SPMCartItemShipment {
        return SPMCartItemShipment(
            clientId = genClientId(),
            deliveryFee = feeShip,
            distanceEstimated = distanceEstimated?.toDouble() ?: 0.0,
            estimatedDeliveryTime = estimatedDeliveryTime ?: 0,
            note = note ?: "",
            cartAction = cartAction,
            partnerFee = feeShipCommission?.toDouble() ?: 0.0,
            shippingMethodId = spmShippingMethod?.clientId ?: "",
            shippingMethodName = spmShippingMethod?.name ?: "",
            shippingMethodType = spmShippingMethod?.type ?: "",
            shipmentAddress = SPMCartItemShipmentAddress(
                address1 = address ?: "",
                address2 = addressDetail?.substring(0, addressDetail?.length?.coerceAtMost(254) ?: 0)?: "",
                fullAddress = getFullAddress().substring(0, getFullAddress().length?.coerceAtMost(254) ?: 0)?: "",
                clientId = genClientId(),
                district = county ?: "",
                firstName = getFirstName(),
                fullName = name,
                lastName = getLastName(),
                phoneNumber = phone,
                note = note ?: "",
                province = region ?: "",
                ward = ward ?: ""
            ),
            specificPartnerRequest = ahamovePath ?: "",
            promoCode = promoCode,
            voucherDiscount = voucherDiscount,
            shipmentServiceFee = shipmentServiceFee,
            messageCreateOrderError = messageCreateOrderError,
            deliveryServicePackage = serviceType ?: "",
            partnerOrderId = deliveryOrderCode ?: ""
        )
    }

    /**
     * address1 is left empty, and both address2 and fullAddress come from addressDetail truncated
     * to 254 characters, so the free-text address is never sent. deliveryServicePackage is not
     * passed here.
     */
    fun mapToShipmentNotAhamove(): SPMCartItemShipment {
        return SPMCartItemShipment(
            clientId = genClientId(),
            deliveryFee = feeShip,
            distanceEstimated = distanceEstimated?.toDouble() ?: 0.0,
            estimatedDeliveryTime = estimatedDeliveryTime ?: 0,
            note = note ?: "",
            cartAction = cartAction,
            partnerFee = feeShipCommission?.toDouble() ?: 0.0,
            shippingMethodId = spmShippingMethod?.clientId ?: "",
            shippingMethodName = spmShippingMethod?.name ?: "",
            shippingMethodType = spmShippingMethod?.type ?: "",
            shipmentAddress = SPMCartItemShipmentAddress(
                address1 = "",
                address2 = addressDetail?.substring(0, addressDetail?.length?.coerceAtMost(254) ?: 0)?: "",
                fullAddress = addressDetail?.substring(0, addressDetail?.length?.coerceAtMost(254) ?: 0)?: "",
                clientId = genClientId(),
                district = county ?: "",
                firstName = getFirstName(),
                fullName = name,
                lastName = getLastName(),
                phoneNumber = phone,
                note = note ?: "",
                province = region ?: "",
                ward = ward ?: ""
            ),
            specificPartnerRequest = ahamovePath ?: "",
            promoCode = promoCode,
            voucherDiscount = voucherDiscount,
            shipmentServiceFee = shipmentServiceFee,
            messageCreateOrderError = messageCreateOrderError,
            partnerOrderId = deliveryOrderCode ?: ""
        )
    }

    /**
     * deliveryFee is always 0.0 whatever feeShip holds. District, province, ward, the promo and
     * voucher fields, service fees, the error message, the service package and the partner order
     * id are not passed, so only the basic address and contact data are sent.
     */
    fun mapToShipmentFirst(): SPMCartItemShipment {
        return SPMCartItemShipment(
            clientId = genClientId(),
            deliveryFee = 0.0,
            distanceEstimated = distanceEstimated?.toDouble() ?: 0.0,
            estimatedDeliveryTime = estimatedDeliveryTime ?: 0,
            note = note ?: "",
            cartAction = cartAction,
            partnerFee = feeShipCommission?.toDouble() ?: 0.0,
            shippingMethodId = spmShippingMethod?.clientId ?: "",
            shippingMethodName = spmShippingMethod?.name ?: "",
            shippingMethodType = spmShippingMethod?.type ?: "",
            shipmentAddress = SPMCartItemShipmentAddress(
                address1 = address ?: "",
                address2 = addressDetail?.substring(0, addressDetail?.length?.coerceAtMost(254) ?: 0)?: "",
                fullAddress = getFullAddress().substring(0, getFullAddress().length?.coerceAtMost(254) ?: 0)?: "",
                clientId = genClientId(),
                firstName = getFirstName(),
                fullName = name,
                lastName = getLastName(),
                phoneNumber = phone,
                note = note ?: ""
            ),
            specificPartnerRequest = ahamovePath ?: "",
        )
    }

    /**
     * Clears only the recipient and address text and replaces customerWithAddress with a fresh
     * empty instance. Coordinates, region fields, fees, the shipping method and the promo fields
     * keep their values.
     */
    fun resetCustomer() {
        name = ""
        phone = ""
        note = ""
        customerWithAddress = SPMCustomerWithAddress()
        address = ""
        addressDetail = ""
    }
}
