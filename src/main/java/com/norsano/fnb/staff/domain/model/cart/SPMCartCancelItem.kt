/*
 * Records one cancelled cart entry: its amount, object type and reason, stamped with the client
 * time when it is built. Mutable fields hold the cancelling and confirming users, and one method
 * reads them to choose a confirmer name to print.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

data class SPMCartCancelItem(
        val clientId: String = "",
        val amount: BigDecimal = BigDecimal.ZERO,
        val objectType: String = "",
        val reason: String = "",
        val createdOn: Long = getClientTime(),
        var userId: String? = null,
        var userType: String? = null,
        var userName: String? = null,
        var fullName: String? = null,
        var confirmUserId: String? = null,
        var confirmUserType: String? = null,
        var confirmUserName: String? = null,
        var confirmFullName: String? = null,
        var dirty: Int = 0,
        val isDeleted: Boolean = false
) : Model() {

    // The confirming user's name is only printed when someone other than the canceller confirmed.
    fun getConfirmPrint(): String {
        // Two null user ids count as equal, so an unset confirmer prints nothing. A different
        // confirmer whose full name is null also yields an empty string.
        return if (userId == confirmUserId) "" else confirmFullName ?: ""
    }
}
