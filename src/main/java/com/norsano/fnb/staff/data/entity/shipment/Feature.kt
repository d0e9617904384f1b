/*
 * Holds one feature of a geocoding answer as Gson reads it. Every field is nullable with a null
 * default, so a key missing from the JSON leaves null rather than failing.
 */
package com.norsano.fnb.staff.data.entity.shipment

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * One GeoJSON feature of the geocoding answer: a point and its place properties.
 */
data class Feature(
    @SerializedName("geometry") val geometry: Geometry? = null,
    @SerializedName("properties") val properties: Properties? = null
) : ModelEntity() {

    /** coordinates are [lon, lat]. */
    data class Geometry(
        @SerializedName("type") val type: String? = null,
        @SerializedName("coordinates") val coordinates: List<Double>? = null
    )

    /**
     * Each property is null when its key is absent. distance reads as an Int, so a fractional
     * value would fail parsing.
     */
    data class Properties(
        @SerializedName("name") val name: String? = null,
        @SerializedName("region") val region: String? = null,
        @SerializedName("region_a") val regionA: String? = null,
        @SerializedName("county") val county: String? = null,
        @SerializedName("locality") val locality: String? = null,
        @SerializedName("distance") val distance: Int? = null
    )
}
