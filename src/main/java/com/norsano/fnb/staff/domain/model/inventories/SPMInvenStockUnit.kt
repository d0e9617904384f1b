/*
 * Value type pairing a stock unit name with a client id.
 */
package com.norsano.fnb.staff.domain.model.inventories

import com.norsano.fnb.staff.domain.model.Model

data class SPMInvenStockUnit(
    val name: String = "",
    val clientId: String = ""
) : Model()
