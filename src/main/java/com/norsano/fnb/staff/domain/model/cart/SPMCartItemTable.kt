/*
 * Identifies a cart item's table and its area by id and name, all defaulting to empty.
 */
package com.norsano.fnb.staff.domain.model.cart

import com.norsano.fnb.staff.domain.model.Model

data class SPMCartItemTable(
    val areaName: String = "",
    val areaId: String = "",
    val tableId: String = "",
    val tableName: String = "",
) : Model()
