/*
 * Holds one cart cancellation record with its amount, reason, the user who asked for it and the
 * user who confirmed it, using Gson field names for serialization. It can be turned into a reason
 * parameter, into a cancel item with a new random client id, or into the confirmer text to print.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.extensions.getRandomId
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.parameter.cart.SPParamCartReason
import java.math.BigDecimal

data class SPMCartCancel(
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("cart_id") val cartId: String = "",
    val amount: BigDecimal = BigDecimal.ZERO,
    @SerializedName("object_type") val objectType: String = "",
    var reason: String = "",
    @SerializedName("created_on") val createdOn: Long = 0,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("user_type") var userType: String? = null,
    @SerializedName("username") var userName: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    var dirty: Int = 0,
    @SerializedName("is_deleted") val isDeleted: Boolean = false,

    @SerializedName("confirm_user_id") var confirmUserId: String? = null,
    @SerializedName("confirm_user_type") var confirmUserType: String? = null,
    @SerializedName("confirm_user_name") var confirmUserName: String? = null,
    @SerializedName("confirm_full_name") var confirmFullName: String? = null,
    @SerializedName("client_time") var client_time: Long? = getClientTime()
) : Model() {


    fun toParam(): SPParamCartReason {
        // Arguments are positional, so their order must match the SPParamCartReason constructor.
        // The time sent is the current getClientTime(), not createdOn or the stored client_time.
        val rs = SPParamCartReason(
            reason,
            getClientTime(),
            userId,
            userType,
            userName,
            fullName,
            confirmFullName,
            confirmUserId,
            confirmUserName,
            confirmUserType
        )

        // A null or empty username falls back to the full name; if both are missing, userName
        // stays null or empty.
        if (rs.userName.isNullOrEmpty()) {
            rs.userName = rs.fullName
        }

        if (rs.confirmUserName.isNullOrEmpty()) {
            rs.confirmUserName = rs.confirmFullName
        }

        return rs
    }

    fun mapToSpCancelItem(): SPMCartCancelItem {
        // cartId and client_time are not carried over, and each call creates a new random
        // clientId.
        return SPMCartCancelItem(
            clientId = getRandomId(),
            amount = amount,
            objectType = objectType,
            reason = reason,
            createdOn = createdOn,
            userId = userId,
            userType = userType,
            userName = userName,
            fullName = fullName,
            confirmUserId = confirmUserId,
            confirmUserType = confirmUserType,
            confirmUserName = confirmUserName,
            confirmFullName = confirmFullName,
            dirty = dirty,
            isDeleted = isDeleted
        )
    }

    fun getConfirmPrint(): String {
        return when {
            // Self-confirmation, including both ids being null, prints nothing. For example,
            // userId "u1", confirmUserId "u2", confirmUserName "bob" and a null confirmFullName
            // gives "".
            userId == confirmUserId -> ""
            confirmUserName.isNullOrEmpty() -> ""
            else -> confirmFullName ?: ""
        }
    }

}
