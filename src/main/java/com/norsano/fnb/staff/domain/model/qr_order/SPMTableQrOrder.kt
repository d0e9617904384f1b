/*
 * Names the area and table a QR request came from.
 */
package com.norsano.fnb.staff.domain.model.qr_order

data class SPMTableQrOrder(
    val areaId: String? = "",
    val areaName: String? = "",
    val tableId: String? = "",
    val tableName: String? = ""
)
