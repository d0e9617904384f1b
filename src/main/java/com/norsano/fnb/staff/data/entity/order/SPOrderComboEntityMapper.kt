/*
 * Translates order combos between the Room entity and the domain model in both directions, using
 * the injected Gson to turn the option list into JSON text and back.
 */
package com.norsano.fnb.staff.data.entity.order

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo
import com.norsano.fnb.staff.domain.model.order.SPMOrderItemOption
import javax.inject.Inject

class SPOrderComboEntityMapper @Inject constructor(val gson: Gson): EntityMapper<SPMOrderCombo, SPOrderComboEntity> {
    /**
     * Each Double becomes a BigDecimal through its decimal string form, so 0.1 stays 0.1 rather
     * than its full binary expansion. When itemOption is null or parses to null, itemOptions
     * becomes an empty list, and a null tax becomes 0.0.
     */
    override fun mapToDomain(entity: SPOrderComboEntity): SPMOrderCombo {
        return SPMOrderCombo(
            orderId = entity.orderId,
            clientId = entity.clientId,
            comboId = entity.comboId,
            name = entity.name,
            itemPrice = entity.itemPrice.toBigDecimal(),
            price = entity.price.toBigDecimal(),
            money = entity.money.toBigDecimal(),
            quantity = entity.quantity,
            type = entity.type,
            note = entity.note,
            itemOptions = entity.itemOption?.let { gson.fromJson<List<SPMOrderItemOption>>(it, object : TypeToken<List<SPMOrderItemOption>>(){}.type) } ?: listOf(),
            tax = entity.tax ?: 0.0
        )
    }

    /**
     * itemOptions is always written as JSON, so an empty list is stored as [] and not as null.
     * Converting BigDecimal to Double can drop digits beyond double precision.
     */
    override fun mapToEntity(model: SPMOrderCombo): SPOrderComboEntity {
        return SPOrderComboEntity(
            clientId = model.clientId,
            orderId = model.orderId,
            comboId = model.comboId,
            name = model.name,
            price = model.price.toDouble(),
            money = model.money.toDouble(),
            itemPrice = model.itemPrice.toDouble(),
            quantity = model.quantity,
            type = model.type,
            note = model.note,
            itemOption = gson.toJson(model.itemOptions),
            tax = model.tax
        )
    }
}
