/*
 * Holds the staff fields sent for an update, which Gson writes under annotated keys, and narrows
 * them to the smaller user request shape. Email, names, phone and isOwner are var, so callers can
 * change them after construction.
 */
package com.norsano.fnb.staff.domain.model.parameter.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.staff.SPUserRequest

data class SPStaffUpdateModel(
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    @SerializedName("passcode")
    val passcode: String = "",
    @SerializedName("password")
    val password: String = "",
    @SerializedName("phone")
    var phone: String = "",
    @SerializedName("received_announcements")
    val receivedAnnouncements: Boolean = true,
    @SerializedName("roles_id")
    val rolesId: String = "",
    @SerializedName("username")
    val username: String = "",
    var isOwner: Boolean? = false
) {
    /**
     * Only email, first name and last name are passed, positionally in that order; passcode,
     * password, roles, phone and every other field are left out.
     */
    fun mapToUser(): SPUserRequest {
        return SPUserRequest(email, firstName, lastName)
    }
}
