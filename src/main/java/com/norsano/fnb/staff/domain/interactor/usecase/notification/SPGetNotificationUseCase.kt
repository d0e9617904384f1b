/*
 * Fetches one page of notifications from the remote repository and moves the paging state held in
 * the QueryNotification params forward. The request carries a token header built from the
 * "pref_token" shared preference. When the server returns notifications, the page counter, server
 * total and unread count are written back into params. The notifications are then turned into
 * domain models by params.filter with the mapper. Every path returns Right, so an error response
 * or an exception reaches the caller as an empty list.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice

import javax.inject.Inject

class SPGetNotificationUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val notificationMapper: SPNotificationMapper
) : UseCase<List<SPMNotification>, QueryNotification>() {

    override suspend fun run(params: QueryNotification): Either<Failure, List<SPMNotification>> {
        // An absent token comes back as null and is sent as an empty string, so the header key is
        // always present.
        val token = AppPrefs.getValue(sharedPreferences, "pref_token", String::class, null)
        val header: HashMap<String, String> = hashMapOf(
            "X-Fnb-Token" to (token ?: "")
        )
        SPGetInfoDevice.getDeviceId(SPApplication.instance)
        try {
            val response = notificationRepository.queryRemote(header, params)
            Log.d("TAG", "run:1222 ${params.settings} ")

            return try {
                if (response.isRight) {
                    val data =
                        response.value
                    if (data.notifications.isNotEmpty()) {
                        // The page advances only when this page had items, so the caller must
                        // reuse the same params instance to request the next page.
                        params.page++
                        params.mMaxServer = data.metaData?.total ?: 0
                        params.notificationUnRead = data.notificationUnRead
                        Log.d("TAG", "run323: ${data.notificationUnRead}")
                        Either.Right(
                            params.filter(
                                notificationMapper,
                                data.notifications
                            )
                        )
                    } else {
                        // An empty page caps the total at what is already cached, e.g. 40 cached
                        // orders give mMaxServer 40.
                        params.mMaxServer = params.mCacheOrders.size
                        Either.Right(emptyList())
                    }
                } else {
                    // A Left response is reported as an empty list, not as a failure.
                    Either.Right(emptyList())
                }
            }catch (e:Exception){
                e.printStackTrace()
                Either.Right(emptyList())
            }

        } catch (ex: Exception) {
        }
        return Either.Right(emptyList())
    }
}
