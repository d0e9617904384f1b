/*
 * Describes a merchant account and derives a display name and a permission check from its fields;
 * selection, role and owner flags are mutable.
 */
package com.norsano.fnb.staff.domain.model.store

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.auth.SPMRole
import com.norsano.fnb.staff.features.utils.removeDoubleSpace

data class SPMMerchant(
    val modifiedOn: Long = 0,
    val serverId: Int = 0,
    val createdOn: Long = 0,
    val phone: String = "",
    val lastName: String = "",
    val firstName: String = "",
    val email: String = "",
    val accountType: String = "",
    val accountId: String = "",
    var numberOfMerchant: Int? = 0,
    var isSelected: Boolean = false,
    var hasPassword: Boolean = false,
    var role: SPMRole? = null,
    var owner: Boolean = false
) : Model() {
    /**
     * Puts last name first, e.g. lastName "L" and firstName "F" give "L F".
     */
    fun getMerchantName() = "$lastName $firstName".removeDoubleSpace()

    // Owners always have permission; others need a role with at least one permission.
    fun isHasPermission(): Boolean {
        return if (owner)
            true
        else if (role == null) {
            // A role whose permission list is null also yields false through the elvis fallback.
            false
        } else role?.permission?.isNotEmpty() ?: false
    }
}
