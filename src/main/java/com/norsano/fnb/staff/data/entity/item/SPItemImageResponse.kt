/*
 * Holds the URL that Gson reads from the public_url field.
 */
package com.norsano.fnb.staff.data.entity.item

import com.google.gson.annotations.SerializedName

data class SPItemImageResponse(
    @SerializedName("public_url")
    val publicUrl: String = ""
)
