/*
 * Carries one deleted cart combo as a Gson-serialized parameter: the combo's identity, quantity
 * and Double amounts, the client id and time, the deleting user, an optional reason and an
 * optional confirming user. SPParamCartComboDeletedMapper converts it to and from
 * SPMCartComboDeleted field by field.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * The four confirm fields have no defaults, so every Kotlin caller must pass them, even as null;
 * confirmUserName alone is a var and can be reassigned after construction.
 */
data class SPParamCartComboDeleted(
    @SerializedName("combo_id") val comboId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("type") val type: String = "",
    @SerializedName("note") val note: String = "",
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("money") val money: Double = 0.0,
    @SerializedName("price") val price: Double = 0.0,
    @SerializedName("item_price") val itemPrice: Double = 0.0,
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("client_time") val clientTime: Long = 0L,
    @SerializedName("full_name") val fullName: String = "",
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("username") val userName: String? = null,
    @SerializedName("user_type") val userType: String = "",
    @SerializedName("user_id") val userId: String = "",
    @SerializedName("confirm_full_name") val confirmFullName: String?,
    @SerializedName("confirm_user_id") val confirmUserId: String?,
    @SerializedName("confirm_user_name") var confirmUserName: String?,
    @SerializedName("confirm_user_type") val confirmUserType: String?,
    @SerializedName("client_combo") val clientCombo: String? = null
) : ModelEntity()
