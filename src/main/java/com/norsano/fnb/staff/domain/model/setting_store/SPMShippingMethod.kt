/*
 * Describes one store shipping method, such as a delivery partner, and reads its details from a
 * list of key-value settings. Each accessor takes the first setting whose key matches a
 * Constant.SettingKeyShipping entry, so a duplicated key resolves to its earliest entry.
 * Coordinates are parsed into doubles, while the address, phone and name come back as raw strings.
 */
package com.norsano.fnb.staff.domain.model.setting_store

import com.norsano.fnb.staff.data.util.Constant
import com.norsano.fnb.staff.domain.model.Model

data class SPMShippingMethod(
    var clientId: String = "",
    var storeId: Int = 0,
    var partnerFeeType: String = "",
    var partnerFeeValue: Double = 0.0,
    var type: String = "",
    var orderNumber: Int = 0,
    var active: Boolean = true,
    var name: String = "",
    var status: Int = STATUS_CONNECTED,
    var primaryMethod: Boolean = true,
    var shippingMethodSettings: List<SPMShippingMethodSetting> = listOf(),
    var createOn: Long = 0L,
    var modifiedOn: Long = 0L
) : Model() {

    companion object {
        /**
         * These are the values used for status; a new instance starts as connected.
         */
        const val STATUS_CONNECTED = 1
        const val STATUS_NOT_CONNECTED = 0
    }

    fun isAhamove(): Boolean = type == Constant.ShippingType.AHAMOVE

    fun isGrabExpress(): Boolean = type == Constant.ShippingType.GRAB_EXPRESS

    fun isAhamoveOrGrab(): Boolean =
        type == Constant.ShippingType.AHAMOVE || type == Constant.ShippingType.GRAB_EXPRESS

    fun getLat(): Double {
        val raw = shippingMethodSettings.firstOrNull {
            it.settingKey == Constant.SettingKeyShipping.LAT
        }?.settingValue.orEmpty()
        // A missing key, or text such as "abc" that is not a number, gives 0.0 rather than an
        // error.
        return raw.toDoubleOrNull() ?: 0.0
    }

    fun getLon(): Double {
        val raw: String = shippingMethodSettings.firstOrNull {
            it.settingKey == Constant.SettingKeyShipping.LNG
        }?.settingValue.orEmpty()

        return raw.toDoubleOrNull() ?: 0.0
    }

    fun getStoreAddress(): String {
        val storeAddressRaw: String? = shippingMethodSettings.firstOrNull {
            it.settingKey == Constant.SettingKeyShipping.STORE_ADDRESS
        }?.settingValue

        val storeShortAddress = shippingMethodSettings.firstOrNull {
            it.settingKey == Constant.SettingKeyShipping.NOTE
        }?.settingValue

        // Only the store address setting is returned; if its key is missing, the result is an
        // empty string.
        return storeAddressRaw.orEmpty()
    }

    fun getStoreShortAddress(): String {
        return "${shippingMethodSettings.firstOrNull {
            it.settingKey == Constant.SettingKeyShipping.NOTE
        }?.settingValue.orEmpty()}"
    }

    /**
     * Unlike the address getters, the phone and name getters return null when the key is absent.
     */
    fun getStorePhone(): String? = shippingMethodSettings.firstOrNull {
        it.settingKey == Constant.SettingKeyShipping.STORE_PHONE
    }?.settingValue

    fun getStoreName(): String? = shippingMethodSettings.firstOrNull {
        it.settingKey == Constant.SettingKeyShipping.STORE_NAME
    }?.settingValue

    override fun hashCode(): Int {
        return super.hashCode()
    }

    /**
     * Two methods count as equal when their name, partner fee type and client id match, whatever
     * the other fields hold.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SPMShippingMethod) return false
        return other.name == name && other.partnerFeeType == partnerFeeType && other.clientId == clientId
    }
}
