/*
 * Holds one notification parsed from JSON, with snake_case keys bound to Kotlin names through
 * @SerializedName, every field nullable with a null default, and three predicates that classify
 * the record by exact string match.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName

data class NotificationRaw(
    val action: String? = null,
    @SerializedName("actor_id") val actorId: String? = null,
    @SerializedName("actor_name") val actorName: String? = null,
    val category: String? = null,
    @SerializedName("client_id") var clientId: String? = null,
    @SerializedName("client_time") val clientTime: Long? = null,
    val subject: String? = null,
    @SerializedName("target_screen") val targetScreen: String? = null,
    @SerializedName("screen_type") val screenType: String? = null,
    val icon: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("content_en") val contentEn: String? = null,
    @SerializedName("created_on") val createdOn: Long? = null,
    @SerializedName("store_id") val storeId: Int? = null,
    @SerializedName("subject_en") val subjectEn: String? = null,
    @SerializedName("mark_read") val markRead: Boolean? = null,
    val type: String? = null,
    @SerializedName("object_id") val object_id: String? = null,
    @SerializedName("message_category") val message_category: String? = null
) {
    /**
     * Kotlin's == is null-safe here, so a null category or screenType makes each predicate return
     * false rather than throw.
     */
    fun isSystemUI() = category == "system_ui"
    fun isOnBoard() = category == "onboarding"
    fun isScreenTypeSystem() = screenType == "system_ui"
}
