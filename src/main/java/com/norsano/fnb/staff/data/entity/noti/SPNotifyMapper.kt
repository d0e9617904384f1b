/*
 * Converts between the stored notification row and the domain SPMNotification, using the injected
 * Gson. The nested lists data and message_users live in the row as JSON strings. They are parsed
 * on the way in and serialized on the way out. An empty list round-trips as a null column and
 * comes back as an empty list.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import javax.inject.Inject

class SPNotifyMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMNotification, SPNotifyEntity> {

    /**
     * A null action becomes "", and a null or empty JSON column becomes an empty list, so callers
     * never see a null for these three fields.
     */
    override fun mapToDomain(entity: SPNotifyEntity): SPMNotification {
        return SPMNotification(
            action = entity.action ?: "",
            actor_id = entity.actor_id,
            actor_name = entity.actor_name,
            category = entity.category,
            client_id = entity.clientId,
            client_time = entity.client_time,
            content = entity.content,
            content_en = entity.content_en,
            created_on = entity.created_on,
            data = if (entity.data.isNullOrEmpty()) {
                emptyList()
            } else {
                // The anonymous TypeToken subclass keeps the element type List<DataMessage> at
                // runtime, so Gson builds DataMessage objects. Malformed JSON makes fromJson
                // throw, and the exception reaches the caller.
                gson.fromJson(entity.data, object : TypeToken<List<DataMessage>>() {}.type)
            },
            mark_read = entity.mark_read,
            messageCategory = entity.message_category,
            message_users = if (entity.message_users.isNullOrEmpty()) {
                // This branch returns a mutable list, while the data branch above returns
                // emptyList().
                mutableListOf()
            } else {
                gson.fromJson(entity.message_users, object : TypeToken<List<MessageUsers>>() {}.type)
            },
            store_id = entity.store_id,
            subject = entity.subject,
            subject_en = entity.subject_en,
            type = entity.type,
            object_id = entity.object_id
        )
    }

    /**
     * A null client_id becomes "", so the primary-key column is never null.
     */
    override fun mapToEntity(model: SPMNotification): SPNotifyEntity {
        return SPNotifyEntity(
            clientId = model.client_id ?: "",
            action = model.action,
            actor_id = model.actor_id,
            actor_name = model.actor_name,
            category = model.category,
            client_time = model.client_time,
            content = model.content,
            content_en = model.content_en,
            created_on = model.created_on,
            data = if (model.data.isNullOrEmpty()) {
                // A null or empty list is stored as null rather than "[]", which mapToDomain's
                // isNullOrEmpty check reads back as an empty list. A list of two DataMessage items
                // becomes a JSON array string with two objects.
                null
            } else {
                gson.toJson(model.data)
            },
            mark_read = model.mark_read,
            message_category = model.messageCategory,
            message_users = if (model.message_users.isNullOrEmpty()) {
                null
            } else {
                gson.toJson(model.message_users)
            },
            store_id = model.store_id,
            subject = model.subject,
            subject_en = model.subject_en,
            type = model.type,
            object_id = model.object_id
        )
    }
}
