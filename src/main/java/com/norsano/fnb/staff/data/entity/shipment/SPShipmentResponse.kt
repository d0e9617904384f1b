/*
 * Gson response holding the list of Feature results; the list is null when the key is missing.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

data class SPShipmentResponse(
    @SerializedName("features") val features: List<Feature>? = null
) : ModelEntity()
