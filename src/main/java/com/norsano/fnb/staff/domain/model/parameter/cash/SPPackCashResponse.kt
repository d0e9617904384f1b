/*
 * Wraps a cash reply: its metadata object plus the JSON cashes array, read into cashDrawer.
 */
package com.norsano.fnb.staff.domain.model.parameter.cash

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity
import com.norsano.fnb.staff.data.entity.SPMetadata
import com.norsano.fnb.staff.data.entity.cash.SPCashResponse

/**
 * Both fields default to empty values, so construction in code needs no arguments.
 */
class SPPackCashResponse constructor(
    @SerializedName("metadata") val metaData: SPMetadata = SPMetadata(),
    @SerializedName("cashes") val cashDrawer: List<SPCashResponse> = emptyList(),
) : ModelEntity()
