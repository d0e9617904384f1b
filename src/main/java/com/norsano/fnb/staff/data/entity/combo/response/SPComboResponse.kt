/*
 * Describes a combo as parsed from JSON by Gson, with snake_case keys mapped through
 * SerializedName. It nests an image, variant groups and variant lines, and SPComboResponseMapper
 * converts it to and from the SPMCombo domain model. Most fields are nullable with empty or zero
 * defaults, but clientId and createdOn are always present.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Keep stops shrinking from renaming or removing this class, whose property names Gson matches by
 * reflection.
 */
@Keep
data class SPComboResponse constructor(
    @SerializedName("client_id")
    val clientId: String = "",
    val color: String? = "",
    val image: SPComboImageResponse? = null,
    val name: String? = "",
    val price: Double? = 0.0,
    val type: String? = "",
    @SerializedName("variant_groups")
    val groups: List<SPComboVariantsGroupResponse>? = emptyList(),
    val variants: List<SPComboVariantResponse>? = emptyList(),
    @SerializedName("modified_on")
    val modifiedOn: Long? = 0L,
    @SerializedName("created_on")
    val createdOn: Long = 0,
    @SerializedName("channels")
    val channels: List<String>? = null,
    @SerializedName("tax")
    val tax: Double? = 0.0
) : ModelEntity() {

}
