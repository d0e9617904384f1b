/*
 * Holds an image payload for JSON via Gson, whose SerializedName annotations map each property to
 * a snake_case key such as content_type or folder_name.
 */
package com.norsano.fnb.staff.domain.model.parameter

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; unset fields
 * keep empty strings, zero width and height, and true for limitSize and publicRead.
 */
data class SPMenuImage(
        @SerializedName("base64")
        val base64: String = "",
        @SerializedName("bytes")
        val bytes: String = "",
        @SerializedName("content_type")
        val contentType: String = "",
        @SerializedName("file_name")
        val fileName: String = "",
        @SerializedName("folder_name")
        val folderName: String = "",
        @SerializedName("height")
        val height: Int = 0,
        @SerializedName("limit_size")
        val limitSize: Boolean = true,
        @SerializedName("public_read")
        val publicRead: Boolean = true,
        @SerializedName("source_file_name")
        val sourceFileName: String = "",
        @SerializedName("src")
        val src: String = "",
        @SerializedName("width")
        val width: Int = 0
)
