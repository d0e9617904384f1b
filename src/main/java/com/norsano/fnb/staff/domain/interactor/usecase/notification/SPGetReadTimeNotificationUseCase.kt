/*
 * Loads the current user's notification read times from the remote repository. For each of the
 * cart order, shipping and kitchen receipt types it stores the latest time and its client id in
 * AppPreferences. The entries are filtered to config.userId, split by type string and reduced with
 * maxByOrNull. A type with no entry stores 0 and an empty client id. The result is always
 * Right(true), and a Left response leaves AppPreferences unchanged.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.features.utils.AppPreferences

import javax.inject.Inject

class SPGetReadTimeNotificationUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences: SharedPreferences,
    val context: Context,
    val notificationMapper: SPNotificationMapper,
    val config : SPConfigRepository
) : UseCase<Boolean, String>() {

    override suspend fun run(params: String): Either<Failure, Boolean> {
        val token = AppPrefs.getValue(sharedPreferences, "pref_token", String::class, null)
        val header: HashMap<String, String> = hashMapOf(
            "X-Fnb-Token" to (token ?: "")
        )

        // The same user id is used for the request and for filtering the response below.
        val user_id = config.userId

        val response = notificationRepository.getReadTime(header, user_id)
        if (response.isRight) {
            val data =
                response.value
            // Drops entries of other users; a null read_time list becomes empty, so all three
            // types fall back to defaults.
            val readTimes = data.read_time?.filter { readTime ->
                readTime.user_id == config.userId
            } ?: emptyList()

            // Latest read time of each notification type
            val readTimeCartOrder = readTimes.filter { rt ->
                rt.type == "cart_order"
            }.maxByOrNull {
                // A null time ranks as 0, so times [null, 5, 3] select the entry with 5; on ties
                // maxByOrNull keeps the first entry.
                it.time  ?:0
            }

            val readTimeShiping = readTimes.filter { rt ->
                rt.type == "shipping"
            }.maxByOrNull {
                it.time  ?:0
            }

            val readTimeKitchen = readTimes.filter { rt ->
                rt.type == "kitchen_receipt"
            }.maxByOrNull {
                it.time  ?:0
            }

            // Each type writes both fields on every successful call, so stale values from earlier
            // calls are overwritten with 0 and an empty string when no entry exists.
            AppPreferences.realTimeCartOrderNotification = readTimeCartOrder ?.time ?: 0
            AppPreferences.clientIdCartOrderNotification = readTimeCartOrder ?.client_id ?: ""

            AppPreferences.realTimeShippingNotification = readTimeShiping ?.time ?: 0
            AppPreferences.clientIdShippingNotification = readTimeShiping ?.client_id ?: ""

            AppPreferences.realTimeKitchenNotification = readTimeKitchen ?.time ?: 0
            AppPreferences.clientIdKitchenNotification = readTimeKitchen ?.client_id ?: ""

            Log.d("TAG", "run3231: ${AppPreferences.realTimeCartOrderNotification} ")
        }
        // True does not indicate that the response succeeded.
        return Either.Right(
            true
        )
    }
}
