/*
 * Holds a person's and a store's registration details, with every field defaulting to an empty
 * string. CreateStoreRequest nests it, and Gson renames some fields to snake_case while others,
 * such as ownerName, keep their Kotlin names.
 */
package com.norsano.fnb.staff.data.entity.login.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterRequestRaw(
    var address: String? = "",
    var district: String? = "",
    var email: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("phone")
    var phoneNumber: String = "",
    @SerializedName("store_name")
    var storeName: String = "",
    var province: String? = "",
    @SerializedName("province_code")
    var provinceCode: String? = "",
    @SerializedName("district_code")
    var districtCode: String? = "",
    var ownerName: String = ""
) : Parcelable
