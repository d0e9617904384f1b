/*
 * Gson model for a combo's image, read from the snake_case "file_name" and "public_url" keys.
 */
package com.norsano.fnb.staff.data.entity.combo.response

import com.google.gson.annotations.SerializedName

data class SPComboImageResponse(
    @SerializedName("file_name")
    val fileName: String? = null,
    @SerializedName("public_url")
    val publicUrl: String? = ""
)
