/*
 * Holds the user account fields that Gson reads from the response and turns them into the SPMStaff
 * domain model. During mapping, nullable string fields become empty strings, while owner and
 * hasPassword pass through still nullable. The role is not read from the response at all:
 * mapToStaff supplies a fresh SPMRole() every time.
 */
package com.norsano.fnb.staff.data.entity.staff

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

data class SPUserAccountResponseBody(
    @SerializedName("active")
    val active: Boolean = true,
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("client_id")
    val clientId: String = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("email")
    val email: String? = "",
    @SerializedName("first_name")
    val firstName: String? = "",
    @SerializedName("last_name")
    val lastName: String? = "",
    @SerializedName("owner")
    val owner: Boolean? = true,
    @SerializedName("has_password")
    val hasPassword: Boolean? = true,
    @SerializedName("phone")
    val phone: String? = ""
): ModelEntity() {

    /**
     * Call after parsing; for example, an email that arrived as JSON null becomes "" in the
     * returned staff.
     */
    fun mapToStaff(): SPMStaff {
        return SPMStaff(
            active = active,
            clientId = clientId,
            createdOn = createdOn,
            description = description ?: "",
            email = email ?: "",
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            phone = phone ?: "",
            role = SPMRole(),
            owner = owner,
            hasPassword = hasPassword
        )
    }
}
