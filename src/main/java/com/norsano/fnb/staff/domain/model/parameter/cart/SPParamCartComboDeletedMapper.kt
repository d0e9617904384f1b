/*
 * Converts deleted-combo parameters between the Gson entity and the SPMCartComboDeleted domain
 * model in both directions. Every field is copied by name, and the amounts money, price and
 * itemPrice switch between Double and BigDecimal. The two methods keep no state, so they can be
 * called in any order.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.domain.model.cart.SPMCartComboDeleted
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Has no dependencies and does not implement EntityMapper, so callers inject and call this class
 * directly.
 */
class SPParamCartComboDeletedMapper @Inject constructor() {

    /**
     * toBigDecimal() uses the Double's shortest decimal form: 0.1 becomes 0.1. Domain values
     * built here therefore match those built by SPParamCartComboMapper, which also uses toBigDecimal().
     */
    fun mapToDomain(entity: SPParamCartComboDeleted) = with(entity) {
        // A NaN or infinite amount makes toBigDecimal throw NumberFormatException, because
        // BigDecimal cannot hold those values.
        SPMCartComboDeleted(
            note = note,
            quantity = quantity,
            money = money.toBigDecimal(),
            clientId = clientId,
            clientTime = clientTime,
            fullName = fullName,
            reason = reason,
            userName = userName,
            userType = userType,
            userId = userId,
            comboId = comboId,
            name = name,
            type = type,
            price = price.toBigDecimal(),
            itemPrice = itemPrice.toBigDecimal(),
            confirmFullName = confirmFullName,
            confirmUserId = confirmUserId,
            confirmUserName = confirmUserName,
            confirmUserType = confirmUserType,
            clientCombo = clientCombo
        )
    }

    fun mapToEntity(model: SPMCartComboDeleted) = with(model) {
        SPParamCartComboDeleted(
            comboId = comboId,
            name = name,
            type = type,
            note = note,
            quantity = quantity,
            money = money.toDouble(),
            price = price.toDouble(),
            itemPrice = itemPrice.toDouble(),
            clientId = clientId,
            clientTime = clientTime,
            fullName = fullName,
            reason = reason,
            userName = userName,
            userType = userType,
            userId = userId,
            confirmFullName = confirmFullName,
            confirmUserId = confirmUserId,
            confirmUserName = confirmUserName,
            confirmUserType = confirmUserType,
            clientCombo = clientCombo
        )
    }
}
