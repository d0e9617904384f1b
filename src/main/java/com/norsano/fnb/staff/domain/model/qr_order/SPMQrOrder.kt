/*
 * One QR request message with its type, status, title, content and time, the table it came from,
 * and an optional attached cart.
 */
package com.norsano.fnb.staff.domain.model.qr_order

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.cart.SPMCart

data class SPMQrOrder(
    val clientId: String = "",
    val content: String? = null,
    val createdOn: Long? = null,
    val messageStatus: String? = null,
    val table: SPMTableQrOrder? = null,
    val title: String? = null,
    val type: String? = null,
    var cart: SPMCart? = null
) : Model()
