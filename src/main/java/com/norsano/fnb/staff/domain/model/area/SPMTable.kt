/*
 * Describes one table's layout on an area: offsets, rotation, size, type, timestamps and flags.
 */
package com.norsano.fnb.staff.domain.model.area

import com.norsano.fnb.staff.domain.model.Model

data class SPMTable(
    val modifiedOn: Long = 0,
    val size: String = "",
    val createdOn: Long = 0,
    val rotation: Float = 0f,
    val name: String = "",
    val areaId: String = "",
    val type: String = "",
    val offsetX: Float = 0f,
    val offsetY: Float = 0f,
    val clientId: String = "",
    val dirty: Int = 0,
    val isDeleted: Boolean = false,
    var orderNumber: Int = 0
) : Model()
