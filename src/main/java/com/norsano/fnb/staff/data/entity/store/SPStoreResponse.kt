/*
 * Describes one store as received in JSON, with each property bound by @SerializedName to its key
 * and filled in by Gson. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor that Gson can use. Keys missing from the JSON then stay at 0, an empty
 * string, an empty list or an empty nested object. SPStoreResponseMapper reads these values and
 * gives the nullable ones non-null domain values.
 */
package com.norsano.fnb.staff.data.entity.store

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponse

/**
 * Nine properties are nullable. The mapper replaces each null with 0 or an empty string, or maps a
 * default business object in its place.
 */
data class SPStoreResponse(
    @SerializedName("end_date") val endDate: Long = 0,
    @SerializedName("modified_on") val modifiedOn: Long? = 0,
    @SerializedName("store_address") val storeAddress: SPStoreAddressResponse = SPStoreAddressResponse(),
    @SerializedName("store_business_info") val storeBusiness: SPStoreBusinessResponse? = SPStoreBusinessResponse(),
    @SerializedName("store_category_id") val storeCategoryId: Int = 0,
    @SerializedName("server_id") val server_id: Int = 0,
    @SerializedName("money_format") val moneyFormat: String = "",
    @SerializedName("product_category_id") val productCategoryId: Int = 0,
    @SerializedName("created_on") val createdOn: Long = 0,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("store_package_id") val storePackageId: Int = 0,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("currency") val currency: String = "",
    @SerializedName("email") val email: String? = null,
    @SerializedName("start_date") val startDate: Long = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("store_settings") val storeSettings: List<SPStoreSettingResponse> = emptyList(),
    @SerializedName("max_devices") val maxDevices: Int = 0,
    @SerializedName("note_qr") val noteLogoInLastBill: String? = null,
    @SerializedName("image_qr") val imageLogoInLastBill: String? = null,
    @SerializedName("merchant_id") val merchantId: Int? = null,
) : ModelEntity()
