/*
 * Records a combo removed from a cart. Note, amounts, client fields and clientCombo are fixed at
 * construction. Quantity, the deleting user, reason, combo identity and the confirming user's
 * fields can change later.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

/**
 * Every parameter has a default, so the class can be built with no arguments.
 */
data class SPMCartComboDeleted(
        val note: String = "",
        var quantity: Int = 0,
        val money: BigDecimal = BigDecimal.ZERO,
        val price: BigDecimal = BigDecimal.ZERO,
        val itemPrice: BigDecimal = BigDecimal.ZERO,
        val clientId: String = "",
        val clientTime: Long = 0L,

        var fullName: String = "",
        var reason: String? = null,
        var userName: String? = null,
        var userType: String = "",
        var userId: String = "",

        var comboId: String = "",
        var name: String = "",
        var type: String = "",
        var confirmUserId: String? = null,
        var confirmUserType: String? = null,
        var confirmUserName: String? = null,
        var confirmFullName: String? = null,
        val clientCombo: String? = null
) : Model()
