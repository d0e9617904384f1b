package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.data.entity.stock.SPStockResponse
import com.norsano.fnb.staff.data.entity.stock.SPStockUnitResponse
import com.norsano.fnb.staff.data.entity.stock.SPStocksUnitResponse
import com.norsano.fnb.staff.domain.model.stock.SPMStockUnit

/**
 * Server stock units as domain models, for SPStockUnitRepositoryImpl. Only the fields the server
 * sends are set; dirty, timestamps and isDel keep their defaults.
 */
internal fun SPStockResponse.toDomain() =
    SPMStockUnit(ingredientUsage = ingredientUsage, itemUsage = itemUsage, name = name, clientId = clientId)

internal fun SPStockUnitResponse.toDomain() = stock.toDomain()

internal fun List<SPStockResponse>.toListDomain() = map { it.toDomain() }

internal fun SPStocksUnitResponse.toListDomain() = stockUnits.toListDomain()
