/*
 * Pairs a list of stock units with metadata; the list defaults to empty.
 */
package com.norsano.fnb.staff.domain.model.stock

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.SPMMetaData

data class SPMStocksUnitPack(
    val metadata: SPMMetaData = SPMMetaData(),

    val stocks: List<SPMStockUnit> = emptyList()
) : Model()
