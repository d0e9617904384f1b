/*
 * Holds one user account's profile, access flags and survey entries, with derived properties that
 * classify the account from accountType and accountOwner and build a display name from the two
 * mutable name fields.
 */
package com.norsano.fnb.staff.domain.model.auth

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.features.utils.removeDoubleSpace

data class SPMUser(
    val modifiedOn: Long = 0,
    val startSession: Int = 0,
    val lastLogin: Int = 0,
    var lastName: String = "",
    val description: String? = "",
    val active: Boolean = false,
    val accountOwner: Boolean = false,
    val clientId: String = "",
    val userType: String = "",
    val phone: String = "",
    val createdOn: Long = 0,
    val rolesId: String = "",
    val receivedAnnouncements: Boolean = false,
    val limitedAccess: Boolean = false,
    var firstName: String = "",
    val email: String = "",
    val role: SPMRole? = null,
    val accountType: String = "",
    val accountId: String = "",
    val submitForm: Int = 0,
    val timeSubmit: Long = 0,
    val hasPassword: Boolean = false,
    val surveyDatas: List<SPMSurvey> = emptyList()
) : Model() {

    val isHasPermission: Boolean
        get() = if (accountOwner) {
            true
        } else {
            // An account owner never reaches this check; anyone else needs a role whose permission
            // is non-null and non-empty.
            !role?.permission.isNullOrEmpty()
        }

    val isStaff: Boolean
        get() = this.accountType == "staff"

    /**
     * The match is exact, so "user" with accountOwner true gives false.
     */
    val isMerchantStaff: Boolean
        get() = this.accountType == "user" && !this.accountOwner

    /**
     * Last name comes first, so "Tran" and "An" join as "Tran An" before removeDoubleSpace runs.
     */
    val merchantName: String
        get() = "$lastName $firstName".removeDoubleSpace()
}
