/*
 * Holds the table an order is placed at and converts it to and from the cart's table model.
 * Building one from a cart table gives it a new clientId and starts it clean and not deleted.
 */
package com.norsano.fnb.staff.domain.model.order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import java.util.UUID

data class SPMOrderTable(
    val clientId: String = "",
    val orderId: String = "",
    val areaId: String = "",
    val areaName: String = "",
    val tableId: String = "",
    val tableName: String = "",
    val dirty: Int = 0,
    var isDeleted: Boolean = false
) :
    Model() {
    /**
     * Passes the area and table fields to the cart model by position rather than by name, so their
     * order here must match that constructor's parameter order.
     */
    fun mapToCart(): SPMCartItemTable {
        return SPMCartItemTable(
            areaName, areaId, tableId, tableName
        )
    }

    /**
     * Each call draws a new random UUID for clientId, so two records built from the same cart
     * table never share an id.
     */
    constructor(
        table: SPMCartItemTable,
        orderId: String
    ) : this(
        UUID.randomUUID().toString(),
        orderId,
        table.areaId,
        table.areaName,
        table.tableId,
        table.tableName,
        0,
        false
    )
}
