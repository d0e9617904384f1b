/*
 * Converts an SPNotificationResponse into the domain SPMNotification field by field, and is
 * injectable wherever an EntityMapper for that pair is needed.
 */
package com.norsano.fnb.staff.data.entity.noti

import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.notification.SPMNotification

import javax.inject.Inject

class SPNotificationMapper @Inject constructor(): EntityMapper<SPMNotification, SPNotificationResponse> {
  /**
   * A null action becomes an empty string and null data becomes an empty ArrayList. Non-null
   * message_users is copied into a new MutableList, and a null one stays null. Every other field
   * passes through as it is, nulls included.
   */
  override fun mapToDomain(entity: SPNotificationResponse): SPMNotification {
    return SPMNotification(
      action = entity.action ?: "",
      actor_id = entity.actor_id,
      actor_name = entity.actor_name,
      category = entity.category,
      client_id = entity.client_id,
      data = entity.data ?: arrayListOf(),
      client_time = entity.client_time,
      mark_read = entity.mark_read,
      messageCategory = entity.message_category,
      subject = entity.subject,
      subject_en = entity.subject_en,
      content = entity.content,
      content_en = entity.content_en,
      type = entity.type,
      created_on = entity.created_on,
      store_id = entity.store_id,
      message_users = entity.message_users?.toMutableList(),
      object_id = entity.object_id
    )
  }

  override fun mapToEntity(model: SPMNotification): SPNotificationResponse {
    TODO("not implemented")
  }

}
