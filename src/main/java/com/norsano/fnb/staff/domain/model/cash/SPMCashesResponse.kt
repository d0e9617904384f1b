/*
 * Wraps a list of SPMCash entries with SPMMetaData, defaulting to an empty list and a default
 * SPMMetaData.
 */
package com.norsano.fnb.staff.domain.model.cash

import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.SPMMetaData

data class SPMCashesResponse(
    val cashes: List<SPMCash> = arrayListOf(),
    val metaData: SPMMetaData = SPMMetaData()
) : Model()
