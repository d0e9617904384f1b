/*
 * Fetches notifications for the ids in QueryNotification, sending the saved token as a header, and
 * maps them to the domain model. The response's unread data is stored on the params object. Every
 * failure returns Right(emptyList()): a thrown repository call, a Left result, an empty list, or
 * an exception while mapping. Callers therefore never receive a Left from this use case.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository

import javax.inject.Inject

class SPGetNotificationByIdUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val notificationMapper: SPNotificationMapper,
    val config: SPConfigRepository
) : UseCase<List<SPMNotification>, QueryNotification>() {
    override suspend fun run(params: QueryNotification): Either<Failure, List<SPMNotification>> {
        // A missing token becomes "", so the header is still sent, just with an empty value.
        val token = sharedPreferences.getString("pref_token", null) ?: ""
        val headers = HashMap<String, String>().apply {
            put("X-Fnb-Token", token)
        }
        val either = try {
            notificationRepository.getNotificationByIds(headers, params.ids)
        } catch (ex: Exception) {
            // This return exits run itself rather than just yielding a value for the try
            // expression, so mapping is skipped.
            return Either.Right(emptyList())
        }

        return try {
            if (either.isRight) {
                // Anything thrown while reading the response is caught below, which returns an
                // empty list.
                val response = either.value

                if (response.notifications.isNotEmpty()) {
                    // The unread data is only updated when notifications come back; on an empty
                    // result, the previous value on params stays.
                    params.notificationUnRead = response.notificationUnRead
                    return Either.Right(response.notifications.map { notificationMapper.mapToDomain(it) })
                }

                Either.Right(emptyList())
            } else {
                Either.Right(emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Right(emptyList())
        }
    }
}
