/*
 * Wraps one stock unit, defaulting to an all-default instance.
 */
package com.norsano.fnb.staff.domain.model.stock

import com.norsano.fnb.staff.domain.model.Model

data class SPMStockUnitPack(
    val stock: SPMStockUnit = SPMStockUnit()
) : Model()
