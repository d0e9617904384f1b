/*
 * Records one change to a cart object by weight or quantity, with the reason, the device and the
 * client time.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.Model
import java.math.BigDecimal

/**
 * clientTime defaults to getClientTime() converted with toInt(), while createdOn defaults to 0 and
 * must be passed in to carry a time.
 */
data class SPMCartChange(
        val clientId: String = "",
        val cartId: String = "",
        val objectId: String = "",
        val objectType: String = "",
        val weight: BigDecimal = BigDecimal.ZERO,
        val quantity: Int = 0,
        val reason: String = "",
        val deviceId: String = "",
        val createdOn: Long = 0,
        val dirty: Int = 0,
        val clientTime: Int = getClientTime().toInt(),
        var isDeleted: Boolean = false
) : Model()
