/*
 * Converts combo order lines between the parameter entity, which holds amounts as Double, and the
 * domain SPMOrderCombo, which holds them as BigDecimal. Each item option goes through the injected
 * itemOptionMapper in both directions.
 */
package com.norsano.fnb.staff.domain.model.parameter.order

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo

import javax.inject.Inject

class SPParamOrderComboMapper @Inject constructor(
  val itemOptionMapper: SPParamOrderItemOptionMapper
) : EntityMapper<SPMOrderCombo, SPParamOrderCombo> {

  /**
   * Each Double becomes a BigDecimal through its decimal string, so 0.1 stays exactly 0.1. Null or
   * empty itemOptions give an empty list, and a null tax gives 0.0.
   */
  override fun mapToDomain(entity: SPParamOrderCombo): SPMOrderCombo {
    return SPMOrderCombo(
      clientId = entity.clientId,
      comboId = entity.comboId,
      name = entity.name,
      itemPrice = entity.itemPrice.toBigDecimal(),
      price = entity.price.toBigDecimal(),
      money = entity.money.toBigDecimal(),
      quantity = entity.quantity,
      type = entity.type,
      note = entity.note,
      itemOptions = if (entity.itemOptions.isNullOrEmpty()) listOf() else entity.itemOptions.map {
        itemOptionMapper.mapToDomain(it)
      },
      tax = entity.tax ?: 0.0
    )
  }

  /**
   * Amounts go back to Double and may round; tax is copied unchanged.
   */
  override fun mapToEntity(model: SPMOrderCombo): SPParamOrderCombo {
    return SPParamOrderCombo(
      model.clientId,
      model.comboId,
      name = model.name,
      price = model.price.toDouble(),
      money = model.money.toDouble(),
      itemPrice = model.itemPrice.toDouble(),
      quantity = model.quantity,
      type = model.type,
      note = model.note,
      itemOptions = model.itemOptions.map{
        itemOptionMapper.mapToEntity(it)
      },
      tax = model.tax
    )
  }
}
