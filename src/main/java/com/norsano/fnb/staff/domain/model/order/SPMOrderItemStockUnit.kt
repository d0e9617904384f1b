/*
 * Holds an optional stock unit id and name for an order item, filled from an item stock unit and
 * converted to a cart stock unit.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemStockUnit
import com.norsano.fnb.staff.domain.model.item.SPMItemStockUnit

data class SPMOrderItemStockUnit(
    val stockUnitId: String? = null,
    val stockUnitName: String? = null,
) : Model() {

    /**
     * A null stock leaves both fields null; the id is taken from the stock unit's clientId.
     */
    constructor(stock: SPMItemStockUnit?) : this(
        stockUnitId = stock?.clientId,
        stockUnitName = stock?.name
    )

    /**
     * A null id or name is passed on as an empty string.
     */
    fun mapToCart(): SPMCartItemStockUnit {
        return SPMCartItemStockUnit(
            stockUnitId = stockUnitId ?: "",
            stockUnitName = stockUnitName ?: ""
        )
    }

}
