/*
 * Holds a single SPShipmentInfo as the parameter value for a use case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.customer

import com.norsano.fnb.staff.features.model.order.SPShipmentInfo

data class SPParamAddOrInsert(
    val spShipmentInfo: SPShipmentInfo
)
