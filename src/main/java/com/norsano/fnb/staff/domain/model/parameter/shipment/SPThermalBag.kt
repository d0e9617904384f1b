/*
 * One thermal-bag request, sent as an object keyed by _id.
 */
package com.norsano.fnb.staff.domain.model.parameter.shipment

import com.google.gson.annotations.SerializedName

data class SPThermalBag(
        @SerializedName("_id") var id: String? = ""
)
