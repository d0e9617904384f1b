/*
 * Describes one notification message that Gson decodes from JSON. Each property is tied to its
 * JSON key by @SerializedName, so renaming a Kotlin property does not change the key it reads. The
 * data and message_users keys hold nested lists of DataMessage and MessageUsers items. Extending
 * ModelEntity lets instances be used wherever that base type is expected.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.annotations.SerializedName
import com.norsano.fnb.staff.data.entity.ModelEntity

/**
 * Every property is nullable and has no default, so a key missing from the JSON leaves it null.
 * Callers must null-check each field, mark_read included, before using it.
 */
data class SPNotificationResponse(
    @SerializedName("action")
    val action: String?,
    @SerializedName("actor_id")
    val actor_id: String?,
    @SerializedName("actor_name")
    val actor_name: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("client_id")
    val client_id: String?,
    @SerializedName("client_time")
    val client_time: Long?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("content_en")
    val content_en: String?,
    @SerializedName("created_on")
    val created_on: Long?,
    @SerializedName("data")
    val data: List<DataMessage>?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("mark_read")
    val mark_read: Boolean?,
    @SerializedName("message_category")
    val message_category: String?,
    @SerializedName("message_users")
    val message_users: List<MessageUsers>?,
    @SerializedName("screen_type")
    val screen_type: String?,
    @SerializedName("store_id")
    val store_id: String?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("subject_en")
    val subject_en: String?,
    @SerializedName("target_screen")
    val target_screen: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("object_id")
    val object_id: String?
) : ModelEntity()
