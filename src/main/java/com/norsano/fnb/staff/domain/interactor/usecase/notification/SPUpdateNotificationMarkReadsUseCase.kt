/*
 * Records that notifications of a given type have been read, keeping a local read-time row, the
 * server and the per-type preference timestamps in step. run builds the token header, takes one
 * client time, and for each affected type generates a UUID, saves a ReadTime row under config's
 * database name, then sends the same UUID and time to updateMarkReads. An empty type expands to
 * the three types cart_order, kitchen_receipt and shipping.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.ReadTime
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamReadTime
import com.norsano.fnb.staff.domain.model.parameter.notification.SPParamUpdateMarkReads
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.features.utils.AppPreferences

import java.util.UUID

import javax.inject.Inject

class SPUpdateNotificationMarkReadsUseCase @Inject constructor(
    val notificationRepository: SPNotificationRepository,
    val sharedPreferences : SharedPreferences,
    val context: Context,
    val config: SPConfigRepository
) : UseCase <Boolean, String> (){

    override suspend fun run(type: String): Either<Failure, Boolean> {
        val getToken = AppPrefs.getToken(sharedPreferences)
        val dataHeader = hashMapOf<String, String>()
        // The header key is always present; a missing token yields an empty value.
        dataHeader["X-Fnb-Token"] = getToken ?: ""
        // One timestamp is reused for the local row, the server call and the preference, so all
        // three agree for this call.
        var timeRead = getClientTime()
        // An empty type marks every notification type as read
        if (type.isEmpty()) {
            AppPreferences.setRealTimeCartOrderNotification(timeRead)
            AppPreferences.setRealTimeShippingNotification(timeRead)
            AppPreferences.setRealTimeKitchenNotification(timeRead)
            val listType = listOf("cart_order", "kitchen_receipt","shipping")
            for (i in listType) {
                // A new UUID per type; the same value keys the local row and the server parameter,
                // linking the two.
                val uuidTime = UUID.randomUUID().toString()
                val entity = ReadTime(uuidTime, config.userId, timeRead, i)
                notificationRepository.saveAllReadTime(config.getDBName(), listOf(entity))
                var paramUpdate = SPParamUpdateMarkReads(SPParamReadTime(uuidTime, timeRead, i))
                notificationRepository.updateMarkReads(dataHeader, paramUpdate)
            }
            // The loop does not look at the updateMarkReads results, so this path always returns
            // true.
            return Either.Right(true)
        }
        val uuidTime = UUID.randomUUID().toString()
        val entity = ReadTime(uuidTime, config.userId, timeRead, type)
        notificationRepository.saveAllReadTime(config.getDBName(), listOf(entity))
        var paramUpdate = SPParamUpdateMarkReads(SPParamReadTime(uuidTime, timeRead, type))
        var updateMarkReads =
            notificationRepository.updateMarkReads(dataHeader, paramUpdate)
        // Types other than the three listed leave the preferences untouched, though the local row
        // and the server call have already been made.
        when(type){
            "cart_order" -> {
                AppPreferences.setRealTimeCartOrderNotification(timeRead)
            }
            "kitchen_receipt" -> {
               AppPreferences.setRealTimeKitchenNotification(timeRead)
            }
            "shipping" -> {
                AppPreferences.setRealTimeShippingNotification(timeRead)
            }
        }
        return updateMarkReads
    }

}
