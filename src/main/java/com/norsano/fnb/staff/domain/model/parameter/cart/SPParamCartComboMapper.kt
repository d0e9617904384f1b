/*
 * Converts a cart combo between the SPParamCartCombo entity and the SPMCartCombo domain model.
 * Each item option is delegated to the injected SPParamCartItemOptionMapper, and money, price and
 * itemPrice switch between Double and BigDecimal.
 */
package com.norsano.fnb.staff.domain.model.parameter.cart

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.cart.SPMCartCombo
import javax.inject.Inject

class SPParamCartComboMapper @Inject constructor(
    private val cartItemOptionMapper: SPParamCartItemOptionMapper
) : EntityMapper<SPMCartCombo, SPParamCartCombo> {

    /**
     * A null or empty itemOptions list becomes emptyList(), so the domain model never holds null
     * options; tax is copied unchanged.
     */
    override fun mapToDomain(entity: SPParamCartCombo) = with(entity) {
        SPMCartCombo(
            note = note,
            quantity = quantity,
            money = money.toBigDecimal(),
            price = price.toBigDecimal(),
            itemPrice = itemPrice.toBigDecimal(),
            type = type,
            name = name,
            clientId = clientId,
            comboId = comboId,
            itemOptions = if (itemOptions.isNullOrEmpty()) emptyList() else itemOptions.map(cartItemOptionMapper::mapToDomain),
            tax = tax
        )
    }

    override fun mapToEntity(model: SPMCartCombo): SPParamCartCombo {
        return model.run {
            // Options are mapped without a null check. An entity that arrived with null options
            // therefore goes back out with an empty list rather than null.
            SPParamCartCombo(
                note = note,
                quantity = quantity,
                money = money.toDouble(),
                price = price.toDouble(),
                itemPrice = itemPrice.toDouble(),
                type = type,
                name = name,
                clientId = clientId,
                comboId = comboId,
                itemOptions = itemOptions.map(cartItemOptionMapper::mapToEntity),
                tax = tax
            )
        }
    }
}
