/*
 * Gson model of one notification data entry: a key-value pair tagged with a data type and
 * language.
 */
package com.norsano.fnb_admin.network.notification

import com.google.gson.annotations.SerializedName

data class NotificationData(
    @SerializedName("data_type")
    val dataType: String?,
    val language: String?,
    @SerializedName("meta_key")
    val metaKey: String?,
    @SerializedName("meta_value")
    val metaValue: String?
) {
    /**
     * Both flags compare metaKey with fixed keys, so both are false for null or any other key.
     */
    val isHtml: Boolean
        get() = metaKey == "html_content"

    val isLink: Boolean
        get() = metaKey == "url_content"
}
